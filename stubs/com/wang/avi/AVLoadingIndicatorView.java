// Stand-in for AVLoadingIndicatorView: a view that shows an animated Indicator, running while the view is
// shown and attached.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * In this stub the XML attributes are ignored and nothing is drawn until setIndicator is called,
 * whereas the library reads attributes such as indicatorName and indicatorColor from the layout
 * and falls back to a default indicator.
 */
public class AVLoadingIndicatorView extends View {
    private Indicator indicator;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            this.indicator.stop();
            this.indicator.setCallback(null);
        }
        this.indicator = indicator;
        if (indicator != null) {
            indicator.setCallback(this);
            indicator.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom());
            if (isAttachedToWindow() && getVisibility() == VISIBLE) {
                indicator.start();
            }
        }
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (indicator != null) {
            indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (indicator != null && getVisibility() == VISIBLE) {
            indicator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicator != null) {
            indicator.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (indicator != null) {
            if (visibility == VISIBLE && isAttachedToWindow()) {
                indicator.start();
            } else {
                indicator.stop();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
        }
    }
}
