// Stand-in for MVPArms (JessYan) com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy: loads any
// ImageConfig with the served Glide; the options of an ImageConfigImpl are applied as well.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageConfig;
import com.jess.arms.utils.Preconditions;

import android.graphics.drawable.Drawable;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfig> {

    @Override
    public void loadImage(Context ctx, ImageConfig config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfig is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        RequestBuilder<Drawable> request = Glide.with(ctx).load(config.getUrl());
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config instanceof ImageConfigImpl) {
            ImageConfigImpl impl = (ImageConfigImpl) config;
            switch (impl.getCacheStrategy()) {
                case 1:
                    options = options.diskCacheStrategy(DiskCacheStrategy.NONE);
                    break;
                case 2:
                    options = options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
                case 3:
                    options = options.diskCacheStrategy(DiskCacheStrategy.DATA);
                    break;
                case 4:
                    options = options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    break;
                default:
                    options = options.diskCacheStrategy(DiskCacheStrategy.ALL);
                    break;
            }
            if (impl.getFallback() != 0) {
                options = options.fallback(impl.getFallback());
            }
            if (impl.isCenterCrop()) {
                options = options.transform(new CenterCrop());
            }
            if (impl.isCircle()) {
                options = options.transform(new CircleCrop());
            }
            if (impl.isImageRadius()) {
                options = options.transform(new RoundedCorners(impl.getImageRadius()));
            }
            if (impl.getTransformation() != null) {
                options = options.transform(impl.getTransformation());
            }
            // blurValue is never read here, so a config with isBlurImage() true loads unblurred in
            // this stub, unlike MVPArms, which adds its BlurTransformation when isBlurImage() is
            // true.
            if (impl.isCrossFade()) {
                request = request.transition(DrawableTransitionOptions.withCrossFade());
            }
        }
        request.apply(options).into(config.getImageView());
    }
}
