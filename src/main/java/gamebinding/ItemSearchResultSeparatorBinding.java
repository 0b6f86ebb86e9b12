/*
 * Binding of the search result's separator row. Its view fields are shared through
 * AbstractSearchHotBinding: the recommend group, the hot-word labels, the content container, an
 * included not-found layout and the recommend title. It adds only a static inflate that list
 * holders use to create the row.
 */
package gamebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding2.AbstractSearchHotBinding;
import bindings.SearchNotFoundBinding;
import com.dalsalor.common_component.widgets.LabelsView;

/** Binding of item_search_result_separator, the search result's hot-word / not-found row. */
public abstract class ItemSearchResultSeparatorBinding extends AbstractSearchHotBinding {

    /**
     * The not-found part arrives as its own binding, so its views are reached through
     * layoutSearchNotFound and not as direct fields here.
     */
    protected ItemSearchResultSeparatorBinding(Object bindingComponent, View root, Group groupRecommend,
            LabelsView labelSearchHot, ConstraintLayout layoutContent, SearchNotFoundBinding layoutSearchNotFound,
            TextView tvSearchRecommendTitle) {
        super(bindingComponent, root, groupRecommend, labelSearchHot, layoutContent, layoutSearchNotFound,
                tvSearchRecommendTitle);
    }

    @NonNull
    public static ItemSearchResultSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates item_search_result_separator through the runtime with the default component;
        // pass attachToRoot false when a RecyclerView will add the view itself.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_search_result_separator,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
