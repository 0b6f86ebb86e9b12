/*
 * Holds the views of the game detail header under a LinearLayout root and hands that root back
 * through getRoot, as ViewBinding requires. Seven views arrive through the constructor already
 * resolved. The constructor itself finds the background and gradient views inside the root.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.game_component.R;

/**
 * The game detail header: the banner, its indicator and the content under it. Built by
 * GameDetailBindingImpl from the views it looked up.
 */
public final class GameDetailHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout bannerContainer;
    @NonNull
    public final FrameLayout indicatorContainer;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final ConstraintLayout layoutHeaderContent;
    @NonNull
    public final FrameLayout spaceGameDetailHeaderBottom;
    @NonNull
    public final FrameLayout spaceTopicDivider;
    /** The white rounded background under the banner, and the gradient over it. */
    public final View headerBackground;
    public final View headerGradient;

    /**
     * Every argument is stored unchanged. The root must already contain its children, since the
     * two extra lookups below search it once, at construction time.
     */
    public GameDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bannerContainer,
            @NonNull FrameLayout indicatorContainer, @NonNull LinearLayout layoutHeader,
            @NonNull ConstraintLayout layoutHeaderContent, @NonNull FrameLayout spaceGameDetailHeaderBottom,
            @NonNull FrameLayout spaceTopicDivider) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.indicatorContainer = indicatorContainer;
        this.layoutHeader = layoutHeader;
        this.layoutHeaderContent = layoutHeaderContent;
        this.spaceGameDetailHeaderBottom = spaceGameDetailHeaderBottom;
        this.spaceTopicDivider = spaceTopicDivider;
        // findViewById searches the root and its descendants and returns null when no view has the
        // id. So these two fields, unlike the annotated ones, may be null and need a check before
        // use.
        this.headerBackground = rootView.findViewById(R.id.header_background);
        this.headerGradient = rootView.findViewById(R.id.header_gradient);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
