/*
 * Binding for the static header row of the VIP table. It exposes only the root view, observes
 * nothing, and is inflated through the runtime for the adapter's header holder.
 */
package gamebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of item_game_details_vip_table_header, the header row of the game VIP table (no bound views). */
public abstract class ItemGameDetailsVipTableHeaderBinding extends ViewDataBinding {
    protected ItemGameDetailsVipTableHeaderBinding(Object bindingComponent, View root) {
        // The 0 means no observable fields, so nothing in the header ever triggers a rebind.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ItemGameDetailsVipTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the header layout with the default component; when attachToRoot is false, the
        // caller is left to add the view.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_game_details_vip_table_header, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
