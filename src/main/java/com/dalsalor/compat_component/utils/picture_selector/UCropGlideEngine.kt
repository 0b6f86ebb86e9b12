/*
 * Lets uCrop show an image from a string URL through Glide. The image loads at the target view's
 * size, with no extra options.
 */
package com.dalsalor.compat_component.utils.picture_selector

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

class UCropGlideEngine : UCropImageEngine {

    override fun loadImage(
        context: Context?,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) = Unit

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

}
