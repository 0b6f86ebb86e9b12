/*
 * Keeps the image folder, the image map and an application context for a drawable's images; the
 * context is null unless the callback is a View.
 */
package app.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import java.util.Map;

public final class ImageAssetManager {
    /**
     * Static, so updateBitmap calls on all instances are serialized together.
     */
    public static final Object lock = new Object();
    public final Context context;
    public final String imagesFolder;
    public final Map<String, LottieImageAsset> images;

    public ImageAssetManager(Drawable.Callback callback, String str, Map<String, LottieImageAsset> map) {
        // Appends a missing trailing slash, e.g. images becomes images/; a null or empty folder
        // stays as given.
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            str = str + '/';
        }
        this.imagesFolder = str;
        this.images = map;
        if (!(callback instanceof View)) {
            this.context = null;
        } else {
            this.context = ((View) callback).getContext().getApplicationContext();
        }
    }

    public final void updateBitmap(String str, Bitmap bitmap) {
        synchronized (lock) {
            // The key must be in images; an unknown key makes get return null and this line throw
            // NullPointerException.
            this.images.get(str).setBitmap(bitmap);
        }
    }
}
