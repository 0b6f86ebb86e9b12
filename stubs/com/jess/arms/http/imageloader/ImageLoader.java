// Stand-in for MVPArms (JessYan) com.jess.arms.http.imageloader.ImageLoader: the facade the screens load
// images through; it passes each request to its strategy (Glide by default), held in the field imageLoader
// as the app's Glide module reads it. a(...) and load(...) are the names some callers use for loadImage(...).
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

public final class ImageLoader {
    public BaseImageLoaderStrategy imageLoader;

    public ImageLoader() {
        this.imageLoader = new GlideImageLoaderStrategy();
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        imageLoader.loadImage(context, config);
    }

    public <T extends ImageConfig> void a(Context context, T config) {
        loadImage(context, config);
    }

    public <T extends ImageConfig> void load(Context context, T config) {
        loadImage(context, config);
    }
}
