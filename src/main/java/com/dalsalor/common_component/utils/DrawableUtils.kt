/*
 * Turns a drawable resource into a bitmap, decoding it directly when it can and otherwise drawing
 * the drawable onto a new canvas.
 */
package com.dalsalor.common_component.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.core.content.ContextCompat

object DrawableUtils {

    /** The drawable resource as a bitmap (also for vector and other non-bitmap drawables), or null. */
    @JvmStatic
    fun decodeBitmap(resId: Int, context: Context): Bitmap? {
        BitmapFactory.decodeResource(context.resources, resId)?.let { return it }
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        // Drawables without an intrinsic size report -1, so each side is raised to at least 1
        // pixel, which createBitmap requires.
        val w = drawable.intrinsicWidth.coerceAtLeast(1)
        val h = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
