/*
 * Shows a full-width prompt with a title, content and two buttons, all labelled by the caller.
 * initViews fills the texts, wires the cancel button to ClickDispatcher(1, this) and wires the
 * confirm button to SwitchClickListener(3, this).
 */
package com.dalsalor.common_component.dialog

import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import com.dalsalor.common.listener.SwitchClickListener
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import app.databinding.FourTextBindingBase

/**
 * @className: TwoOptionsTipDialog
 * @description: 两个选项提示弹窗
 * @packageName: com.dalsalor.common_component.dialog
 */
class TwoOptionsTipDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val btnCancel: String,
    private val btnCommit: String,
    val callback: (Boolean) -> Unit
) : BaseBindingDialog<FourTextBindingBase>(context) {

    override fun getLayoutId(): Int = R.layout.dialog_two_options_tip

    override fun getWindowLayoutParams(): WindowManager.LayoutParams? {
        // Sets width and height on the window's existing attributes object; a null window falls
        // back to the base class value.
        return window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        } ?: super.getWindowLayoutParams()
    }

    override fun initViews() {
        // An empty title keeps whatever the layout defines instead of showing a blank heading.
        if (StringUtil.isNotEmpty(title)) {
            binding.titleText.text = title
        }
        binding.contentText.text = content
        binding.cancelText.text = btnCancel
        binding.commitText.text = btnCommit

        binding.cancelText.setOnClickListener(ClickDispatcher(1, this))
        binding.commitText.setOnClickListener(SwitchClickListener(3, this))
    }

    companion object {
        const val defaultType = 0
    }
}
