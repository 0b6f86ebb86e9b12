/*
 * A Glide bitmap transformation that redraws the source at its own size as a rounded rectangle on
 * a pooled or new ARGB_8888 bitmap; outWidth and outHeight are ignored.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Shared by every instance: each constructor call recomputes it as 4 density-independent
     * pixels in device pixels, such as 12 px at density 3.0, using the system display metrics.
     */
    public static float cornerRadius;

    public RoundedCornersTransformation() {
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * 4;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        } else {
            Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
            // The corner radius is the same in x and y, so corners are circular arcs; the shader
            // is the source at its own size, which fills the rectangle exactly.
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            return result;
        }
    }

    @Override
    public void updateDiskCacheKey(@androidx.annotation.NonNull MessageDigest messageDigest) {

    }
}
