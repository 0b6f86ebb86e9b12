package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dalsalor.common.listener.SwitchClickListener

/**
 * Tells the result of the identity check. Its one button closes it and hands on to [listener]
 * (SwitchClickListener kind 26), which opens withdrawal only when [verified].
 */
class IdentityResultDialog(
    context: Context,
    @JvmField val verified: Boolean
) : Dialog(context) {

    interface Callback

    @JvmField
    var listener: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply {
            text = if (verified) "实名认证成功" else "实名认证未通过"
        })
        root.addView(TextView(context).apply {
            text = "确定"
            setPadding(0, padding / 2, 0, 0)
            setOnClickListener(SwitchClickListener(26, this@IdentityResultDialog))
        })
        setContentView(root)
        setCancelable(false)
    }
}
