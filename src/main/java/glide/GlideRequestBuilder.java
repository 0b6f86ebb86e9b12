/*
 * Subclasses Glide's request builder so the overridden chained calls keep this type. It also adds
 * three void setters that GlideImageLoader uses for disk-cache strategy, placeholder and error
 * image. The setters write into the builder's requestOptions. The first time, they convert plain
 * options to GlideRequestOptions so the typed option methods can be used.
 */
package glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * GlideRequestManager.as creates builders for each resource type through this constructor.
     */
    public GlideRequestBuilder(Glide glide,
                        RequestManager requestManager,
                        Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copies another builder's state for a File result; getDownloadOnlyRequest uses it, and the
     * File class cast is unchecked.
     */
    public GlideRequestBuilder(RequestBuilder other) {
        super((Class<TranscodeType>) File.class, other);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        // Each override casts what the superclass returns back to this type, so chains stay typed.
        // The cast holds while the superclass returns this builder or a copy of it.
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(
            RequestBuilder<TranscodeType> errorBuilder) {
        return (GlideRequestBuilder<TranscodeType>) super.error(errorBuilder);
    }

    @Override
    public GlideRequestBuilder<File> getDownloadOnlyRequest() {
        // Copies this builder as a File request, then applies Glide's download-only options to the
        // copy.
        return new GlideRequestBuilder<File>(this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(
            RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    @Deprecated
    public GlideRequestBuilder<TranscodeType> load(URL url) {
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(byte[] bytes) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bytes);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(
            RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @SafeVarargs
    @Override
    public final GlideRequestBuilder<TranscodeType> thumbnail(
            RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transition(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * getMutableOptions supplies options this builder may change. If they are not yet
     * GlideRequestOptions, a fresh instance absorbs them through apply before the strategy is set.
     * For example, plain options holding a placeholder become a GlideRequestOptions holding that
     * placeholder plus the strategy. Later calls then take the cast path.
     */
    public final void applyDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        if (!(getMutableOptions() instanceof GlideRequestOptions)) {
            requestOptions = new GlideRequestOptions().apply(requestOptions).diskCacheStrategy(diskCacheStrategy);
            return;
        }
        requestOptions = ((GlideRequestOptions) getMutableOptions()).diskCacheStrategy(diskCacheStrategy);
    }


    /**
     * Same conversion as applyDiskCacheStrategy. It returns nothing, so it is called as a
     * statement rather than chained.
     */
    public final void setErrorResource(int resourceId) {
        if (!(getMutableOptions() instanceof GlideRequestOptions)) {
            requestOptions = new GlideRequestOptions().apply(requestOptions).error(resourceId);
            return;
        }
        requestOptions = ((GlideRequestOptions) getMutableOptions()).error(resourceId);
    }


    /**
     * Same pattern, for the placeholder resource.
     */
    public final void setPlaceholderResource(int resourceId) {
        if (!(getMutableOptions() instanceof GlideRequestOptions)) {
            requestOptions = new GlideRequestOptions().apply(requestOptions).placeholder(resourceId);
            return;
        }
        requestOptions = ((GlideRequestOptions) getMutableOptions()).placeholder(resourceId);
    }
}
