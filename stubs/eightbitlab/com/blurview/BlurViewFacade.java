// Stand-in for BlurView's settings handle, returned by BlurView.setupWith: the drawable behind the view
// (bottomView), the colour laid over it, the blur radius, and the BlurView itself. Changes show at the view's
// next draw (the setters invalidate the view).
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

    /** Sets the drawable drawn behind the blur. */
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        bottomView = frameClearDrawable;
        blurView.invalidate();
        return this;
    }

    /** Sets the colour laid over the blur. */
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        blurView.invalidate();
        return this;
    }

    /** Sets the blur radius. */
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        blurView.invalidate();
        return this;
    }
}
