/*
 * Holds the AssetManager used for font lookups, taken from the host view when the drawable
 * callback is a View. Any other callback, including null, logs a warning and leaves assets null,
 * so users of this class must expect null. The font file extension defaults to .ttf and can be
 * reassigned.
 */
package app.lottie;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import logging.Logger;

import java.util.HashMap;

import databinding.LayoutMyGameFollowDiscountBinding;

public final class FontAssetManager {
    public final AssetManager assets;
    public final LayoutMyGameFollowDiscountBinding fontCache = new LayoutMyGameFollowDiscountBinding(0);
    public String fontExtension = ".ttf";
    public final HashMap fontFamilies = new HashMap();
    public final HashMap fontTypefaces = new HashMap();

    public FontAssetManager(Drawable.Callback callback) {
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }
    }
}
