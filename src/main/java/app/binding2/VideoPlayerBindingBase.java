package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalsalor.player.DkPlayerView;

/**
 * Base for layouts whose only kept child is a DkPlayerView.
 */
public abstract class VideoPlayerBindingBase extends ViewDataBinding {

    public final DkPlayerView videoPlayer;

    public VideoPlayerBindingBase(Object component, View root, DkPlayerView videoPlayer) {
        super(root, 0, component);
        this.videoPlayer = videoPlayer;
    }

    public static final int NO_ID = 0;
}
