// Stand-in for MVPArms (JessYan) com.jess.arms.http.imageloader.ImageLoader: the facade the screens load
// images through; it passes each request to its strategy (Glide by default), held in the field imageLoader
// as the app's Glide module reads it. a(...) and load(...) are the names some callers use for loadImage(...).
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.utils.Preconditions;

public final class ImageLoader {
    public BaseImageLoaderStrategy imageLoader;

    public ImageLoader() {
        this(new GlideImageLoaderStrategy());
    }

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.imageLoader = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(imageLoader, "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
        imageLoader.loadImage(context, config);
    }

    public <T extends ImageConfig> void a(Context context, T config) {
        loadImage(context, config);
    }

    public <T extends ImageConfig> void load(Context context, T config) {
        loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        Preconditions.checkNotNull(imageLoader, "Please implement BaseImageLoaderStrategy");
        imageLoader.clear(context, config);
    }

    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        Preconditions.checkNotNull(strategy, "strategy == null");
        this.imageLoader = strategy;
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return imageLoader;
    }
}
