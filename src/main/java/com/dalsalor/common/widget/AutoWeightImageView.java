/*
 * Takes its width from the measure spec and derives the height from the drawable's aspect ratio.
 */
package com.dalsalor.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image as wide as its layout gives it, and as high as its picture's proportions need. */
public class AutoWeightImageView extends AppCompatImageView {

    public AutoWeightImageView(Context context) {
        this(context, null);
    }

    public AutoWeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_XY stretches the picture to the measured box, and that box already has the picture's
        // proportions, so the picture keeps its shape.
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // With no drawable, or one without an intrinsic size such as a plain colour, normal
        // measuring applies.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored here. Example: width 1080 with a 400 by 300 picture gives
            // ceil(1080 × 0.75) = 810.
            int height = (int) Math.ceil(width * (float) d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
