/*
 * Glide target that sizes a tab's ImageView to the configurator's iconHeight, scaling the width to
 * keep the bitmap's aspect ratio and adding iconSpacing, then shows the bitmap. On failure it does
 * the same with the placeholder drawable.
 */
package com.dalsalor.home_component.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalsalor.home_component.R
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class TabIconTarget(val configurator: HomeTabConfigurator, val imageView: ImageView) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Integer division truncates. For example, a 60×30 bitmap with an iconHeight of 60 px
        // gives a width of 120 and a layout width of 120 plus iconSpacing.
        val width = resource.width * configurator.iconHeight / resource.height
        val layoutParams = LinearLayout.LayoutParams(
            width + configurator.iconSpacing,
            configurator.iconHeight
        )
        imageView.layoutParams = layoutParams
        imageView.setImageBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        val placeholder = BitmapFactory.decodeResource(imageView.resources, R.drawable.ic_buff_placeholder)
        val width = placeholder.width * configurator.iconHeight / placeholder.height
        val layoutParams = LinearLayout.LayoutParams(
            width + configurator.iconSpacing,
            configurator.iconHeight
        )
        imageView.layoutParams = layoutParams
        imageView.setImageBitmap(placeholder)
    }
}
