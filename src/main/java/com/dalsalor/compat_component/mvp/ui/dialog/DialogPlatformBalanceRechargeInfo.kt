/*
 * Shows a full-screen, non-cancelable dialog with the recharge amount and the order's param text.
 * It keeps the paying activity, the order data and the onPaid callback, and passes itself to the
 * handlers attached to the icon and title views, keyed 24 and 25.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.dalsalor.common_component.base.ClickListener
import com.dalsalor.common_component.dialog.ClickDispatcher
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.ui.activity.RechargeBalanceActivity

/**
 * 充值信息弹窗
 */
class DialogPlatformBalanceRechargeInfo(
    val activity: RechargeBalanceActivity,
    val data: OrderPayResult.DataBean,
    val amount: Int,
    listener: () -> Unit,
) : Dialog(activity, R.style.dialog_custom){
    /**
     * The constructor listener is kept as a property so the click handlers can reach it through
     * this dialog.
     */
    val onPaid: () -> Unit = listener

    /**
     * The binding is inflated on first access, which happens in onCreate through setContentView.
     */
    val mBinding by lazy(DialogPlatformBalanceRechargeInfoBindingInflater(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Neither outside touches nor the back key close the dialog, so only the click handlers
        // can end it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.let { window_ ->
            val layoutParams = window_.attributes
            window_.setGravity(Gravity.CENTER)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            // A dim amount of 1 fully darkens whatever lies behind the window.
            layoutParams.dimAmount = 1f
            window_.attributes = layoutParams
        }
        // An amount of 50 is shown as "50元".
        mBinding.confirmView.text = "${amount}元"
        mBinding.infoView.text = data.param
        mBinding.iconView.setOnClickListener(ClickListener(24, this))
        mBinding.titleView.setOnClickListener(ClickDispatcher(25, this))
    }
}
