/*
 * Abstract binding for the tags screen that keeps six views supplied by its subclass as public
 * final fields and turns down every variable and every field change.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common_component.widgets.LoadingView;

/**
 * Base binding of fragment_classify_tags: the tag list, the two sort options and their group, the
 * pager of tag pages and the loading view. It has no variables.
 */
public abstract class TagsHeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvTags;
    /**
     * Typed only as View, so any view type found for this id fits.
     */
    @NonNull
    public final View groupSort;
    @NonNull
    public final TextView tvSortFirst;
    @NonNull
    public final TextView tvSortSecond;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LoadingView loadingView;

    /**
     * Arguments are stored in order, so the subclass must pass them in this same order; the two
     * TextViews share a type, and swapping them would still compile.
     */
    protected TagsHeaderBaseBinding(@Nullable Object bindingComponent, @NonNull View root, RecyclerView rvTags,
            View groupSort, TextView tvSortFirst, TextView tvSortSecond, ViewPager2 viewPager,
            LoadingView loadingView) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rvTags = rvTags;
        this.groupSort = groupSort;
        this.tvSortFirst = tvSortFirst;
        this.tvSortSecond = tvSortSecond;
        this.viewPager = viewPager;
        this.loadingView = loadingView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
