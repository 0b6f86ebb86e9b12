/*
 * Hands the Wechat platform class to the share dialog's platformSelectedListener when clicked,
 * with repeat clicks within 300 ms suppressed.
 */
package com.dalsalor.common_component.dialog

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import cn.sharesdk.wechat.friends.Wechat
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * @className: WechatShareClickListener
 * @description: 分享微信
 * @packageName: com.dalsalor.common_component.dialog
 */
class WechatShareClickListener(
    private val view: TextView,
    private val dialog: ShareDialog
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val time = System.currentTimeMillis()
        // VdsAgent receives every click, throttled or not. The platform callback fires only if
        // more than 300 ms have passed since view.clickTime was last set.
        if (time - view.clickTime > 300 || view is Checkable) {
            view.clickTime = time
            dialog.platformSelectedListener?.invoke(Wechat::class)

        }
    }
}
