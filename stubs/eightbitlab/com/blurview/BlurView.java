// Stand-in for BlurView (eightbitlab): a FrameLayout that shows a frosted backdrop behind its children. No
// RenderScript blur here: it draws the backdrop drawable it was given (unblurred) and lays the overlay colour
// over it, then its children. setupWith(root) hands out the settings (BlurViewFacade).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private BlurViewFacade facade;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Sets the view up over the given root (whose content it would blur) and hands out its settings. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        if (facade == null) {
            facade = new BlurViewFacade(this);
        }
        return facade;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        BlurViewFacade f = facade;
        if (f != null) {
            Drawable backdrop = f.bottomView;
            if (backdrop != null) {
                // The drawable may be shown elsewhere too (an ImageView's icon): its bounds are put back.
                Rect bounds = backdrop.copyBounds();
                backdrop.setBounds(0, 0, getWidth(), getHeight());
                backdrop.draw(canvas);
                backdrop.setBounds(bounds);
            }
            if (f.overlayColor != 0) {
                canvas.drawColor(f.overlayColor);
            }
        }
        super.onDraw(canvas);
    }
}
