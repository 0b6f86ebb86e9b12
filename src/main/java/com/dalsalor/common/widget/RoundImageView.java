/*
 * Clips the inherited image drawing to a path rebuilt on each draw from the current size: a
 * centred circle on the shorter side, or a full-size rounded rectangle. Type and radius come from
 * XML attributes or setters, and each setter redraws only when the value changes.
 */
package com.dalsalor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalsalor.common.R;

/**
 * An image clipped to a circle (type 0) or to a rectangle with round corners (type 1, the
 * default, with borderRadius corners: 10dp unless set). Attributes: type, borderRadius.
 */
public class RoundImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    private static final int DEFAULT_BORDER_RADIUS_DP = 10;

    private int type = TYPE_ROUND;
    /**
     * Held in pixels. The setter converts from dp, while the XML value arrives already in pixels.
     */
    private int borderRadius;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 10dp default is set first so that the attribute read below falls back to it.
        borderRadius = dp2px(DEFAULT_BORDER_RADIUS_DP);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            borderRadius = a.getDimensionPixelSize(R.styleable.RoundImageView_borderRadius, borderRadius);
            // Unlike setType, this does not normalise the value, and onDraw treats any number
            // other than TYPE_CIRCLE as a rounded rectangle.
            type = a.getInt(R.styleable.RoundImageView_type, TYPE_ROUND);
            a.recycle();
        }
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /** TYPE_CIRCLE or TYPE_ROUND. */
    public void setType(int type) {
        if (this.type != type) {
            this.type = type == TYPE_CIRCLE ? TYPE_CIRCLE : TYPE_ROUND;
            invalidate();
        }
    }

    /** The corner radius in dp, for TYPE_ROUND. */
    public void setBorderRadius(int borderRadiusDp) {
        // Example: 8dp at density 3 gives 24 px. A value equal to the current radius skips the
        // redraw.
        int px = dp2px(borderRadiusDp);
        if (borderRadius != px) {
            borderRadius = px;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        clipPath.reset();
        if (type == TYPE_CIRCLE) {
            // The radius is half the shorter side. Example: 200 by 120 gives a 60 px circle
            // centred at (100, 60), and the parts outside it stay undrawn.
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            rect.set(0, 0, w, h);
            clipPath.addRoundRect(rect, borderRadius, borderRadius, Path.Direction.CW);
        }
        // Saving before clipping and restoring after super.onDraw keeps the clip from reaching
        // anything drawn later on this canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
