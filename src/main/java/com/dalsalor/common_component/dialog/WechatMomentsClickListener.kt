/*
 * Passes the WechatMoments platform class to the share dialog's platformSelectedListener on click,
 * and ignores clicks that come within 300 ms of the last accepted one.
 */
package com.dalsalor.common_component.dialog

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import cn.sharesdk.wechat.moments.WechatMoments
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * @className: WechatMomentsClickListener
 * @description: 分享微信朋友圈
 * @packageName: com.dalsalor.common_component.dialog
 */
class WechatMomentsClickListener(
    private val view: TextView,
    private val dialog: ShareDialog
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val time = System.currentTimeMillis()
        // Checkable views bypass the gap, so every toggle is reported. For other views, clicks at
        // 0 and 300 ms yield one call, since the difference must exceed 300.
        if (time - view.clickTime > 300 || view is Checkable) {
            view.clickTime = time
            dialog.platformSelectedListener?.invoke(WechatMoments::class)

        }
    }
}
