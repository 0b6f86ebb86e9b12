/*
 * Registers one back-press callback with the hosting ComponentActivity on the first enable, then
 * only toggles whether that callback is active.
 */
package app.player.backpress

import android.content.Context
import androidx.activity.ComponentActivity
import xyz.doikki.videoplayer.util.PlayerUtils

class BackPressHandler(
    val context: Context,
    listener: BackPressListener
) {
    val callback = BackPressCallback(listener)
    var registered = false

    fun setBackPressEnabled(enable: Boolean) {
        // 首次启用时把回调注册到所在 Activity 的返回分发器
        if (enable && !registered) {
            this.registered = true
            (PlayerUtils.scanForActivity(context) as? ComponentActivity)?.apply {
                onBackPressedDispatcher.addCallback(callback)
            }
        }
        // Disabling only clears the flag. The callback remains registered with the dispatcher.
        callback.isEnabled = enable
    }

    interface BackPressListener {

    }
}
