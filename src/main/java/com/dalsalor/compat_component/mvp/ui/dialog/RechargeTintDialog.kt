package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dalsalor.common.listener.SwitchClickListener
import com.dalsalor.compat_component.R
import com.jess.arms.base.BaseActivity
import app.databinding2.ConfirmDialogBinding

class RechargeTintDialog(activity: BaseActivity) : Dialog(activity, R.style.dialog_custom) {

    interface RechargeCallback

    private val mBinding by lazy { ConfirmDialogBinding.inflate(layoutInflater) }

    var listener:RechargeCallback?=null
    var amount:Int?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        // Back and outside taps cannot close it; only the two buttons can.
        setCancelable(false)

        window?.run {
            val params = attributes
            setGravity(Gravity.CENTER)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigned so the window applies the edited width and height.
            attributes = params
        }
        mBinding.tvCancel.setOnClickListener(SwitchClickListener(27, this))
        // Type 2 dismisses, then calls the listener and records the amount.
        mBinding.tvConfirm.setOnClickListener(DialogClickListener2(2, this))
    }

    companion object {
        const val DEFAULT_ID = 0
    }


}
