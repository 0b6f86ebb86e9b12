/*
 * Shows a fixed-text permission notice with a single confirm button that runs
 * positiveClickListener and then dismisses. Title, content and both cancel flags are vals in
 * Builder, so callers can change only confirmText and the listener.
 */
package com.dalsalor.common_component.dialog.permission

import android.content.Context
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.getStringResource
import app.databinding.TextAppTextBaseBinding

class PermissionSettingDialog(context: Context, val builder: Builder) : BaseBindingDialog<TextAppTextBaseBinding>(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.dialog_setting_permission

    override fun initView() {
        // Both flags are true, so a back press or an outside tap closes the dialog without calling
        // positiveClickListener.
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)

        // The title goes to thirdText and the confirm label to firstText; firstText is the only
        // view given a click listener.
        binding.thirdText.text = builder.title
        binding.secondText.text = builder.content
        binding.firstText.text = builder.confirmText

        binding.firstText.setOnClickListener {
            builder.positiveClickListener?.invoke()
            dismiss()
        }

    }

    class Builder(val context: Context) {
        val title: String = "获取权限提示"

        val content: String = "需开启权限，以保证能正常使用相关功能，拒绝授权将无法正常使用部分功能。"
        val cancelable: Boolean = true
        val canceledOnTouchOutside: Boolean = true
        var confirmText: String = getStringResource(R.string.common_received)
        var positiveClickListener: (() -> Unit)? = {}
    }
}
