/*
 * A vertical list layout manager that reports scrolling state through scrollListener. After every
 * completed layout, a true report is scheduled 500 ms later, and each new layout replaces the
 * pending one. jumpToPosition cancels any pending report and sends false at once.
 */
package com.dalsalor.compat_component.mvp.ui.helper

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.base.BaseActivity

class WelfareLayoutManager(activity: BaseActivity<*>) : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {

    var scrollRunnable: Runnable? = null

    var scrollListener: ((Boolean) -> Unit)? = null

    val handler = Handler(activity.mainLooper)

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Removing the previous runnable means a burst of layouts gives one true report, 500 ms
        // after the last.
        scrollRunnable?.run { handler.removeCallbacks(this) }
        scrollRunnable = Runnable {
            scrollListener?.invoke(true)
        }

        handler.postDelayed(scrollRunnable!!, 500L)
    }

    fun jumpToPosition(position: Int) {
        // This requests a new layout, whose completion later schedules the true report again.
        super.scrollToPositionWithOffset(position, 0)
        scrollRunnable?.run { handler.removeCallbacks(this) }
        scrollListener?.invoke(false)
    }

}
