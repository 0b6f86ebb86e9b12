/*
 * Reports the QZone platform class to the share dialog's platformSelectedListener on click, unless
 * the last accepted click was 300 ms or less ago.
 */
package com.dalsalor.common_component.dialog

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import cn.sharesdk.tencent.qzone.QZone
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * @className: QZoneShareClickListener
 * @description: 分享QQ空间
 * @packageName: com.dalsalor.common_component.dialog
 */
class QZoneShareClickListener(
    private val view: TextView,
    private val dialog: ShareDialog
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val time = System.currentTimeMillis()
        // Only accepted clicks update clickTime on the wrapped view, so the window runs from the
        // last accepted click. A null listener means the click does nothing past the VdsAgent
        // report.
        if (time - view.clickTime > 300 || view is Checkable) {
            view.clickTime = time
            dialog.platformSelectedListener?.invoke(QZone::class)

        }
    }
}
