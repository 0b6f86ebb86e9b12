// Stand-in for BlurView's settings handle, returned by BlurView.setupWith: the drawable behind the view
// (bottomView), the colour laid over it, the blur radius, and the BlurView itself. Changes show at the view's
// next draw (the app calls blurView.invalidate()).
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public class BlurViewFacade {
    public final BlurView blurView;
    public Drawable bottomView;
    public int overlayColor;
    public float blurRadius;

    BlurViewFacade(BlurView blurView) {
        this.blurView = blurView;
    }
}
