/*
 * Adapts Glide to the UnicornImageLoader interface: loadImage starts an asynchronous Glide load
 * into a target that hands the result to the listener as a Bitmap, while the synchronous method
 * returns null. Glide is bound to the application context, so loads are not tied to any activity's
 * lifecycle.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public final class GlideImageLoader implements UnicornImageLoader {

    public final Context appContext;

    public GlideImageLoader(Application application) {
        this.appContext = application.getApplicationContext();
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // A non-positive width or height sets both dimensions to Target.SIZE_ORIGINAL, so (0, 200)
        // loads at the image's own size rather than into a zero-sized target.
        if (width <= 0 || height <= 0) {
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
        }

        Glide.with(appContext)
                .load(uri)
                .into(new GlideImageTarget(width, height, listener));
    }

    private static final class GlideImageTarget extends SimpleTarget<Drawable> {

        private final ImageLoaderListener listener;

        public GlideImageTarget(int width, int height, ImageLoaderListener listener) {
            super(width, height);
            this.listener = listener;
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // Only BitmapDrawable and GifDrawable results reach the listener; a GIF is reduced to
            // its first frame, and any other drawable type produces no callback at all.
            if (resource != null) {
                if (resource instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    if (listener != null) {
                        listener.onLoadComplete(bitmap);
                    }
                } else if (resource instanceof GifDrawable) {
                    Bitmap firstFrame = ((GifDrawable) resource).getFirstFrame();
                    if (listener != null) {
                        listener.onLoadComplete(firstFrame);
                    }
                }
            }
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            // The error drawable is not forwarded; the listener gets null.
            if (listener != null) {
                listener.onLoadFailed(null);
            }
        }
    }
}
