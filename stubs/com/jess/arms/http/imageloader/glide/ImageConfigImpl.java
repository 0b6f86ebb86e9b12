// Stand-in for MVPArms (JessYan) com.jess.arms.http.imageloader.glide.ImageConfigImpl (+Builder): an image
// request with Glide options. The Builder's single-letter methods are the obfuscated names the callers use
// (o() = builder(), a(String) = url, c(int) = placeholder, b(int) = errorPic, a(int) = cacheStrategy,
// a(ImageView) = imageView, a() = build()).
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * Holds one image request whose Glide options are copied from its Builder into final fields at
 * build(); a radius or blur value counts as set only when it is above zero.
 */
public class ImageConfigImpl extends ImageConfig {
    private final int cacheStrategy;
    private final int fallback;
    private final int imageRadius;
    private final int blurValue;
    private final BitmapTransformation transformation;
    private final boolean isCrossFade;
    private final boolean isCenterCrop;
    private final boolean isCircle;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholderResId = builder.placeholder;
        this.errorResId = builder.errorPic;
        this.fallback = builder.fallback;
        this.cacheStrategy = builder.cacheStrategy;
        this.imageRadius = builder.imageRadius;
        this.blurValue = builder.blurValue;
        this.transformation = builder.transformation;
        this.isCrossFade = builder.isCrossFade;
        this.isCenterCrop = builder.isCenterCrop;
        this.isCircle = builder.isCircle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder o() {
        return builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getFallback() {
        return fallback;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isImageRadius() {
        return imageRadius > 0;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public boolean isBlurImage() {
        return blurValue > 0;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int cacheStrategy;
        private int imageRadius;
        private int blurValue;
        private BitmapTransformation transformation;
        private boolean isCrossFade;
        private boolean isCenterCrop;
        private boolean isCircle;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder a(String url) {
            return url(url);
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder c(int placeholder) {
            return placeholder(placeholder);
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder b(int errorPic) {
            return errorPic(errorPic);
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder a(ImageView imageView) {
            return imageView(imageView);
        }

        /** 0 all, 1 none, 2 resource, 3 data, 4 automatic (any other value: all). */
        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder a(int cacheStrategy) {
            return cacheStrategy(cacheStrategy);
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }

        public ImageConfigImpl a() {
            return build();
        }
    }
}
