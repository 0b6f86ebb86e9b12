package com.dalsalor.home_component.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.dalsalor.common_component.extension.getDrawableResource
import com.dalsalor.home_component.R
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

@Suppress("unused")
class BitmapCallbackTarget(
    private val callback: (Bitmap, v0.b_2?) -> Unit,
) : SimpleTarget<Any>() {
    
    /**
     * Falls back to ic_game_loading when no error drawable is given; if neither yields a bitmap,
     * callback is never called. Failures pass no palette.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        val bitmap = errorDrawable?.let { c0.b_2.a(it) }
            ?: getDrawableResource(R.drawable.ic_game_loading)?.let { c0.b_2.a(it) }
            ?: return
        callback(bitmap, null)
    }
    
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // Assumes the request loads a Bitmap; any other resource type throws ClassCastException
        // here.
        val bitmap = resource as Bitmap
        v0.b_2.b_3(bitmap)
            .apply { c = 10 }
            .b { palette ->
                callback(bitmap, palette)
            }
    }
    
}
