/*
 * Carries one image load for GlideImageLoader. A mutable builder collects the URL, target view,
 * placeholder and error resource ids, and a cache-strategy code. The constructor copies these into
 * the request.
 */
package glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

public final class ImageRequest extends ImageConfig {
    public static final int CACHE_STRATEGY_ALL = 0;
    public static final int CACHE_STRATEGY_NONE = 1;
    /**
     * SOURCE is 3 and RESULT is 2; GlideImageLoader maps them to DATA and RESOURCE.
     */
    public static final int CACHE_STRATEGY_SOURCE = 3;
    public static final int CACHE_STRATEGY_RESULT = 2;
    public static final int CACHE_STRATEGY_AUTO = 4;
    public final int cacheStrategy;

    public ImageRequest(ImageRequestBuilder2 builder) {
        url = builder.url;
        imageView = builder.imageView;
        placeholderResId = builder.placeholderResId;
        errorResId = builder.errorResId;
        cacheStrategy = builder.cacheStrategy;
    }

    /**
     * Int fields left unset stay 0, which means cache strategy ALL and no placeholder or error
     * image.
     */
    public static final class ImageRequestBuilder2 {
        public String url;
        public ImageView imageView;
        public int placeholderResId;
        public int errorResId;
        public int cacheStrategy;
    }
}
