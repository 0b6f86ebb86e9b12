package com.dalsalor.compat_component.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.loader.UpingLoader
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.dialog.KnowDialog
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.app.utils.ActivityHelper
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.utils.WeChatPublicAccountHelper
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.entity.BaseResult
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.RechargePayChannelObserver
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.ui.adapter.AccountListAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.RechargeTintDialog
import com.dalsalor.compat_component.mvp.ui.float_popup.CallCenterFloatPopup
import com.dalsalor.compat_component.mvp.ui.helper.RechargePlatformHelper
import com.growingio.android.sdk.collection.AbstractGrowingIO
import android.support.v4.media.b_2
import android.support.v4.media.c_2
import app.mvp.contract.BalanceRechargeView
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.PriceSelectPopup
import app.sdk.SdkHelper
import text.DecimalFormatter

import java.math.BigDecimal
import java.util.HashMap
import org.json.JSONObject

/**
 * 充值页
 */
@Route(path = "/common_compat/recharge")

open class RechargeActivity : ADownloadActivity<RechargePresenter>(), BalanceRechargeView,
    ChildAccountPopup.AccountPickListener, ChildAccountPopup2.AccountPickListener {
    /**
     * 平台Id
     */
    var platformId = 0

    /**
     * 游戏ID
     */
    var gameId = 0

    /**
     * 来源参数
     */
    var sourceTag: String? = null
    var selectedCoupon: SelectCouponResult.DataSuitListBean? = null


    var couponResult: SelectCouponResult? = null
    var couponSelectDialog: PriceSelectPopup? = null
    var rebateResult: GetRebateResult? = null

    // 充值
    var rechargeType = 0

    var specialGamePopup: PopupWindow? = null
    var specialGameView: View? = null
    var drawingsTipPopup: PopupWindow? = null
    var drawingsTipView: View? = null
    var recordAdapter: AccountListAdapter? = null
    var discountRate = 0f

    // 1：按分向上取整  2：按元向上取整
    var amountType = 0
    var continuousRecharge = false
    var orderPayResult: OrderPayResult? = null
    var createOrderResult: CreateOrderResult? = null
    var floatPopup: CallCenterFloatPopup? = null
    var payChannel = 0
    var keyboardShown = false
    var attentionState = 0
    var rechargeInitResult: RechargeInitResult? = null
    var dataBean: RechargeInitResult.DataBean? = null

    @BindView(R2.id.et_password)
    lateinit var etPassword: EditText

    @BindView(R2.id.et_price)
    lateinit var etPrice: EditText

    @BindView(R2.id.rl_parent)
    lateinit var rlParent: RelativeLayout

    @BindView(R2.id.ll_vip)
    lateinit var ll_vip: LinearLayout

    @BindView(R2.id.ll_coupon)
    lateinit var ll_coupon: RelativeLayout

    @BindView(R2.id.tv_attention)
    lateinit var tv_attention: TextView

    @BindView(R2.id.titleLayout)
    lateinit var titleLayout: TitleLayout

    @BindView(R2.id.tv_coupon_info)
    lateinit var tv_coupon_info: TextView

    @BindView(R2.id.tv_coupon_tip)
    lateinit var tv_coupon_tip: TextView

    @BindView(R2.id.tv_save_way)
    lateinit var tv_save_way: TextView

    @BindView(R2.id.tv_price)
    lateinit var tvPrice: TextView

    @BindView(R2.id.tv_vip_discount_limit)
    lateinit var tvVipDiscountLimit: TextView

    @BindView(R2.id.v4)
    lateinit var v4: View

    @BindView(R2.id.v_ll_coupon_bg)
    lateinit var vLlCouponBg: View

    @BindView(R2.id.tv_first_recharge_residue)
    lateinit var tvFirstRechargeResidue: TextView

    @BindView(R2.id.tv_first_recharge_residue_time)
    lateinit var tvFirstRechargeResidueTime: TextView

    @BindView(R2.id.cl_exclusive_first_recharge_tag)
    lateinit var clExclusiveFirstRechargeTag: ConstraintLayout

    lateinit var loadingDialog: RechargeTintDialog


    /**
     * 展示平台充值折扣信息
     *
     * @param result result
     */
    override fun showRebate(result: GetRebateResult) {
        // This hint is set before the result code is checked, so it changes even when the request
        // failed. It needs rechargeInitResult to be loaded first, and the tipMoney hint below
        // replaces it when tipMoney is positive.
        if (platformId == 18) {
            if (result.data.isFirst == 1) {
                //非vip用户/vip首充
                etPrice.hint = "充值金额不低于¥" + rechargeInitResult!!.data.firstchargeRestrict

            } else {
                //非vip重复首充
                etPrice.hint = "充值金额不低于¥" + rechargeInitResult!!.data.refillchargeRestrict
            }
        }

        // On failure this returns before rebateResult is stored, so the previous rebate data stays
        // in use.
        if (result.code != 0) {
            SdkHelper.showToast(0, result.message, this)
            return
        }

        val data = result.data
        if (data.isVip == 1) {
            ll_vip.visibility = View.VISIBLE
            tvVipDiscountLimit.visibility = View.VISIBLE
            tvVipDiscountLimit.text =
                b_2.k("当日首充额度: ", DecimalFormatter.formatDecimal(data.firstSurplusMoney), "元")
        } else {
            ll_vip.visibility = View.INVISIBLE
            tvVipDiscountLimit.visibility = View.GONE
        }

        // Stored here because isFirstRechargeHintNeeded reads rebateResult without a null check.
        rebateResult = result
        val podMinMoney = rebateResult!!.data.tipMoney
        if (podMinMoney > 0) {
            etPrice.hint = "首充不得低于¥$podMinMoney"
        }
        if (result.data.isSpecialGame == 1) {
            val msg = result.data.specialGameMsg
            // The view and popup are built once and reused on later calls; only the message text
            // is refreshed each time.
            if (specialGameView == null) {
                specialGameView =
                    LayoutInflater.from(this).inflate(R.layout.pop_recharge_tip, null)
            }
            val tvContent: TextView = specialGameView!!.findViewById(R.id.tv_content)
            val btnClose: View = specialGameView!!.findViewById<TextView>(R.id.btn_close)
            tvContent.text = Html.fromHtml(msg)
            btnClose.setOnClickListener(RechargeDismissClickListener(this))
            AppUtils.setWindowAlpha(this, 0.5f)
            if (specialGamePopup == null) {
                specialGamePopup = PopupWindow(
                    specialGameView, (ScreenTools.getWindowsWidth(this) * 0.8).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                specialGamePopup!!.apply {
                    animationStyle = R.style.Animation
                    isTouchable = true
                    isOutsideTouchable = false
                    // Gives the popup a non-null, empty background drawable.
                    setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
                    showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                }
            } else {
                specialGamePopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            }
            // Replaces the dismiss listener on every call, so only one listener is ever attached.
            specialGamePopup!!.setOnDismissListener(RechargePopupDismissListener(this))
        }
        if (result.data.isWhitelist == 3) {

            if (drawingsTipView == null) {
                drawingsTipView =
                    LayoutInflater.from(this).inflate(R.layout.pop_drawings_tips, null)
            }
            if (drawingsTipPopup == null) {
                drawingsTipPopup = PopupWindow(
                    drawingsTipView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true
                )
            }
            val tvContent: TextView = drawingsTipView!!.findViewById(R.id.tv_drawings_tips)
            val btnClose: TextView = drawingsTipView!!.findViewById(R.id.btn_close)
            tvContent.text = "您的VIP充值账号资格已达到上限，可使用原折扣继续充值"
            btnClose.text = "我知道了"
            btnClose.setOnClickListener {
                drawingsTipPopup!!.dismiss()
            }
            c_2.t(drawingsTipPopup)
            drawingsTipPopup!!.run {
                isTouchable = true
                isOutsideTouchable = true
                // Both popups dim the window and can be opened by the same call. Full opacity
                // comes back only when the special-game popup is not still showing.
                setOnDismissListener {
                    try {
                        if (specialGamePopup == null || !specialGamePopup!!.isShowing) {
                            AppUtils.setWindowAlpha(this@RechargeActivity, 1.0f)
                        }
                    } catch (e: Exception) {
                        //弹窗不存在时不会crash
                        LogUtils.e("", "e:" + e.message)
                    }
                }
            }
            // Dims the window before showing; the dismiss listener above undoes it.
            AppUtils.setWindowAlpha(this, 0.5f)

            drawingsTipPopup!!.showAtLocation(rlParent, Gravity.CENTER, 0, 0)

        }
        showRebate2(result)
        //处理游戏所属区服
        result.data?.apply {
            if (isXiYouPlatform() || isYingYongBaoPlatform()) {
                val isWhitelisted2 = isWhitelisted2()
                // Whitelisted accounts on these platforms cannot open coupon selection, and the
                // overlay view covers the coupon row.
                ll_coupon.isClickable = !isWhitelisted2 //特殊状态账户不能用
                if (isWhitelisted2) {
                    tv_coupon_info.text = getString(R.string.cps_enable_use_coupon_tip)
                } else {
                    refreshCouponHint()
                }
                vLlCouponBg.visibility = if (isWhitelisted2) View.VISIBLE else  View.GONE
            }
            var cpsFirstRecharge = isCpsFirstRecharge
            clExclusiveFirstRechargeTag.visibility =
                if (cpsFirstRecharge) View.VISIBLE else  View.GONE
            // The CPS first-recharge tag takes the place of the VIP row, overriding the visibility
            // set above.
            if (cpsFirstRecharge) {
                ll_vip.visibility = View.GONE
                val firstChargeMoney = this.firstChargeMoney
                val firstChargeExpire = this.firstChargeExpire
                tvFirstRechargeResidue.text = firstChargeMoney.toString()
                tvFirstRechargeResidueTime.text = firstChargeExpire
            }
            if (isOverCpsFirstRecharge) {
                val text = getString(R.string.cps_first_recharge_over_tip)
                KnowDialog(this@RechargeActivity, "充值提示",text,"确定",null,null).show()
            }
        }
        //输入的充值金额
        var amountFloat = 0f
        // With rechargeType 2 the amount comes from the price chosen in the popup; otherwise it
        // comes from the typed text. Zero means nothing was chosen or typed.
        val edPrice: Int = if (rechargeType == 2) {
            if (couponSelectDialog != null && couponSelectDialog!!.selectedPrice != 0) {
                couponSelectDialog!!.selectedPrice
            } else {
                0
            }
        } else {
            if (!TextUtils.isEmpty(etPrice.text.toString())) {
                etPrice.text.toString().toInt()
            } else {
                0
            }
        }
        if (edPrice == 0) {
            tvPrice.text = ""
            tv_save_way!!.text = ""
            showPriceDetail(false)
        } else {
            val currentMode: Int = amountType
            // Built from the float's string so the rate keeps its short decimal form, e.g. 0.955
            // rather than the float's longer binary expansion.
            val discountProportionWhole = BigDecimal(discountRate.toString())
            if (selectedCoupon != null) {
                val reduceAmount = selectedCoupon!!.reduceAmout
                // The coupon reduction comes off before the discount, so the rate applies to the
                // reduced price.
                val basePrice = BigDecimal((edPrice - reduceAmount).toDouble())
                amountFloat = when (currentMode) {
                    // Mode 1 rounds up to the cent: 99 × 0.955 = 94.545, × 100 = 9454.5, ceil
                    // 9455, / 100 = 94.55. Mode 2 rounds up to the yuan: 94.545 becomes 95. Any
                    // other mode gives 0.
                    1 -> (Math.ceil(basePrice.multiply(discountProportionWhole).multiply(BigDecimal("100")).toFloat().toDouble()) / 100).toFloat()
                    2 ->
                        Math.ceil(basePrice.multiply(discountProportionWhole).toFloat().toDouble())
                            .toFloat()
                    else -> 0f
                }
                tvPrice.text = "" + String.format("%.2f", amountFloat)
                tv_save_way.text = "优惠券 - ¥$reduceAmount"
            } else {
                val basePrice = BigDecimal(edPrice)
                amountFloat = when (currentMode) {
                    1 -> (Math.ceil(basePrice.multiply(discountProportionWhole).multiply(BigDecimal(100)).toFloat().toDouble()) / 100).toFloat()
                    2 -> Math.ceil(basePrice.multiply(discountProportionWhole).toFloat().toDouble()).toFloat()
                    else -> 0f
                }
                // For whitelisted accounts the amount comes from the server's payMoney instead of
                // the local calculation.
                if (isWhitelisted2()) {
                    amountFloat = result.data.payMoney
                }
                tvPrice.text = "" + String.format("%.2f", amountFloat)
                // Shows the saving as the entered amount minus the amount to pay.
                tv_save_way.text = "折扣 - ¥" + String.format("%.2f", (edPrice - amountFloat))
            }
            setPayButtonEnabled(true)
            showPriceDetail(true)
            // A coupon larger than the entered amount makes the result negative, so the display is
            // clamped to 0.
            if (!StringUtil.isEmpty(tvPrice.text.toString()) && tvPrice
                    .text
                    .toString().toFloat() < 0
            ) {
                tvPrice.text = "0"
                tv_save_way.text = "折扣 - ¥0"
            }
        }
    }

    /**
     * 获取优惠券回调
     * @param result 数据
     */
    override fun showCoupons(result: SelectCouponResult) {
        if (c_2.y(etPrice)) return
        couponResult = result
        var spannable: SpannableString
        val fcsGray = ForegroundColorSpan(-0x757571)
        val fcsRedOrange = ForegroundColorSpan(-0xa0e4)
        if (result.type == 1) { //无可用券
            tv_coupon_info.text = "无可用券"
            tv_coupon_info.setTextColor(-0x757571)
        } else if (result.type == 2) { //最低充值多少元可用
            spannable = SpannableString("最低充值" + result.money + "元可用")
            spannable.setSpan(fcsGray, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The highlight starts at index 4, just after the four-character prefix, and covers
            // the money digits. For money 50 that is indices 4 to 6.
            spannable.setSpan(
                fcsRedOrange, 4,
                4 + (result.money.toString() + "").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_coupon_info.text = spannable
            tv_coupon_info.setTextColor(-0x757571)
        } else if (result.type == 3) { //显示可用券数量
            tv_coupon_info.text = result.size.toString() + "张可用"
            tv_coupon_info.setTextColor(-0xa0e4)
        }
        // The tip is hidden for every coupon type, including ones not matched above.
        tv_coupon_tip!!.visibility = View.GONE
    }


    /**
     * 创建充值单回调
     *
     * @param result 创建结果
     */
    override fun showCreateOrder(result: CreateOrderResult) {
        UpingLoader.stopLoading()
        if (result.code != 0) {
            SdkHelper.showToast(0, result.message, this)
            return
        }
        createOrderResult = result
        // A zero-amount order skips the channel lookup. It uses channel 6, and an account with no
        // pay password is asked to set one first.
        if (result.data.money == 0.0) {
            payChannel = 6
            if (AppParamsUtils.getUserData().paypwd == 0) {
                showSetPswTipPopup(0)
            } else {
                if (createOrderResult!!.data.appUserBalance >= result.data.money) {
                    //余额足
                    showPayPasswordPopup(0)
                } else {
                    //余额不足
                    showInsufficientBalancePopup()
                }
            }
        } else {
            val rechargePresenter = presenter
            // When the presenter has no model, no channel request is sent. The loader has already
            // stopped at that point.
            if (rechargePresenter.model != null) {
                val map = HashMap<String, Any>()
                map["type"] = 1
                val model = rechargePresenter.model
                BasePresenter.addCommonParams(map)
                model.getPayChannel(map, RechargePayChannelObserver(rechargePresenter))
            }
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {

        // 禁止截屏
        if (!ToastUtils.isToastShowing) {
            // FLAG_SECURE blocks screenshots and screen recording of this window. It is not added
            // while ToastUtils reports a toast showing.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        loadingDialog = RechargeTintDialog(this)
        return R.layout.activity_recharge
    }
    fun setupFloatPopupCallback() {
        val popup = floatPopup ?: return
        // Only these four platforms get a close callback. All others clear it so an earlier
        // callback does not stay attached.
        if (platformId != 8 && platformId != 13 && platformId != 18 && platformId != 21) {
            popup.onCloseCallback = null
            return
        }
        val platformConfig = when (platformId) {
            13 -> PlatformFallbackConfig(
                3,
                11,
                "充值页咨询弹框"
            )
            21 -> PlatformFallbackConfig(
                2,
                2,
                "充值页咨询弹框"
            )
            18 -> PlatformFallbackConfig(
                4,
                3,
                "充值页咨询弹框"
            )
            8 -> PlatformFallbackConfig(
                1,
                1,
                "充值页咨询弹框"
            )
            17 -> PlatformFallbackConfig(
                12,
                12,
                RechargePlatformHelper.getPlatformOriginName(platformId)
            )
            else -> PlatformFallbackConfig(
                0,
                0,
                "充值页咨询弹框"
            )
        }
        popup.onCloseCallback = RechargeServicePopupCallback(
            this,
            platformConfig.qualifyCancelLoginType,
            platformConfig.originType,
            platformConfig.totalPlatformName
        )
    }


    /**
     * 请求提交代充的接口
     */
    fun requestAccountPayment() {
        presenter.submitAccountPayment(
            getUsername(), gameId,
            platformId, etPassword.text.toString(), sourceTag, -1
        )
    }

    /**
     * Any selected coupon, a non-VIP account or a whitelisted account rules the hint out before
     * the typed amount is looked at.
     */
    fun isFirstRechargeHintNeeded(
        dataBean: GetRebateResult.DataBean
    ): Boolean {
        return when {
            selectedCoupon != null -> false
            dataBean.isVip != 1 -> false
            isWhitelisted2() -> false
            else -> {
                // Guards calls made before the views are bound.
                if (!this::etPrice.isInitialized) {
                    return false
                }
                val priceInputView = etPrice
                val rawPrice = priceInputView.text.toString()

                if (rawPrice.isEmpty()) {
                    return false
                }

                // True only when the typed amount exceeds the day's remaining first-charge quota.
                BigDecimal(rawPrice) > BigDecimal(rebateResult!!.data.firstSurplusMoney.toDouble())
            }
        }
    }


    fun trackFirstRechargePopup(platformId: Int, gameId: Int) {
        // These codes match qualifyCancelLoginType in setupFloatPopupCallback for the same
        // platforms; keep the two in step.
        val platformIdStr = when (platformId) {
            8 -> "1"
            21 -> "2"
            13 -> "3"
            18 -> "4"
            else -> "0" // 兜底
        }
        val gameIdStr = "$gameId"
        val growingIO = AbstractGrowingIO.getInstance()
        val json = JSONObject()
        // Failures while filling or sending the event are only printed, so tracking never
        // interrupts the page.
        try {
            TrackingParamsFiller.fillCommonParams(this, json)

            json.put("Buff_classified_id", gameIdStr)
            json.put("recharge_first_popwindows_views_platforms", platformIdStr)

            growingIO.track("recharge_first_popwindows_views", json)
            LogUtils.d("GrowIO", "充值页-首充充值弹窗浏览数")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun showResult(result: BaseResult<*>) {
        val isFirstAttention: Boolean
        if (result.code == 0) {
            isFirstAttention = PreferencesUtils.getBoolean(
                this, "first_attention",
                true
            )
            // The flag is cleared before the background task starts, so that path runs only on the
            // first successful follow stored in preferences.
            if (isFirstAttention) {
                PreferencesUtils.putBoolean(this, "first_attention", false)
                WeChatPublicAccountHelper.startBackgroundTask(this, DismissDispatcher(1, this))
            } else {
                // BuffApplication.sdkInitialized is set before the popup opens, so the permission
                // tip appears at most once while that flag stays set.
                if (!ActivityHelper.areNotificationsEnabled(this) && !BuffApplication.sdkInitialized) {
                    BuffApplication.sdkInitialized = true
                    showPermissionTipPopup()
                }
            }
            // Marks the follow as done and switches the button to the followed style.
            attentionState = 1
            tv_attention.text = "已关注"
            tv_attention.setTextColor(-0x757571)
            tv_attention.setBackgroundResource(R.drawable.btn_round_2_gray)
        } else {
            SdkHelper.showToast(0, result.message, this)
        }
    }

    fun computeDiscount(
        dataBean: GetRebateResult.DataBean,
        isFirstRecharge: Boolean
    ): Float {
        val priceText = etPrice.text.toString()
        // Without discountVo the rate is 1, which leaves the price unchanged. An empty price field
        // counts as amount 0.
        val discountVo = dataBean.discountVo ?: return 1f
        val amount = if (StringUtil.isNotEmpty(priceText)) {
            BigDecimal(priceText)
        } else {
            BigDecimal(0)
        }
        //星游也走应用宝这里 直接取最低首充折扣。
        return if (isFirstRecharge &&
            (isYingYongBaoPlatform() || isXiYouPlatform())
        ) {
            discountVo.minFirstDiscount
        } else {
            discountVo.getExclusiveDiscount(isFirstRecharge, amount)
        }
    }

    /**
     * Whitelisted accounts are always priced as a first recharge. Other accounts use the data's
     * own first-recharge discount.
     */
    fun resolveDiscount(dataBean: GetRebateResult.DataBean): Float =
        if (isWhitelisted2()) computeDiscount(dataBean, true)
        else dataBean.getFristDiscount()

    override fun stopLoading() {
        UpingLoader.stopLoading()
    }
}
/**
 * The three values passed to RechargeServicePopupCallback for each platform.
 */
private data class PlatformFallbackConfig(
    val qualifyCancelLoginType: Int,
    val originType: Int,
    val totalPlatformName: String
)
