package com.dalsalor.compat_component.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.loader.UpingLoader
import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import app.mvp.contract.BalanceRechargeView
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.GiveUpPayPopup
import app.popup2.PayMethodPopup
import app.sdk.EventTracker
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>(), BalanceRechargeView,
    ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {

    var sourceTag: String? = null
    @BindView(R2.id.btn_pay)
    lateinit var btn_pay: Button

    var rechargeInfo: RechargeInfoEntity? = null
    var giveUpDialog: GiveUpPayPopup? = null
    var passwordPopup: PopupWindow? = null
    var passwordPopupView: View? = null
    var dialogHelper: PayMethodPopup? = null
    var createOrderResult: CreateOrderResult? = null
    var rechargeInitResult: RechargeInitResult? = null

    @BindView(R2.id.titleLayout)
    lateinit var titleLayout: TitleLayout

    var offset: Float = 0.0f
    var enabled: Boolean = false
    var passwordMode: Int = 1

    /**
     * 展示支付密码输入弹框
     *
     * @param mode 0 仅验证支付密码，其他值 显示订单金额
     */
    fun showPayPasswordPopup(mode: Int) {
        passwordMode = mode
        // The view is inflated only once and reused, so every later call reconfigures the same
        // view and must reset any state left from the previous call.
        if (null == passwordPopupView) passwordPopupView =
            LayoutInflater.from(this@RechargeActivity).inflate(R.layout.pop_input_pay_psw, null)
        val closeIv = passwordPopupView?.findViewById<ImageView>(R.id.iv_input_pay_psw_close)
        val payView = passwordPopupView?.findViewById<PayPsdInputView>(R.id.payview)
        val moneyTv = passwordPopupView?.findViewById<TextView>(R.id.tv_input_pay_psw_money)
        val titleTv = passwordPopupView?.findViewById<TextView>(R.id.tv_title)
        val contentLayout = passwordPopupView?.findViewById<LinearLayout>(R.id.ll_content)
        // This is a toggle, not an explicit open, and it pairs with the toggle in inputFinished
        // that closes the keyboard again.
        KeyboardUtils.toggleSoftInput(this@RechargeActivity)
        //打开软键盘
        payView?.isFocusable = true
        payView?.isFocusableInTouchMode = true
        payView?.requestFocus()
        if (0 == mode) {
            titleTv?.text = "为保证账号安全须验证支付密码"
            titleTv?.textSize = 15f
            var params = RelativeLayout.LayoutParams(titleTv!!.getLayoutParams())
            params.setMargins(0, ScreenTools.dip2px(this@RechargeActivity, 15.0f), 0, 0)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            titleTv.setLayoutParams(params)
            var params1 = RelativeLayout.LayoutParams(closeIv!!.getLayoutParams())
            params1.setMargins(0, 0, 0, 0)
            closeIv.setLayoutParams(params1)
            val lp = LinearLayout.LayoutParams(payView!!.getLayoutParams())
            lp.setMargins(
                ScreenTools.dip2px(this@RechargeActivity, 17.0f),
                ScreenTools.dip2px(this@RechargeActivity, 20.0f),
                ScreenTools.dip2px(
                    this@RechargeActivity,
                    17.0f
                ), 0
            )
            payView.setLayoutParams(lp)
            contentLayout?.visibility = View.GONE
            VdsAgent.onSetViewVisibility(contentLayout, View.GONE)
        } else {
            titleTv?.setText("请输入支付密码")
            contentLayout?.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(contentLayout, View.VISIBLE)
            // A non-zero mode requires createOrderResult to be set already, or this throws.
            moneyTv?.setText("" + createOrderResult!!.data.money)
        }
        closeIv?.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                passwordPopup!!.dismiss()
            }
        })
        payView?.resetInput()
        val passwordInputListener: PayPsdInputView.PasswordInputListener =
            object : PayPsdInputView.PasswordInputListener {
                override fun inputFinished(inputPsd: String) {
                    LogUtils.e(tag, "密碼输入完毕")
                    // createOrderResult must be non-null when the password is completed, in either
                    // mode.
                    presenter.orderPay(
                        createOrderResult!!.data.orderId,
                        6,
                        inputPsd,
                        sourceTag,
                        "",
                        0
                    )
                    // The loader stays up after both popups are dismissed, so it covers the
                    // pending payment request.
                    UpingLoader.showLoading(this@RechargeActivity)
                    dialogHelper?.dismiss()
                    passwordPopup!!.dismiss()
                    KeyboardUtils.toggleSoftInput(this@RechargeActivity)
                    //关闭软键盘
                }

                override fun onDifference(oriPsd: String, newPsd: String) {
                    LogUtils.e(tag, "兩次密碼輸入不同")
                }

                override fun onEqual(psd: String) {
                    LogUtils.e(tag, "密碼想同")
                }
            }
        // The input view is reused, so this clears any password left from an earlier attempt.
        payView?.psw = ""
        payView?.listener = passwordInputListener
        // The window dims to half alpha here, and the dismiss listener restores full alpha however
        // the popup is closed.
        AppUtils.setWindowAlpha(this@RechargeActivity, 0.5f)
        // The popup is built only on the first call and shown again on later ones.
        val popup = passwordPopup
        if (null != popup) {
            // A negative 40dp offset lifts the popup above the vertical centre, which likely
            // leaves room for the soft keyboard.
            val offsetY = ScreenTools.dip2px(this@RechargeActivity, -40.0f)
            popup.showAtLocation(btn_pay, Gravity.CENTER, 0, offsetY)
            // Each show, visibility change and click is mirrored to VdsAgent so that GrowingIO
            // records it alongside the real call.
            VdsAgent.showAtLocation(popup, btn_pay, Gravity.CENTER, 0, offsetY)
        } else {
            // The popup is 80% of the window width. The focusable flag lets it receive keyboard
            // input for the password view.
            passwordPopup = PopupWindow(
                passwordPopupView,
                (ScreenTools.getWindowsWidth(this@RechargeActivity) * 0.8).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            passwordPopup?.setAnimationStyle(R.style.Animation)
            passwordPopup?.setTouchable(true)
            // Touches outside the popup do not dismiss it, so it closes only through the close
            // icon or after input completes.
            passwordPopup?.setOutsideTouchable(false)
            passwordPopup?.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
            val offsetY = ScreenTools.dip2px(this@RechargeActivity, -40.0f)
            passwordPopup?.showAtLocation(btn_pay, Gravity.CENTER, 0, offsetY)
            VdsAgent.showAtLocation(passwordPopup, btn_pay, Gravity.CENTER, 0, offsetY)
        }
        // This listener is set again on every call, and it only resets the alpha.
        passwordPopup?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                AppUtils.setWindowAlpha(this@RechargeActivity, 1f)
            }
        })
    }

    /**
     * This runs on the main thread and does nothing until rechargeInitResult has arrived.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "recharge_float_report")
    fun report(s: String) {
        if (null != rechargeInitResult) {
            val classfyId = rechargeInitResult!!.data.classifygameId
            EventTracker.report(this, "" + classfyId, "5")
        }
    }

    fun showRechargeMethodPopup() {
        // The popup is created once, so its message and rechargeInfo are fixed at the first call.
        if (null == giveUpDialog) giveUpDialog = GiveUpPayPopup(
            this@RechargeActivity,
            onClickListener,
            "游戏的充值折扣随时可能变化，请及时完成支付哦~", rechargeInfo
        )
        giveUpDialog!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
        VdsAgent.showAtLocation(giveUpDialog, titleLayout, Gravity.CENTER, 0, 0)
        //埋点数据
        val platformId = rechargeInfo!!.platformId
        val pfgameId = rechargeInfo!!.pfgameId
        val gameName = rechargeInfo!!.gamename
        val jsonObject = JSONObject()
        try {
            jsonObject.put("Buff_platfromId", platformId)
            jsonObject.put("Buff_game_id", pfgameId)
            jsonObject.put("Buff_game_name", gameName)
            TrackingParamsFiller.fillCommonParams(this, jsonObject)
            EventTracker.track("recharge_method_close_click", "充值页-支付方式-关闭按钮-点击数", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun showLoading() {
        UpingLoader.showLoading(this@RechargeActivity)
    }
}
