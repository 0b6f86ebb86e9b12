/*
 * Typed binding for one VIP table row. The row's container and its three text views live in
 * AbstractLevelMoneyBinding, and this class adds only inflation through the data-binding runtime,
 * which the adapter calls when it creates an item holder.
 */
package gamebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding2.AbstractLevelMoneyBinding;

/** Binding of item_game_details_vip_table, one level row of the game VIP table. */
public abstract class ItemGameDetailsVipTableBinding extends AbstractLevelMoneyBinding {

    /**
     * Passes the layout container and the level, money and vipMoney text views straight to the
     * shared base, in the order the base expects.
     */
    protected ItemGameDetailsVipTableBinding(Object bindingComponent, View root, ConstraintLayout layout,
            TextView level, TextView money, TextView vipMoney) {
        super(bindingComponent, root, layout, level, money, vipMoney);
    }

    @NonNull
    public static ItemGameDetailsVipTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates the row layout and returns the binding the runtime builds for it, using the
        // default binding component. When attachToRoot is false, the parent only supplies layout
        // parameters, which is what a RecyclerView holder needs.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_game_details_vip_table,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
