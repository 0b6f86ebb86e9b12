/*
 * Shows a one-button notice dialog set up by a Builder. initViews copies the builder's cancel
 * flags, title and button text into the bound views. Button taps go through
 * ThrottledClickListener, which calls the builder's clickListener with this dialog; by default
 * that just dismisses it.
 */
package com.dalsalor.common_component.dialog

import android.content.Context
import app.databinding.TwoTextBaseBinding
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.getStringResource

/**
 * @Description: 消息提醒对话框
 */
class MessageTipDialog( context: Context,val builder: Builder) :
    BaseBindingDialog<TwoTextBaseBinding>(context, R.style.Theme_Buff_Dialog) {

    override fun getLayoutId(): Int = R.layout.dialog_message_tip

    override fun initViews() {
        this.apply {
            setCancelable(builder.cancelable) //是否允许返回键关闭弹框
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
        }
        binding.secondText.text = builder.title
        binding.firstText.text = builder.confirmText
        val firstText = binding.firstText
        // The listener reads builder.clickListener on each tap, and taps within 800 ms of the last
        // accepted one never reach it.
        firstText.setOnClickListener(ThrottledClickListener(firstText, this))
    }

    class Builder(context: Context) {

        /**
         * 标题
         */
        var title: String = ""

        /**
         * 确认按钮文案
         */
        val confirmText: String = getStringResource(R.string.common_received)

        /**
         * 是否可通过返回键关闭
         */
        val cancelable: Boolean = true

        val canceledOnTouchOutside: Boolean = true

        /**
         * 按钮点击事件
         */
        val clickListener: ((MessageTipDialog) -> Unit)? = { dialog -> dialog.dismiss() }
    }
}
