/*
 * Dialog button listener that opens one of two fixed web addresses through an ACTION_VIEW intent,
 * choosing the address by the type given at construction.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

class AlipayOrWechatLinkListener(private val activity: Activity, private val type: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Type 0 picks the first address, and every other value, including negatives, falls to the
        // else branch.
        when (type) {
            0 -> {
                val alipayUrl = "https://d.alipay.com"
                val alipayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(alipayUrl))
                (activity as H5GameActivity).startActivity(alipayIntent)
            }

            else -> {
                val wechatWebUrl = "https://weixin.qq.com"
                val wechatIntent = Intent(Intent.ACTION_VIEW, Uri.parse(wechatWebUrl))
                activity.startActivity(wechatIntent)
            }
        }
    }
}
