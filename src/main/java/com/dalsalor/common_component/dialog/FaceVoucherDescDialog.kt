/*
 * Shows the face-value voucher description dialog from its own layout, with the close button
 * handled by a SwitchClickListener built with 1 and this dialog.
 */
package com.dalsalor.common_component.dialog

import android.app.Activity
import com.dalsalor.common.listener.SwitchClickListener
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import app.databinding.CloseBinding

/**
 * @className: FaceVoucherDescDialog
 * @description: 面值券说明弹窗
 * @packageName: com.dalsalor.common_component.dialog
 */
class FaceVoucherDescDialog(context: Activity) :
    BaseBindingDialog<CloseBinding>(context, R.style.Theme_Buff_Dialog) {

    override fun getLayoutId(): Int = R.layout.dialog_facevoucher_desc

    override fun initViews() {
        binding.closeButton.setOnClickListener(SwitchClickListener(1, this))
    }

    companion object {

        const val defaultType = 0
    }

}
