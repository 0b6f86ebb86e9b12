/*
 * When an SVGA draw animation finishes, this plays the result sound, fades out the result layout
 * and opens the result dialog; the repeat and pause callbacks do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.view.View
import android.view.animation.LinearInterpolator
import com.dalsalor.compat_component.mvp.ui.dialog.DrawResultDialog
import com.opensource.svgaplayer.SVGACallback

class DrawOutAnimationListener(
    private val activity: LotteryDrawActivity
) : SVGACallback {

    override fun onRepeat() {
    }

    override fun onFinished() {

        // Without a box result nothing happens, not even the fade, so the result layout stays
        // visible.
        val boxOpenResult = activity.boxOpenResult ?: return

        // A sound id of 0 is treated as no sound to play.
        if (activity.soundResultId != 0) {
            activity.soundPool.play(activity.soundResultId)
        }

        activity.drawResultLayout.animate()
            .alpha(0f)
            .withEndAction {
                activity.drawResultLayout.visibility = View.GONE
            }.setInterpolator(LinearInterpolator())
            .setDuration(500).start()

        // The dialog is built and shown at once, while the 500 ms linear fade is still running,
        // and loadingDialog keeps the activity's reference to it.
        val dialog = DrawResultDialog(activity, boxOpenResult, activity.RequestDrawAction(), activity.OpenRecordAction())
        activity.loadingDialog = dialog
        dialog.show()
    }

    override fun onPause() {
    }

}
