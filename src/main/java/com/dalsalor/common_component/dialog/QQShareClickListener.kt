/*
 * Sends the QQ platform class to the share dialog's platformSelectedListener on click, and drops
 * repeats within 300 ms.
 */
package com.dalsalor.common_component.dialog

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import cn.sharesdk.tencent.qq.QQ
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * @className: QQShareClickListener
 * @description: 分享QQ点击
 * @packageName: com.dalsalor.common_component.dialog
 */
class QQShareClickListener(
    private val view: TextView,
    private val dialog: ShareDialog
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val time = System.currentTimeMillis()
        // The time is stored on the constructor's view, not the clicked v. If a click is accepted
        // at 1000 ms, one at 1200 is dropped and one at 1301 passes. Checkable views skip the
        // check.
        if (time - view.clickTime > 300 || view is Checkable) {
            view.clickTime = time
            dialog.platformSelectedListener?.invoke(QQ::class)

        }
    }
}
