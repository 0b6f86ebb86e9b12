/*
 * Builds a non-cancelable confirm dialog from ConfirmDialogBinding, centered and matching the
 * parent's width, and wires its two buttons to shared click listeners. The cancel button goes to
 * DialogClickListener2 type 2, which reads listener and amount, so callers must set these before
 * the click.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dalsalor.common.listener.SwitchClickListener
import com.dalsalor.compat_component.R
import com.jess.arms.base.BaseActivity
import app.databinding2.ConfirmDialogBinding

class RechargeTintDialog(activity: BaseActivity<*>) : Dialog(activity, R.style.dialog_custom) {

    interface Callback

    val binding by lazy { ConfirmDialogBinding.inflate(layoutInflater) }

    /**
     * When set, this must be a CallbackRouter whose target is a RechargeActivity, because type 2
     * casts it that way.
     */
    var listener:Callback?=null
    var amount:Int?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // With setCancelable(false), back presses do not close the dialog.
        setCancelable(false)

        window?.run {
            val params = attributes
            setGravity(Gravity.CENTER)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
        binding.titleView.setOnClickListener(SwitchClickListener(27, this))
        binding.cancelView.setOnClickListener(DialogClickListener2(2, this))
    }

    companion object {
        const val DEFAULT_ID = 0
    }


}
