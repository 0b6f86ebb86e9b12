/*
 * Calls the guide dialog's highlightView each time an observed view's layout changes, so the
 * highlight follows that view when it moves or resizes.
 */
package app.home.guide

import android.view.View

/**
 * 引导布局变化监听器
 */
class GuideLayoutListener(private val dialog: HomeGuideDialog) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v?.let { view ->
            dialog.highlightView(view, false)
        }
    }
}
