/*
 * Clickable text span that opens the same my-voucher route as NavigateToVoucherListener. It keeps
 * the default link colour from super but turns off the underline.
 */
package app.voucher

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class VoucherLinkSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        ARouter.getInstance().build("/user/my_voucher").navigation(context)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
