package com.dalsalor.compat_component.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult
import com.google.gson.Gson
import java.io.FileOutputStream
import java.lang.ref.WeakReference

/**
 * Receives the open-screen ad image of the splash: it is saved to the splash's imageFile and the
 * ad to "openScreenNews" (so the next start shows it from the cache), then shown with the
 * countdown. A failed load goes on to the main screen.
 */
class SplashImageTarget(activity: SplashActivity, private val result: MainNewsPopupResult) : CustomTarget<Drawable>() {

    private val activityRef = WeakReference(activity)

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val activity = activityRef.get() ?: return
        val bitmap = toBitmap(resource)
        try {
            activity.imageFile?.let { file -> FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            PreferencesUtils.putString(activity, "openScreenNews", Gson().toJson(result.data))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.showSplashImage(bitmap)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        activityRef.get()?.jumpToMainIfReady()
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit

    private fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
