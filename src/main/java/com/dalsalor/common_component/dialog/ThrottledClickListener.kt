/*
 * Runs the dialog builder's clickListener on a tap only when over 800 ms have passed since the
 * last accepted tap on the stored TextView, or when that view is Checkable.
 */
package com.dalsalor.common_component.dialog

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 800ms 内的重复点击被忽略
 */
class ThrottledClickListener(private val view: TextView,private val dialog: MessageTipDialog):
    View.OnClickListener {

    @Instrumented
    override fun onClick(view: View?) {
        VdsAgent.onClick(this,view)
        val time = System.currentTimeMillis()
        // If a tap is accepted at 1000 ms, a tap at 1500 is dropped and one at 1801 runs.
        if ((time - this.view.clickTime > 800 || this.view is Checkable)) {
            this.view.clickTime = time
            dialog.builder.clickListener?.invoke(dialog)
        }
    }
}
