/*
 * Adapts a Glide bitmap load to a callback that also receives a color Palette extracted from the
 * loaded bitmap.
 */
package com.dalsalor.home_component.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette

import com.dalsalor.common_component.extension.getDrawableResource
import com.dalsalor.home_component.R
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

@Suppress("unused")
class BitmapCallbackTarget(
    val callback: (Bitmap, Palette?) -> Unit,
) : SimpleTarget<Bitmap>() {
    
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Uses the loading drawable when Glide supplies no error drawable. If neither is available
        // the callback is never called. On failure the palette is always null.
        val bitmap = errorDrawable?.let { it.toBitmap() }
            ?: getDrawableResource(R.drawable.ic_game_loading)?.let { it.toBitmap() }
            ?: return
        callback(bitmap, null)
    }
    
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        // Palette generation of up to 10 colors runs asynchronously, so the callback fires after
        // this method returns.
        Palette.from(bitmap)
            .apply { maximumColorCount(10) }
            .generate { palette ->
                callback(bitmap, palette)
            }
    }
    
}
