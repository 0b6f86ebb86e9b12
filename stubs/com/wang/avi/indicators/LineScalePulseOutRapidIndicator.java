// Stand-in for AVLoadingIndicatorView's LineScalePulseOutRapidIndicator (the app's default loader, found by
// name): five vertical bars whose heights pulse outwards from the middle one.
package com.wang.avi.indicators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.wang.avi.Indicator;

/**
 * Draws five rounded bars on odd elevenths of the width, heights 40–100% by cosine of phase,
 * lagging outwards.
 */
public class LineScalePulseOutRapidIndicator extends Indicator {
    private static final float[] DELAYS = {0.4f, 0.2f, 0f, 0.2f, 0.4f};
    private final RectF bar = new RectF();

    @Override
    protected void draw(Canvas canvas, Paint paint, float phase) {
        Rect bounds = getBounds();
        float slot = bounds.width() / 11f;
        float height = bounds.height();
        for (int k = 0; k < DELAYS.length; k++) {
            float t = (phase + 1f - DELAYS[k]) % 1f;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * t));
            float left = bounds.left + slot * (2 * k + 1);
            float half = height * scale / 2f;
            bar.set(left, bounds.centerY() - half, left + slot, bounds.centerY() + half);
            canvas.drawRoundRect(bar, slot / 2f, slot / 2f, paint);
        }
    }
}
