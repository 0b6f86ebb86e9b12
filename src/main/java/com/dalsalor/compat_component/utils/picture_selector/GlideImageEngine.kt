/*
 * Supplies the picture selector with Glide-backed image loading. Each method builds a request
 * sized and transformed for its use: full image, grid thumbnail or album cover. The companion
 * hands out one shared instance. Several methods check the context with assertValidRequest first
 * and return without loading if it fails.
 */
package com.dalsalor.compat_component.utils.picture_selector

import android.content.Context
import android.widget.ImageView

import com.dalsalor.compat_component.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * 图片加载引擎
 */
class GlideImageEngine : ImageEngine {

    override fun loadImage(context: Context, imageView: ImageView, url: String, width: Int, height: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // override(width, height) makes Glide decode at the size the selector asks for, not at the
        // view's measured size.
        Glide.with(context).load(url).apply(RequestOptions().override(width, height)).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions().apply {
                    override(200, 200)
                    transform(CenterCrop())
                }).apply(
                RequestOptions().placeholder(R.drawable.ic_buff_placeholder)
            ).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Loads as a bitmap, cropped to 180×180 with corners of radius 8. sizeMultiplierOf(0.5f)
        // then scales the target size, so 180 × 0.5 gives a 90×90 cover.
        Glide.with(context).asBitmap().load(url).apply(
            RequestOptions().apply {
                override(180, 180)
                transform(CenterCrop(), RoundedCorners(8))
            })
            .apply(
                RequestOptions.sizeMultiplierOf(0.5f)
            ).apply(
                RequestOptions().placeholder(R.drawable.ps_image_placeholder)
            ).into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        /*
       Singleton
        */
        private var instance: GlideImageEngine? = null

        /**
         * The outer null test skips the lock once the instance exists. The inner test stops two
         * threads that both saw null from each creating an engine.
         */
        fun createGlideEngine(): GlideImageEngine? {
            if (null == instance) {
                synchronized(GlideImageEngine::class.java) {
                    if (null == instance) {
                        instance =
                            GlideImageEngine()
                    }
                }
            }
            return instance
        }
    }
}
