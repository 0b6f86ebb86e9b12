/*
 * Base binding holding one DkPlayerView as a public final field, with no observed local fields;
 * the constructor's videoPlayer argument becomes playerView. inflate() returns the binding that
 * data binding creates for item_banner_video, using the default binding component and attaching to
 * root only when attachToRoot is true.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import com.dalsalor.player.DkPlayerView;

public abstract class VideoPlayerBindingBase extends ViewDataBinding {

    public final DkPlayerView playerView;

    public VideoPlayerBindingBase(Object component, View root, DkPlayerView videoPlayer) {
        super(component, root, 0);
        this.playerView = videoPlayer;
    }

    public static final int NO_ID = 0;

    @NonNull
    public static VideoPlayerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_banner_video, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
