/*
 * Closes the hosting activity when the back image is clicked. It ignores clicks that come within
 * 300 ms of the last accepted one, which it tracks through the view's clickTime.
 */
package com.dalsalor.user_component.ui.fragment.active_center_game

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 防止按钮快速点击的监听器，防止300毫秒内重复触发点击事件。
 *
 * @param view 绑定的 View
 */
class DebouncedClickListener(view: ImageView, private val fragment: ActiveCenterGameFragment) : View.OnClickListener {

    private val view: View = view

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentTime = System.currentTimeMillis()
        val lastClickTime = view.clickTime

        // Checkable views skip the delay. For example, after a click accepted at 1000 ms, a click
        // at 1350 ms passes (350 > 300) and one at 1200 ms is dropped.
        if (currentTime - lastClickTime > 300L || view is Checkable) {
            view.clickTime = currentTime
            val imageView = view as ImageView
            fragment.requireActivity().finish()
        }
    }
}
