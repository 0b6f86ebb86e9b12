/*
 * Forwards the fixed tag to listener on click, throttled by the clickTime stored on the
 * constructor's view, not on v.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.dalsalor.common_component.extension.clickTime

/**
 * 默认 View 在 800ms 内不会触发点击
 * */
class DebouncedClickListener(
    view: ImageView,
    val listener: (String) -> Unit,
    val tag: String
) : View.OnClickListener {

    val view: View = view

    override fun onClick(v: View?) {
        System.currentTimeMillis().let {
            // Last accepted at 1000 ms, click at 1500: gap 500, dropped unless the view is
            // Checkable.
            if (it - view.clickTime > 800 || view is Checkable) {
                view.clickTime = it
                listener.invoke(tag)
            }
        }
    }
}
