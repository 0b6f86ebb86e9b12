/*
 * Binding of a game row in the search result. Its views come from TransactionBindingBase: a group,
 * an included game-info binding, an icon container and a transaction label. This class adds only a
 * static inflate that returns the binding the runtime builds for the row layout.
 */
package gamebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding2.TransactionBindingBase;
import app.databinding.GameCentreHeaderBinding;

/** Binding of item_search_result_game, one game row of the search result. */
public abstract class ItemSearchResultGameBinding extends TransactionBindingBase {

    /**
     * gameInfo is the binding of an included layout, so its views are reached through that nested
     * binding and not through this class.
     */
    protected ItemSearchResultGameBinding(Object component, View root, Group transactionGroup,
            GameCentreHeaderBinding gameInfo, FrameLayout iconContainer, TextView transactionText) {
        super(component, root, transactionGroup, gameInfo, iconContainer, transactionText);
    }

    @NonNull
    public static ItemSearchResultGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates item_search_result_game with the default component. Pass attachToRoot false
        // when a RecyclerView will add the view itself.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_search_result_game,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
