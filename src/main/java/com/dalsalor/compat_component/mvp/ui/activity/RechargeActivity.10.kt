package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import app.mvp.contract.BalanceRechargeView
import app.popup2.AccountDownloadPopup
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.NotRebateAccountPopup
import app.popup2.PayMethodPopup
import app.popup2.PriceSelectPopup
import com.dalsalor.common_component.utils.ToastUtils
import com.jess.arms.utils.ArmsUtils
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>() , BalanceRechargeView, ChildAccountPopup.AccountPickListener,
    ChildAccountPopup2.ChildAccountHost {

    var dialogHelper: PayMethodPopup? = null

    var paymentPswTipPopup: NotRebateAccountPopup? = null

    var createOrderResult: CreateOrderResult? = null

    var popupView: View? = null

    var loadingPopup: PopupWindow? = null

    var backupProgressListener : AccountDownloadPopup? = null

    var couponSelectDialog : PriceSelectPopup? = null

    /**
     * 查档结果
     */
    var checkAccountResult : CheckGetAccountResult? = null

    @BindView(R2.id.btn_pay)
    lateinit var btn_pay: Button

    @BindView(R2.id.ll_price)
    lateinit var ll_price: ConstraintLayout

    @BindView(R2.id.llCheckWarning)
    lateinit var llCheckWarning: LinearLayout

    /**
     * 专属折扣描述提示
     */
    @BindView(R2.id.tvExclusiveDiscountDesc)
    lateinit var tvExclusiveDiscountDesc: TextView

    fun setPriceSectionVisible(visible: Boolean) {
        ll_price.visibility = if (visible) View.VISIBLE else View.GONE
        // The exclusive discount text is shown only when the price section is visible and
        // isWhitelisted2() is true.
        tvExclusiveDiscountDesc.visibility =
            if (visible && isWhitelisted2()) View.VISIBLE else View.GONE
    }

    override fun showCheckAccount(result: CheckGetAccountResult) {
        // A failed check clears the stored result, so an earlier success is not used.
        if (result.code != 0 ) {
            ToastUtils.show(0, result.message, this)
            checkAccountResult = null
        } else {
            checkAccountResult = result

        }
    }

    override fun showPriceList(result: PriceListResult) {
        // Each price list replaces the previous popup.
        couponSelectDialog = PriceSelectPopup(this, result, onClickListener)
    }

    fun showInsufficientBalancePopup() {
        // The layout is inflated once and reused, and the texts and click listeners are reset on
        // every call.
        if (popupView == null) {
            popupView = LayoutInflater.from(this)
                .inflate(R.layout.pop_only_display_title, null)
        }
        val tv_title = popupView!!.findViewById<TextView>(R.id.tv_title)
        val tv_cancel = popupView!!.findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = popupView!!.findViewById<TextView>(R.id.tv_confirm)
        tv_title.text = "账户平台币不足"
        tv_confirm.text = "充值平台币"
        tv_cancel.text = "确定"
        tv_confirm.setOnClickListener {
            // The button can only be clicked after loadingPopup has been assigned and shown below.
            loadingPopup!!.dismiss()
            // 跳转平台币充值
            ArmsUtils.startActivity(
                Intent(
                    this@RechargeActivity,
                    RechargeBalanceActivity::class.java
                )
            )
        }
        tv_cancel.setOnClickListener { loadingPopup!!.dismiss() }
        // The window is dimmed before showing, and the dismiss listener set below restores full
        // opacity.
        AppUtils.setWindowAlpha(this@RechargeActivity, 0.5f)
        // The PopupWindow is built on the first call only; later calls reshow the same instance.
        if (loadingPopup != null) {
            loadingPopup?.showAtLocation(
                btn_pay,
                Gravity.CENTER, 0, ScreenTools.dip2px(this@RechargeActivity, -40f)
            )
        } else {
            loadingPopup = PopupWindow(
                popupView,
                (ScreenTools.getWindowsWidth(this@RechargeActivity) * 0.8).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT, true
            )
            loadingPopup!!.animationStyle = R.style.Animation
            loadingPopup!!.isTouchable = true
            loadingPopup!!.isOutsideTouchable = false
            // This empty bitmap drawable gives the popup a background that draws nothing.
            loadingPopup!!.setBackgroundDrawable(
                BitmapDrawable(
                    resources, null as Bitmap?
                )
            )
            // 显示窗口
            loadingPopup?.showAtLocation(
                btn_pay,
                Gravity.CENTER, 0, ScreenTools.dip2px(this@RechargeActivity, -40f)
            )
        }

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        loadingPopup!!.setOnDismissListener {
            AppUtils.setWindowAlpha(this@RechargeActivity, 1f)
        }
    }

    fun updateCheckWarning(show: Boolean) {
        var finalShow = show
        // When an account name is required but none is entered, the account help is shown and the
        // check warning is forced hidden, even if the caller asked to show it.
        if (requiresAccountName()) {
            val noAccount = StringUtil.isEmpty(getUsername())
            updateAccountHelpVisibility(noAccount)
            if (noAccount && finalShow) finalShow = false
        }
        setViewVisible(llCheckWarning, finalShow)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    fun noLogin(text: String) {
        finish()
    }
    override fun notifyProgress(
        downFileId: Int,
        state: Int,
        speed: Long,
        progress: Long,
        size: Int
    ) {
        // Download progress goes to both popups, and either may be null.
        paymentPswTipPopup?.notifyProgress(downFileId, state,speed,progress, size)
        backupProgressListener?.notifyProgress(downFileId, state,speed,progress, size)
    }
}
