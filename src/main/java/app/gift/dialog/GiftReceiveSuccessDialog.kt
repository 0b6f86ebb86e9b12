/*
 * Shows the code of a received gift and its expiry in a dialog whose binding and layout come from
 * BaseBindingDialog and getLayoutId. Clicks on the title and the close icon are handed to listener
 * objects that receive this dialog and a numeric code.
 */
package app.gift.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.getStringResource
import com.dalsalor.compat_component.mvp.ui.dialog.SwitchingClickListener
import com.dalsalor.data_component.bean.ReceiveGiftParams
import com.dalsalor.data_component.data.ReceiveGiftBean
import com.dalsalor.gift_component.R
import gift.binding.GiftCodeDialogBaseBinding
import app.voucher.DispatchClickListener

class GiftReceiveSuccessDialog(
    context: Context,
    val params: ReceiveGiftParams,
    val bean: ReceiveGiftBean
) : BaseBindingDialog<GiftCodeDialogBaseBinding>(context) {

    override fun getLayoutId() = R.layout.dialog_gift_receive_success

    override fun initViews() {
        // Tapping outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false)
        binding.codeText.text = bean.code
        val noTips = R.string.gift_tip_1.getStringResource()
        val sStyle = SpannableStringBuilder(noTips)
            .append(bean.expireTime)
        // Only the appended expiry text is colored: with a 6-character prefix and a 10-character
        // expireTime the span covers 6 to 16, and exclusive edges keep text inserted at either end
        // uncolored.
        sStyle.setSpan(
            ForegroundColorSpan(R.color.color_ffc420.getColorResource()),
            noTips.length,
            noTips.length + bean.expireTime.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.noTipText.text = sStyle
        binding.titleView.setOnClickListener(SwitchingClickListener(10, this))
        binding.closeIcon.setOnClickListener(DispatchClickListener(8, this))

    }

}
