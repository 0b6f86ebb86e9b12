// Stand-in for SVGAPlayer's SVGAImageView. SVGA animation files can't be played here, so the view shows nothing
// of its own: startAnimation() ends at once, reporting onFinished to the callback on the next main-loop turn,
// so the app's code goes on as after the animation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        post(() -> {
            SVGACallback c = callback;
            if (c != null) {
                c.onFinished();
            }
        });
    }
}
