package render;

import android.graphics.Canvas;

/**
 * Callbacks of a drawing pass, as app.sdk.SdkHelper implements them: d and destroy tear down,
 * e draws on the canvas (true when handled), onAnimationStart marks the start of an animation,
 * and c hands back the callback to use for the next pass.
 */
public interface RenderCallback {
    void d();

    void destroy();

    boolean e(Canvas canvas);

    void onAnimationStart();

    RenderCallback c(boolean z);
}
