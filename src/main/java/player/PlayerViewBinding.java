/*
 * Binds the player_view layout's volume icon, container and prepare view to fields. inflate
 * creates the layout and hands it to PlayerViewBindingImpl, which maps the views and passes them
 * to this class's constructor.
 */
package player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.player.component.PrepareView;

public abstract class PlayerViewBinding extends ViewDataBinding {
    /**
     * Zero matches the count given to the base constructor: the layout has no observed fields.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    // views
    public final android.widget.ImageView volumeView;
    public final android.widget.FrameLayout container;
    public final PrepareView prepareView;

    public PlayerViewBinding(Object _bindingComponent, android.view.View _root
        , android.widget.ImageView volumeView, android.widget.FrameLayout container
        , PrepareView prepareView) {
        super(_bindingComponent, _root, 0);
        this.volumeView = volumeView;
        this.container = container;
        this.prepareView = prepareView;
    }

    /**
     * The player module's mapper maps no layout, so the binding is made here from the inflated
     * player_view layout; with attachToRoot the layout is added to root.
     */
    @NonNull
    public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with root but not attaching lets root supply layout parameters. With a null
        // root, nothing is added even when attachToRoot is true.
        View view = inflater.inflate(com.dalsalor.player.R.layout.player_view, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PlayerViewBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
