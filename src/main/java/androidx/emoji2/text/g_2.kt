package androidx.emoji2.text

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult
import com.dalsalor.compat_component.mvp.ui.activity.SplashPopupImageTarget
import com.google.gson.Gson
import java.io.ByteArrayOutputStream

/**
 * The app's own background tasks, merged by the shrinker into one Runnable and placed in this
 * package. [b] selects the task, [a], [c] and [d] are the values it works on.
 */
class g_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {

    override fun run() {
        when (b) {
            1 -> {
                // Shows the downloaded splash ad, then keeps the image and the ad for the next
                // launch, which reuses them when the ad is unchanged.
                val activity = (a as SplashPopupImageTarget).activity
                val bitmap = ((c as Drawable) as BitmapDrawable).bitmap
                activity.runOnUiThread { activity.showSplashImage(bitmap) }
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                activity.imageFile?.writeBytes(bytes.toByteArray())
                val json = Gson().toJson((d as MainNewsPopupResult).data)
                PreferencesUtils.putString(activity, "openScreenNews", json)
            }
        }
    }
}
