/*
 * A back-press handler for the player. When the player is in full screen it leaves full screen.
 * Otherwise it disables itself so the next back press goes to other handlers. The listener must be
 * a VodControlView, because the cast throws otherwise.
 */
package app.player.backpress

import androidx.activity.OnBackPressedCallback
import com.dalsalor.player.component.VodControlView

class BackPressCallback(
    val listener: BackPressHandler.BackPressListener
) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        with(listener as VodControlView) {
            if (controller.isFullScreen()) {
                exitFullScreen()
            } else {
                backPressHandler.setBackPressEnabled(false)
            }
        }
    }
}
