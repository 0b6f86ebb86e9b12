/*
 * Loads an image request into its ImageView with Glide. It checks the request and starts a builder
 * from the URL. It then maps the request's cache-strategy code to a Glide disk-cache strategy,
 * adds optional placeholder and error images, and binds the load to the view.
 */
package glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import app.log.LogForwarder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GlideImageLoader implements BaseImageLoaderStrategy<ImageRequest>, GlideOptionsConfigurator{

    @Override
    public final void applyGlideOptions() {
        // AppGlideConfig calls this while configuring Glide when this is the app's loader; it only
        // logs.
        LogForwarder.logError( "applyGlideOptions");
    }

    @Override
    public void loadImage(Context context,
                          ImageRequest imageRequest) {

        // Each missing input throws NullPointerException before any Glide work; isEmpty rejects
        // both a null and an empty URL.
        if (context == null) {
            throw new NullPointerException("Context is required");
        }

        if (TextUtils.isEmpty(imageRequest.url)) {
            throw new NullPointerException("Url is required");
        }

        if (imageRequest.imageView == null) {
            throw new NullPointerException("Imageview is required");
        }

        // The cast fails with ClassCastException unless Glide hands out GlideRequestManager
        // instances.
        GlideRequestBuilder<Drawable> requestBuilder = ((GlideRequestManager) Glide.with(context)).load(imageRequest.url);
        // Unknown codes fall back to ALL, the same as code 0.
        switch (imageRequest.cacheStrategy) {
            case ImageRequest.CACHE_STRATEGY_ALL:
                requestBuilder.applyDiskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case ImageRequest.CACHE_STRATEGY_NONE:
                requestBuilder.applyDiskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case ImageRequest.CACHE_STRATEGY_SOURCE:
                requestBuilder.applyDiskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case ImageRequest.CACHE_STRATEGY_RESULT:
                requestBuilder.applyDiskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case ImageRequest.CACHE_STRATEGY_AUTO:
                requestBuilder.applyDiskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                requestBuilder.applyDiskCacheStrategy(DiskCacheStrategy.ALL);
        }

        // Resource id 0 means none was set, so it is skipped.
        if (imageRequest.placeholderResId != 0) {
            requestBuilder.setPlaceholderResource(imageRequest.placeholderResId);
        }

        if (imageRequest.errorResId != 0) {
            requestBuilder.setErrorResource(imageRequest.errorResId);
        }

        requestBuilder.into(imageRequest.imageView);
    }
}
