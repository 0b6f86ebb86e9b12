package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Message
import android.text.TextUtils
import android.util.Base64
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
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.ContainerAppChecker
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult
import com.dalsalor.compat_component.mvp.model.entity.GetBindStatusResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayCodeResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceCode
import com.bumptech.glide.request.RequestOptions
import com.growingio.android.sdk.autoburry.VdsAgent
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import app.mvp.contract.BalanceRechargeView
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.PayMethodPopup
import util.ViewFinder
import tasks.TaskRunnable
import app.sdk.EventTracker
import com.dalsalor.common_component.utils.ToastUtils

// This file shows one section of the RechargeActivity class: how payment results are
// handled, how bind status and rebate figures are shown, and the payment-method popup.
// Used here, declared in other parts:
//   val payHandler: RechargeActivity.PayHandler
//   val onClickListener: RechargeActivity.ConfirmClickListener
//   fun hasRefillTier(bean: GetRebateResult.DataBean): Boolean
//   fun getBaseDiscount(bean: GetRebateResult.DataBean): Float
//   fun getUsername(): String
//   fun getRefillDiscount(bean: GetRebateResult.DataBean): Float
//   fun isWhitelisted(): Boolean
//   fun showPaySuccess()
//   fun updateRebateViews(z1: Boolean, z2: Boolean)
@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>(), BalanceRechargeView,
    ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {

    var platformId: Int = 0
    var pfgameId: Int = 0
    var continuousRecharge: Boolean = false
    lateinit var dialogHelper: PayMethodPopup
    lateinit var rechargeInfo: RechargeInfoEntity
    var selectedCoupon: SelectCouponResult.DataSuitListBean? = null
    var selectedAccount: CheckUserResult.DataListBean? = null
    var sourceTag: String? = null
    lateinit var wxApi: IWXAPI

    @BindView(R2.id.rl_parent)
    lateinit var rlParent: RelativeLayout

    @BindView(R2.id.rebate_tv)
    lateinit var tvRebate: TextView

    @BindView(R2.id.discount_price_name_txt)
    lateinit var rebate: TextView

    @BindView(R2.id.ll_img)
    lateinit var ll_img: RelativeLayout

    @BindView(R2.id.ll_pay_result)
    lateinit var ll_pay_result: LinearLayout

    @BindView(R2.id.tv_pay_result_price)
    lateinit var tv_pay_price: TextView

    @BindView(R2.id.tv_pay_result_status)
    lateinit var tv_pay_status: TextView

    @BindView(R2.id.iv_pay_result_status)
    lateinit var iv_pay_status: ImageView

    @BindView(R2.id.ll_pay_over)
    lateinit var ll_pay_over: LinearLayout

    @BindView(R2.id.ll_recharge_over)
    lateinit var ll_recharge_over: LinearLayout

    @BindView(R2.id.ll_vip)
    lateinit var ll_vip: LinearLayout

    @BindView(R2.id.tv_vip_recharege_score_result)
    lateinit var tv_vip_score: TextView

    @BindView(R2.id.tv_vip_recharge)
    lateinit var tv_vip: TextView

    @BindView(R2.id.btn_pay_recharege)
    lateinit var btn_pay: Button

    @BindView(R2.id.rl_bind_acc)
    lateinit var rl_bind_acc: RelativeLayout

    @BindView(R2.id.rl_pay_discount)
    lateinit var rl_pay_discount: RelativeLayout

    @BindView(R2.id.rl_contact_custom)
    lateinit var rl_contact_custom: RelativeLayout

    @BindView(R2.id.rl_intro)
    lateinit var rl_intro: RelativeLayout

    @BindView(R2.id.ll_coupon)
    lateinit var ll_coupon: RelativeLayout

    @BindView(R2.id.rl_bottom)
    lateinit var rlBottom: RelativeLayout

    @BindView(R2.id.ll_info)
    lateinit var ll_info: LinearLayout

    @BindView(R2.id.tv_search)
    lateinit var tv_search: TextView

    @BindView(R2.id.tv_vip_discount_limit)
    lateinit var tvVipDiscountLimit: TextView

    @BindView(R2.id.exclusive_first_recharge_tag)
    lateinit var clExclusiveFirstRechargeTag: ConstraintLayout

    var changeGameDisabled: Boolean = false
    /**
     * This is a fraction of the full price, where 1.0 means no discount. showRebate2 writes it on
     * every successful call.
     */
    var discountRate = 0f
    lateinit var glideOptions: RequestOptions
    var contentView: View? = null
    var orderPayResult: OrderPayResult? = null
    var passwordPopup2: PopupWindow? = null
    var passwordPopupView2: View? = null
    /**
     * This selects the branch taken in showOrderPay. Values without a branch do nothing when the
     * code is 0.
     */
    var payChannel = 0
    val recordList: ArrayList<RechargeRecordResultNew.DataList> = ArrayList()
    var createOrderResult: CreateOrderResult? = null
    lateinit var rechargeInitResult: RechargeInitResult
    /**
     * showOrderPay checks this so that late results do not open payment UIs.
     */
    var destroyed: Boolean = false

    override fun showOrderPay(orderPayResult: OrderPayResult) {
        // The result is stored even when the activity is already destroyed. Only the UI work after
        // the destroyed check is skipped.
        this.orderPayResult = orderPayResult
        // No payment screen or popup is opened once destroyed is set.
        if (destroyed) return
        if (orderPayResult.code == 0) {
            if (payChannel == 1) {
                val payTaskThread = Thread {
                    // payV2 blocks until the Alipay flow ends, so it runs on a worker thread. The
                    // result goes back through payHandler as what = 1, so the handler updates the
                    // views on the main thread.
                    val result = PayTask(this@RechargeActivity).payV2(orderPayResult.getData().getParam(), true)
                    val msg = Message()
                    msg.what = 1
                    msg.obj = result
                    payHandler.sendMessage(msg)
                }
                payTaskThread.start()
            } else if (payChannel == 2) {
                val intent = Intent(this, WebFullActivity::class.java)
                intent.putExtra("url", orderPayResult.getData().getParam())
                intent.putExtra("order_id", orderPayResult.getData().getOrderId())
                // Request code 2 is shared with the web, URL and browser flows at 313, 315 and
                // 329. Their results all come back through onActivityResult with code 2.
                startActivityForResult(intent, 2)
            } else if (payChannel == 5) {
                // Without WeChat installed, no request is sent and only a toast is shown.
                if (ContainerAppChecker.isWeChatInstalled(this)) {
                    val msg = WXTextObject()
                    val req = PayReq()
                    wxApi.registerApp(orderPayResult.getData().getAppId())
                    req.appId = orderPayResult.getData().getAppId()
                    req.sign = orderPayResult.getData().getSign()
                    req.partnerId = orderPayResult.getData().getMchId()
                    req.prepayId = orderPayResult.getData().getPrepayId()
                    req.packageValue = orderPayResult.getData().getPackageValue()
                    req.nonceStr = orderPayResult.getData().getNonceStr()
                    // PayReq.timeStamp is a String, so the numeric timestamp is concatenated into
                    // one.
                    req.timeStamp = "" + orderPayResult.getData().getTimestamp()
                    wxApi.sendReq(req)
                } else {
                    ToastUtils.showToast(0, "未安装微信！", this)
                }
            } else if (payChannel == 6) {
                // Status 3 shows a retry popup over the pay button. The view and the PopupWindow
                // are each built once and then reused. The text and listeners are set again on
                // every call.
                if (orderPayResult.getData().getStatus() == 3) {
                    if (passwordPopupView2 == null) {
                        passwordPopupView2 = LayoutInflater.from(this).inflate(R.layout.pop_only_display_title, null)
                    }
                    val tvTitle = passwordPopupView2!!.findViewById<TextView>(R.id.tv_title)
                    val tvCancel = passwordPopupView2!!.findViewById<TextView>(R.id.tv_cancel)
                    val tvConfirm = passwordPopupView2!!.findViewById<TextView>(R.id.tv_confirm)
                    tvTitle.text = "支付密码错误"
                    tvConfirm.text = "重新输入"
                    tvCancel.text = "忘记密码"
                    tvConfirm.setOnClickListener(RechargeDialogClickListener(this))
                    tvCancel.setOnClickListener(RechargeVerifyClickListener(this))
                    AppUtils.setWindowAlpha(this, 0.5f)
                    if (passwordPopup2 != null) {
                        val popupWindow = passwordPopup2
                        // A negative y with Gravity.CENTER lifts the popup 40dp above the screen
                        // centre.
                        val dip2px = ScreenTools.dip2px(this, -40f)
                        popupWindow?.showAtLocation(btn_pay, Gravity.CENTER, 0, dip2px)
                        // 17 is the value of Gravity.CENTER, given to the tracking agent alongside
                        // the real show call.
                        VdsAgent.showAtLocation(popupWindow, btn_pay, 17, 0, dip2px)
                    } else {
                        passwordPopup2 = PopupWindow(
                            passwordPopupView2,
                            (ScreenTools.getWindowsWidth(this) * 0.8).toInt(),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            true
                        )
                        passwordPopup2!!.animationStyle = R.style.Animation
                        passwordPopup2!!.isTouchable = true
                        passwordPopup2!!.isOutsideTouchable = false
                        // An empty background drawable is set so the popup can react to the back
                        // key and outside touches on older platform versions.
                        passwordPopup2!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
                        val dip2px = ScreenTools.dip2px(this, -40f)
                        passwordPopup2!!.showAtLocation(btn_pay, Gravity.CENTER, 0, dip2px)
                        VdsAgent.showAtLocation(
                            passwordPopup2,
                            btn_pay,
                            17,
                            0,
                            dip2px
                        )
                    }
                    // Set after showing, so both the new and the reused popup get the same dismiss
                    // handling.
                    passwordPopup2?.setOnDismissListener(RechargePopupDismissListener3(this))
                } else if (orderPayResult.getData().getStatus() == 1) {
                    // Status 1 means the balance payment went through. The order form is hidden,
                    // the result panel is shown, and changing the game is blocked.
                    changeGameDisabled = true
                    ll_info.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(ll_info, View.GONE)
                    rlBottom.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(rlBottom, View.GONE)
                    rl_intro.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(rl_intro, View.GONE)
                    ll_coupon.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(ll_coupon, View.GONE)
                    tv_search.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(tv_search, View.GONE)
                    updateRebateViews(false, false)
                    clExclusiveFirstRechargeTag.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(clExclusiveFirstRechargeTag, View.GONE)
                    tvVipDiscountLimit.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(tvVipDiscountLimit, View.GONE)
                    ll_img.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(ll_img, View.GONE)
                    ll_pay_result.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(ll_pay_result, View.VISIBLE)
                    rl_pay_discount.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(rl_pay_discount, View.VISIBLE)
                    rl_contact_custom.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(rl_contact_custom, View.VISIBLE)
                    ll_recharge_over.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(ll_recharge_over, View.VISIBLE)
                    // The VIP row is hidden after a continuous-recharge payment.
                    if (ll_vip.visibility == View.VISIBLE && continuousRecharge) {
                        ll_vip.visibility = View.GONE
                        VdsAgent.onSetViewVisibility(ll_vip, View.GONE)
                    }
                    // This relies on createOrderResult already being set by order creation,
                    // because the !! throws if it is null.
                    tv_pay_price.text = "付款金额：¥" + createOrderResult!!.getData().getMoney()
                    tv_pay_status.text = "充值中"
                    iv_pay_status.setImageResource(R.drawable.icon_pay_success)
                    presenter.getOrderInfo(createOrderResult!!.getData().getOrderId())
                    presenter.fetchClassifyGame(rechargeInitResult.getData().getClassifygameId())
                    // Bind status is only queried for platform 6. Its answer arrives in
                    // showBindStatus.
                    if (platformId == 6 && createOrderResult != null) {
                        presenter.queryBindStatus(getUsername(), createOrderResult!!.getData().getMoney())
                    }
                    // Subscribers registered on the "charge_finish" tag receive the payment
                    // result.
                    EventBus.getDefault().post(orderPayResult, "charge_finish")
                } else if (orderPayResult.getData().getStatus() == 2) {
                    // Status 2 shows the message from data. Any other status falls back to the
                    // top-level message.
                    ToastUtils.showToast(0, orderPayResult.getData().getMsg(), this)
                } else {
                    ToastUtils.showToast(0, orderPayResult.getMessage(), this)
                }
            } else if (payChannel == 9) {
                if (orderPayResult.getData().getPayModel() == 1) {
                    if (ContainerAppChecker.isWeChatInstalled(this)) {
                        val req = PayReq()
                        wxApi.registerApp(orderPayResult.getData().getAppId())
                        req.appId = orderPayResult.getData().getAppId()
                        req.sign = orderPayResult.getData().getSign()
                        req.partnerId = orderPayResult.getData().getMchId()
                        req.prepayId = orderPayResult.getData().getPrepayId()
                        req.packageValue = orderPayResult.getData().getPackageValue()
                        req.nonceStr = orderPayResult.getData().getNonceStr()
                        req.timeStamp = "" + orderPayResult.getData().getTimestamp()
                        wxApi.sendReq(req)
                    } else {
                        ToastUtils.showToast(0, "未安装微信！", this)
                    }
                } else if (orderPayResult.getData().getPayModel() == 3) {
                    // payModel 3 hands the order to a mini-program using the channel currently
                    // selected in the pay-method popup. That popup must already exist from
                    // showPayTypes.
                    HelperUtils.launchMiniProgramPay(this, orderPayResult.getData(), dialogHelper.selectedChannel, sourceTag, 2, -1)
                } else if (orderPayResult.getData().getPayModel() == 4) {
                    HelperUtils.openWebPay(this, orderPayResult.getData().getParam(), orderPayResult.getData().getPayDomain(), 2)
                } else {
                    HelperUtils.openUrlForResult(this, orderPayResult.getData().getParam(), 2)
                }
            } else if (payChannel == 10) {
                if (orderPayResult.getData().getPayModel() == 1) {
                    // payModel 1 runs TaskRunnable with kind 4 on its own thread instead of
                    // opening a URL.
                    val thread = Thread(TaskRunnable(this, 4, orderPayResult))
                    thread.start()
                } else {
                    if (HelperUtils.isAlipayInstalled(this)) {
                        val alipayUrl = orderPayResult.getData().getParam()
                        // A null or empty URL does nothing, with no toast.
                        if (alipayUrl != null && !TextUtils.isEmpty(alipayUrl)) {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            val content_url = Uri.parse(alipayUrl)
                            intent.data = content_url
                            startActivityForResult(intent, 2)
                        }
                    } else {
                        ToastUtils.showToast(0, "未安装支付宝！", this)
                    }
                }
            } else if (payChannel == 11) {
                // Channel 11 settles immediately: status 1 shows success, and anything else shows
                // data's message.
                if (orderPayResult.getData().getStatus() == 1) {
                    showPaySuccess()
                } else {
                    ToastUtils.showToast(0, orderPayResult.getData().getMsg(), this)
                }
            } else if (payChannel == 13) {
                val orderInfo_base64 = orderPayResult.getData().getParam()
                if (null != orderInfo_base64) {
                    // param holds Base64 order info. Malformed Base64 makes Base64.decode throw
                    // IllegalArgumentException. The bytes are read with the platform default
                    // charset.
                    val data = Base64.decode(orderInfo_base64, Base64.DEFAULT)
                    if (null != data) {
                        val orderInfo = String(data)
                        com.chinapay.mobilepayment.utils.c_2.a = "com.chinapay.mobilepayment.R"
                        val `in` = Intent(this, com.chinapay.mobilepayment.activity.MainActivity::class.java)
                        `in`.putExtra("orderInfo", orderInfo)
                        `in`.putExtra("mode", "00")
                        // The result arrives with request code 1002, not 2.
                        startActivityForResult(`in`, 1002)
                    }
                }
            }
        } else {
            // A non-zero code shows the server message, and no payment flow starts.
            ToastUtils.showToast(0, orderPayResult.getMessage(), this)
        }
    }



    /**
     * 显示折扣信息
     *
     */
    fun showRebate2(result: GetRebateResult?) {
        // With no result or no data, every rebate view and discountRate keep their previous
        // values.
        if (result == null || result.getData() == null) return
        val data: GetRebateResult.DataBean = result.getData()
        //是否折扣券
        val isCoupon = selectedCoupon != null
        //这样的话只要使用了折扣券，就无法使用vip
        val canUseVip = isWhitelisted() && !isCoupon

        //如果不能使用VIP
        if (!canUseVip) {

            updateRebateViews(false, true)

            continuousRecharge = false
            var rechargeType = "首充"
            var dialogTitle = "当前折扣:"
            if (data.isFirst == 1) {
                //有续充档的情况
                if (hasRefillTier(data)) {
                    discountRate = getRefillDiscount(data)
                    continuousRecharge = true
                    rechargeType = "续充"
                }
                else {
                    //否则为首充折扣
                    discountRate = getBaseDiscount(data)
                }
            }else if (data.isFirst == 2) {
                // isFirst == 2 uses the refill rate but leaves continuousRecharge false. Only
                // isFirst == 1 with a refill tier sets it true.
                discountRate = getRefillDiscount(data)
                rechargeType = "续充"
            }
            else {
                // For any other isFirst value, the ladder text becomes the title instead of
                // "当前折扣:", and no type prefix is shown.
                dialogTitle = rechargeInitResult.getData().getLadText()
                discountRate = getBaseDiscount(data)
                rechargeType = ""
            }
            //如果选择了折扣券
            if (selectedCoupon != null) {
                // A discount coupon overrides any tier, so the rate shown becomes 1.0, which
                // displays as 10折.
                discountRate = 1.0f
            }
            // discountRate is a fraction where 1.0 means no discount, and ×10 gives the 折 figure.
            // For example, 0.65 shows as "首充6.5折" when hasOneDecimal holds, and 0.655 shows as
            // "6.55折" with %.2f. String.format uses the default locale, so the decimal separator
            // can differ.
            tvRebate.text = String.format(rechargeType + (if (!ViewFinder.hasOneDecimal(discountRate)) "%.2f" else "%.1f") + "折", discountRate * 10)
            rebate.text = dialogTitle
        } else {
            //使用VIP的情况下

            updateRebateViews(true, false)

            //默认不是续充
            continuousRecharge = false
            var rechargeType = ""
            if (data.isFirst == 1) {
                if (hasRefillTier(data)) {
                    //如果有续充档
                    discountRate = getRefillDiscount(data)
                    rechargeType = "续充"
                    continuousRecharge = true
                } else {
                    discountRate = getBaseDiscount(data)
                    rechargeType = "首充"
                }
            } else {
                if (data.isFirst == 2) {
                    discountRate = getRefillDiscount(data)
                    rechargeType = "续充"
                } else {
                    discountRate = getBaseDiscount(data)
                    // On the VIP path, the ladder text is used as the prefix of the rate, not as a
                    // title.
                    rechargeType = rechargeInitResult.getData().getLadText()
                }
            }
            tv_vip.text = String.format(rechargeType + (if (!ViewFinder.hasOneDecimal(discountRate)) "%.2f" else "%.1f") + "折", discountRate * 10)
        }
    }

    override fun showBindStatus(result: GetBindStatusResult) {
        if (result.code == 0) {
            // Only code 0 with status 1 reveals ll_pay_over and the score. Every other outcome
            // just hides the bind row and leaves ll_pay_over unchanged.
            if (result.getData().getStatus() == 1) {
                ll_pay_over.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(ll_pay_over, View.VISIBLE)
                // The bind row is shown only in Buff-family builds, even on success.
                val bindAccVisibility = if (BuffFlavorChecker.isBuffFamily()) View.VISIBLE else View.GONE
                rl_bind_acc.visibility = bindAccVisibility
                VdsAgent.onSetViewVisibility(rl_bind_acc, bindAccVisibility)
                tv_vip_score.text = "获得" + result.getData().getRechargeScore() + "点"
            } else {
                rl_bind_acc.visibility = View.GONE
                VdsAgent.onSetViewVisibility(rl_bind_acc, View.GONE)
            }
        } else {
            rl_bind_acc.visibility = View.GONE
            VdsAgent.onSetViewVisibility(rl_bind_acc, View.GONE)
        }
    }

    var balancePayCode: PlatformBalancePayCodeResult? = null
    var balanceCodeDialog: DialogPlatformBalanceCode? = null

    override fun showPlatformPayCode(result: PlatformBalancePayCodeResult) {
        balancePayCode = result
        // While the dialog is showing, a new code only restarts its countdown. The dialog keeps
        // the mobile number and amount it was built with, but balancePayCode always holds the
        // latest result.
        if (balanceCodeDialog != null && balanceCodeDialog!!.isShowing) {
            balanceCodeDialog!!.startCountDown()
            return
        }
        balanceCodeDialog = DialogPlatformBalanceCode(
            this,
            result.getMobileNo(),
            DialogPlatformBalanceCode.Type.PAY_VERIFY,
            RechargeOrUserInfoCallback(this, 0),
            BuffBaseCallback(this, 1),
            result.getAmount()
        )
        balanceCodeDialog!!.show()
        VdsAgent.showDialog(balanceCodeDialog)
    }


    override fun showPayTypes(result: ArrayList<RechargeBalancePayType>) {
        val hasAliPay = result.contains(RechargeBalancePayType.ALI_PAY)
        val hasWxPay = result.contains(RechargeBalancePayType.WECHAT_PAY)
        val hasUnionPay = result.contains(RechargeBalancePayType.UNION_PAY)
        // A new popup is built on every call. The three flags say which payment methods it offers,
        // based on the types the server returned.
        dialogHelper = PayMethodPopup(
            this, createOrderResult, onClickListener, hasAliPay, hasWxPay, hasUnionPay
        )

        // Focusability has to be set before showAtLocation, because a PopupWindow applies it when
        // shown.
        dialogHelper.isFocusable = false
        dialogHelper.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0)
        // 80 is the value of Gravity.BOTTOM, matching the call above.
        VdsAgent.showAtLocation(dialogHelper, rlParent, 80, 0, 0)

        // These values come from rechargeInfo, not from the platformId and pfgameId fields. The
        // local platformId shadows the field.
        val platformId = rechargeInfo.getPlatformId()
        val gameId = rechargeInfo.getPfgameId()
        val gameName = rechargeInfo.getGamename()
        val map = JSONObject()
        try {
            map.put("Buff_platfromId", platformId)
            map.put("Buff_game_id", gameId)
            map.put("Buff_game_name", gameName)

            TrackingParamsFiller.fillCommonParams(this, map)
            EventTracker.trackEvent("recharge_method_show", "充值页-支付方式-浏览数", map)
        } catch (e1: JSONException) {
            e1.printStackTrace()
        }
    }

}
