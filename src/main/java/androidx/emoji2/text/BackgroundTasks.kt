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
 * package. [task] selects the task, [target], [argument] and [extra] are the values it works on.
 */
class BackgroundTasks(@JvmField val target: Any?, @JvmField val task: Int, @JvmField val argument: Any?, @JvmField val extra: Any?) : Runnable {

    override fun run() {
        when (task) {
            1 -> {
                // Shows the downloaded splash ad, then keeps the image and the ad for the next
                // launch, which reuses them when the ad is unchanged.
                val activity = (target as SplashPopupImageTarget).activity
                val bitmap = ((argument as Drawable) as BitmapDrawable).bitmap
                activity.runOnUiThread { activity.showSplashImage(bitmap) }
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                activity.imageFile?.writeBytes(bytes.toByteArray())
                val json = Gson().toJson((extra as MainNewsPopupResult).data)
                PreferencesUtils.putString(activity, "openScreenNews", json)
            }
        }
    }
}
