/*
 * Declares the two text views of one open-server list row for the data binding library, whose
 * generated subclass fills them in.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Views of one open-server row of the game detail page (item_game_open_server). */
public abstract class ItemGameBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvServerInfo;

    @NonNull
    public final TextView tvReverseServer;

    protected ItemGameBinding(Object bindingComponent, View root, TextView tvServerInfo, TextView tvReverseServer) {
        super(bindingComponent, root, 0);
        this.tvServerInfo = tvServerInfo;
        this.tvReverseServer = tvReverseServer;
    }

    /**
     * Inflates item_game_open_server with the default binding component. Pass attachToRoot false
     * when the caller, not the inflater, adds the row to its parent.
     */
    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_game_open_server, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
