package app.voucher

import android.view.View
import router.RouterHelper

/**
 * Opens the same voucher list route as VoucherLinkSpan, using the clicked view's context.
 */
class NavigateToVoucherListener: View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        RouterHelper.getInstance().build("/user/my_voucher").navigation(context)
    }
}
