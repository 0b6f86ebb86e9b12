/*
 * Opens the my-voucher route through ARouter, using the clicked view's context.
 */
package app.voucher

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class NavigateToVoucherListener: View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        ARouter.getInstance().build("/user/my_voucher").navigation(context)
    }
}
