/*
 * Shows a rules dialog about discounted prices at three quarters of the screen width, which back
 * and outside touches can cancel. Each tip line gets one phrase colored with color_fb5449 through
 * a span from buildHighlightText. The exclusive flag picks the first tip and decides whether the
 * title is replaced.
 */
package com.dalsalor.common_component.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import com.dalsalor.common.listener.ClickDispatcher
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.getStringResource
import app.databinding.FiveTextBindingBase

/**
 * @className: VipDiscountTipsDialog
 * @description: 阅读专属折扣页规则对话框
 * @packageName: com.dalsalor.common_component.dialog
 */
class VipDiscountTipsDialog(context: Context, private val exclusive: Boolean) :
    BaseBindingDialog<FiveTextBindingBase>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_vip_discount_tips

    override fun getWindowLayoutParams(): WindowManager.LayoutParams? {
        return super.getWindowLayoutParams()?.apply {
            // A 1080 px screen gives a width of 810. If the base class returns null, no width is
            // applied.
            width = (DisplayLoginUtil.screenWidth * 0.75).toInt()
        }
    }

    override fun initViews() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        if (exclusive) {
            // Indices 5 to 9 cover 幸运玩家; the end index is exclusive.
            binding.tips1Text.text = buildHighlightText(5, 9, "专属折扣是幸运玩家特权")
            binding.titleText.text = R.string.exclusive_discount_tips.getStringResource()
        } else {
            // The title stays as the layout defines it; indices 6 to 9 cover 老玩家.
            binding.tips1Text.text = buildHighlightText(6, 9, "VIP价格是老玩家特权")
        }
        // Indices 2 to 4 highlight 自己, and 9 to 13 on the next line highlight 永久失去.
        binding.tips2Text.text = buildHighlightText(2, 4, "仅您自己可以享有此优惠价格，其他人均为原价充值")
        binding.tips3Text.text = buildHighlightText(9, 13, "以截图等方式外传将永久失去一切特权，恢复原价充值")

        binding.positiveText.setOnClickListener(ClickDispatcher(3, this))
    }

    companion object {
        const val defaultType = 0

        /**
         * Indices count UTF-16 chars, so any change to a text means recounting them. An end past
         * the text length makes setSpan throw.
         */
        private fun buildHighlightText(start: Int, end: Int, text: String): SpannableStringBuilder {
            return SpannableStringBuilder(text).apply {
                setSpan(
                    ForegroundColorSpan(R.color.color_fb5449.getColorResource()),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
