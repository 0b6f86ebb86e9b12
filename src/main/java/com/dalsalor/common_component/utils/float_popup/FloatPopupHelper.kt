/*
 * Animates a floating icon into a tucked-away pose and back, and runs a three-second timer that
 * calls onTimeout when it expires.
 */
package com.dalsalor.common_component.utils.float_popup

import android.os.CountDownTimer
import android.view.View
import com.dalsalor.common_component.extension.dpToPxInt

class FloatPopupHelper {

    fun animateShake(
        icon: View,
        showLeft: Boolean,
    ) {
        val dpToPxInt = 28.dpToPxInt()
        // 收起动画
        icon.animate().translationX(if (!showLeft) -dpToPxInt.toFloat() else dpToPxInt.toFloat())
            .alpha(0.6f)
            .rotation(
                if (showLeft) -45f else 45f
            )
            .setDuration(500).start()
    }

    fun resetView(icon: View) {
        timer.cancel()
        icon.animate().translationX(0f)
            .alpha(1f)
            .rotation(0f)
            .setDuration(50).start()
    }

    // 超时定时器回调
    @JvmField
    var onTimeout: (() -> Unit)? = null
    /**
     * The timer captures onTimeout on first access, so the callback must be set before resetView
     * or restartTimer first runs; later assignments are not seen.
     */
    val timer by lazy { AutoDismissTimer(onTimeout) }

    class AutoDismissTimer(@JvmField val callback: (() -> Unit)?) :
        CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            callback?.invoke()
        }
    }

    fun restartTimer() {
        // Cancelling first makes each call count the full 3000 ms again.
        timer.cancel()
        timer.start()
    }
}
