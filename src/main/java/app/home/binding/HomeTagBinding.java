/*
 * Abstract binding for the single-game video card, exposing its player and game-info row as final
 * fields filled by the subclass constructor. The inflate overloads and bind hand
 * item_home_card_single_game_video to ViewDataBinding, which builds or looks up the concrete
 * binding and returns it typed as this base.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.player.DkPlayerView;

/**
 * A single-game card with a video: the player and the game row under it.
 */
public abstract class HomeTagBinding extends ViewDataBinding {
    @NonNull
    public final DkPlayerView videoPlayer;
    @NonNull
    public final View layoutGameInfo;

    protected HomeTagBinding(Object _bindingComponent, View _root, int _localFieldCount, DkPlayerView videoPlayer, View layoutGameInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.layoutGameInfo = layoutGameInfo;
    }

    @NonNull
    public static HomeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params and the
        // caller adds the view.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_single_game_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null root and false, so the inflated view has no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_single_game_video, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_card_single_game_video (the one already made for it, if any). */
    public static HomeTagBinding bind(@NonNull View view) {
        return (HomeTagBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_card_single_game_video);
    }
}
