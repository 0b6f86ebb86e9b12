package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.ClipboardManager
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.dialog.KnowDialog
import com.dalsalor.common_component.dialog.TwoOptionsTipDialog
import com.dalsalor.common_component.dialog.VipDiscountTipsDialog
import com.dalsalor.common_component.dialog.discount.ExclusiveDiscountDialog
import com.dalsalor.common_component.dialog.discount.RechargeExclusiveDiscountDialog
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.app.utils.ServiceCallback
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.CancelFollowErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.CancelFollowResultConsumer
import com.dalsalor.compat_component.mvp.presenter.FollowGameErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.FollowGameResultConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.ui.dialog.RechargeTintDialog
import com.dalsalor.compat_component.mvp.ui.helper.RechargeCommitTracker
import com.dalsalor.compat_component.mvp.ui.helper.RechargePlatformHelper
import com.dalsalor.data_component.bean.RechargeParams
import com.dalsalor.data_component.data.ExclusiveGameInfo
import app.mvp.contract.BalanceRechargeView
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.PriceSelectPopup
import app.sdk.EventTracker
import app.sdk.SdkHelper
import navigation.ActivityNavigator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.growingio.android.sdk.collection.AbstractGrowingIO
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>(), BalanceRechargeView, ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {

    /**
     * Marked for ARouter injection; because it is lateinit, reading it before it is set throws.
     */
    @Autowired
    lateinit var rechargeParams: RechargeParams
    @BindView(R2.id.tv_attention)
    lateinit var tv_attention: TextView
    @BindView(R2.id.bt_bind_acc)
    lateinit var bt_bind_acc: Button
    @BindView(R2.id.btn_finish)
    lateinit var btn_finish: TextView
    @BindView(R2.id.btn_pay)
    lateinit var btn_pay: Button
    @BindView(R2.id.et_price)
    lateinit var etPrice: EditText
    @BindView(R2.id.iv_loading)
    lateinit var iv_loading: ImageView
    @BindView(R2.id.ll_coupon)
    lateinit var ll_coupon: RelativeLayout
    @BindView(R2.id.ll_info)
    lateinit var ll_info: LinearLayout
    @BindView(R2.id.rl_parent)
    lateinit var rlParent: RelativeLayout
    @BindView(R2.id.title_layout)
    lateinit var titleLayout: TitleLayout
    @BindView(R2.id.tv_account_help)
    lateinit var tv_account_help: TextView
    @BindView(R2.id.tv_tencent_change)
    lateinit var tv_tencent_change: TextView
    @BindView(R2.id.v4)
    lateinit var v4: View

    @BindView(R2.id.ll_vip_rebate)
    lateinit var ll_vip_rebate: ConstraintLayout
    @BindView(R2.id.ll_vip)
    lateinit var ll_vip: LinearLayout

    var mCreateOrderResult: CreateOrderResult? = null
    var mCheckUserResult: CheckUserResult? = null
    var mSelectedAccount: CheckUserResult.DataListBean? = null
    /**
     * Starts at -1 and is sent only when platformId is 12.
     */
    var baiduId: Int = -1
    var orderPayResult: OrderPayResult? = null
    /**
     * A value of 0 makes the attention tap send a follow request; any other value asks for
     * confirmation and then cancels.
     */
    var attentionState: Int = 0 // 0未关注,1已关注

    var glideOptions: RequestOptions? = null

    var rechargeInfo: RechargeInfoEntity? = null

    /**
     * When true, the game row tap is still tracked but the game search screen does not open.
     */
    var changeGameDisabled = false
    var baseResult: RechargeInitResult? = null
    var bindingAccount: Boolean = false

    var tencentAccountPopup: ChildAccountPopup2? = null

    var tencentDetailPopup: PopupWindow? = null
    var loadingDialog: RechargeTintDialog? = null

    var tencentDetailView: View? = null
    var orderInfo: OrderInfoResult? = null
    var loadingAnimation: Animation? = null
    var platformId: Int = 0
    var pfgameId: Int = 0

    var accountHelpPopup: PopupWindow? = null
    var accountHelpView: View? = null

    var remarkPopup: PopupWindow? = null
    var remarkView: View? = null

    var vipTipPopup: PopupWindow? = null
    var vipTipView: View? = null

    var couponResult: SelectCouponResult? = null
    var rechargeMsgResult: RechargeMsgResult? = null
    /**
     * The values checked here: 7 lets pay go ahead without a username, 2 is the only type that
     * opens price selection, and 5 and 6 pick the remark help text.
     */
    var rechargeType = 0
    var checkAccountResult: CheckGetAccountResult? = null
    var passwordMode = 1
    var couponSelectDialog: PriceSelectPopup? = null
    var sourceTag: String? = null
    var rebateResult: GetRebateResult? = null // 获取返利结果

    /**
     * One handler serves every listed id. The annotation uses R2 ids because annotation arguments
     * need constants, while the runtime switch compares against R ids.
     */
    @OnClick(R2.id.bt_bind_acc, R2.id.ll_vip, R2.id.tv_attention, R2.id.rl_game, R2.id.btn_pay, R2.id.btn_finish, R2.id.ll_select_price, R2.id.ll_check_warning, R2.id.ll_vip_rebate, R2.id.ll_coupon, R2.id.bt_pay_blue, R2.id.iv_remark, R2.id.iv_tencent_remark, R2.id.tv_tencent_change, R2.id.tv_account_help, R2.id.tv_qq_copy, R2.id.tv_psw_copy, R2.id.iv_upload_desc, R2.id.tv_exclusive_discount, R2.id.tv_exclusive_discount_desc, R2.id.cl_exclusive_first_recharge_tag)
    fun onClick(view: View) {
        when (view.id) {
            R.id.bt_bind_acc -> {
                AbstractGrowingIO.getInstance().track("recharge_account_bind_click",
                    JSONObject().apply {
                        TrackingParamsFiller.fillCommonParams(this@RechargeActivity, this)
                    })

                LogUtils.d("GrowIO", "充值结果页-账号绑定按钮-点击数")
                ActivityNavigator.startActivity(Intent(this, VipWebActivity::class.java))
            }
            R.id.ll_vip -> ConfirmPopupUtils.showButtonPopup(this, "什么是无限首充", titleLayout, FirstRechargeTipCallback(), "玩家在BUFF手游中针对某游戏的某游戏账号（每个游戏限1个游戏账号）进行首次充值享有首充折扣，而获取该特权后，当天针对该游戏的该游戏账号后续充值可持续享受首充折扣。\n针对部分游戏存在充值次数限制的，具体充值次数以该游戏情况为准。", "", "我知道了")
            R.id.tv_attention -> {
                if (baseResult == null) {
                    return
                }
                // Follow sends classifygameId, platformId and pfgameId; cancel below sends only
                // classifygameId. The common params are added after the ids, into the same map,
                // before the request is built.
                if (attentionState == 0) {
                    val rechargePresenter = presenter
                    val map = HashMap<String, Any>()
                    map["classifygameId"] = baseResult!!.data.classifygameId
                    map["platformId"] = baseResult!!.data.platformId
                    map["pfgameId"] = baseResult!!.data.pfgameId
                    val model = rechargePresenter.model
                    BasePresenter.addCommonParams(map)
                    android.support.v4.media.a_2.o(2, 0, model.followGame(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(FollowGameResultConsumer(rechargePresenter), FollowGameErrorConsumer())
                } else {
                    ConfirmPopupUtils.showConfirmPopup(this, R.layout.pop_cancel_attention_tip, "取消关注", titleLayout, object : ServiceCallback {
                        override fun onSuccess() {
                            val rechargePresenter = presenter
                            // baseResult is read when the user confirms, not when the popup
                            // opened, so its value at confirm time is used.
                            val classifygameId = baseResult!!.data.classifygameId
                            val map = HashMap<String, Any>()
                            map["classifygameId"] = classifygameId
                            val model = rechargePresenter.model
                            BasePresenter.addCommonParams(map)
                            android.support.v4.media.a_2.o(2, 0, model.cancelFollowGame(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                .subscribe(CancelFollowResultConsumer(rechargePresenter), CancelFollowErrorConsumer())
                        }

                        override fun onFailure() {
                        }
                    })
                }
            }
            R.id.rl_game -> {
                EventTracker.report("recharge_page_change_game_btn_clicks", "充值页-更换游戏按钮-点击数", JSONObject().apply {
                    TrackingParamsFiller.fillCommonParams(this@RechargeActivity, this)
                })
                if (!changeGameDisabled) {
                    // Request code 1 tells this result apart from the coupon list, which uses 3.
                    startActivityForResult(Intent(this, RechargeGameSearchActivity::class.java), 1)
                }
            }
            // Each guard below shows a toast, records the commit attempt and returns, so the order
            // matters: a game must be chosen, then an account entered (unless rechargeType is 7),
            // then the account check must have come back, and only then is the selected account
            // looked at.
            R.id.btn_pay -> {
                if (baseResult == null) {
                    SdkHelper.showToast(0, "请选择游戏", this)
                    RechargeCommitTracker.trackRechargeCommit(this, rechargeInfo!!.gamename, rechargeType, platformId, pfgameId)
                    return
                }

                // Only rechargeType 7 may go ahead with an empty username.
                if (StringUtil.isEmpty(getUsername()) && rechargeType != 7) {
                    SdkHelper.showToast(0, "请输入游戏账号", this)
                    RechargeCommitTracker.trackRechargeCommit(this, rechargeInfo!!.gamename, rechargeType, platformId, pfgameId)
                    return
                }
                if (mCheckUserResult == null) {
                    SdkHelper.showToast(0, "正在检查账号", this)
                    RechargeCommitTracker.trackRechargeCommit(this, rechargeInfo!!.gamename, rechargeType, platformId, pfgameId)
                    return
                }

                // With no account picked, the account check status picks the popup: 0 confirms the
                // recharge, 1 shows a tip (platform 21 gets the simple one, others the payment
                // password one), 2 shows account info. If checkAccountResult is null, or the
                // status is any other value, only the tracking event happens.
                if (mSelectedAccount == null) {
                    RechargeCommitTracker.trackRechargeCommit(this, rechargeInfo!!.gamename, rechargeType, platformId, pfgameId)
                    checkAccountResult?.apply {

                        if (data.status == 0) {
                            showRechargeConfirmPopup()
                        } else if (data.status == 1) {
                            if (baseResult!!.data.platformId == 21) {
                                showSimpleTipPopup()
                            } else {
                                showPaymentPswTipPopup()
                            }
                        } else if (data.status == 2) {
                            showAccountInfoPopup(this)
                        }
                    }

                } else {
                    // Once an account is selected, rebateResult has to be loaded. Orders over the
                    // CPS first recharge limit get a confirmation dialog before committing; all
                    // others commit at once.
                    if (rebateResult!!.data.isOverCpsFirstRecharge) {
                        showCpsRebateDialog()
                    } else {
                        commitRecharge()
                    }
                }

            }
            // The record screen is opened and this one finished, so back does not return to the
            // completed recharge.
            R.id.btn_finish -> {
                startActivity(Intent(this, RechargeRecordActivity::class.java))
                finish()
            }

            // Taps are ignored unless rechargeType is 2, and within it an account must already be
            // entered.
            R.id.ll_select_price ->
                if (rechargeType == 2) {
                    if (StringUtil.isEmpty(getUsername())) {
                        SdkHelper.showToast(0, "请输入账号", this)
                        return
                    }
                    //隐藏输入法
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden first so it does not cover the bottom-anchored price
                    // popup.
                    imm.hideSoftInputFromWindow(window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                    // The price popup is shown before the game and platform checks, so it opens
                    // even when pfgameId or platformId is still 0; only the account re-check is
                    // skipped in that case.
                    couponSelectDialog!!.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0)

                    if (pfgameId == 0) {
                        return
                    }
                    if (platformId == 0) {
                        return
                    }

                    // Clearing both results makes a pay tap during the new check stop at the
                    // "checking account" toast until submitAccountPayment answers, instead of
                    // paying with the previous account's result.
                    mCheckUserResult = null
                    mSelectedAccount = null
                    iv_loading.visibility = View.VISIBLE
                    iv_loading.startAnimation(loadingAnimation)
                    // Only platform 12 sends baiduId; every other platform sends 0 in that slot.
                    if (platformId == 12) { // 百度
                        presenter.submitAccountPayment(getUsername(), pfgameId, platformId, "", sourceTag, baiduId)
                    } else {
                        presenter.submitAccountPayment(getUsername(), pfgameId, platformId, "", sourceTag, 0)
                    }
                }
            // Platform 18 never shows the check popup, and a check result with a non-zero code
            // shows nothing.
            R.id.ll_check_warning -> {
                if (platformId == 18) {
                    return
                }

                if (mCheckUserResult == null) {
                    return
                }
                if (mCheckUserResult!!.code != 0) {
                    return
                }
                if (checkAccountResult == null || checkAccountResult!!.data == null) {
                    return
                }

                val data = checkAccountResult!!.data

                if (data.status == 0) {
                    showRechargeConfirmPopup()
                } else if (data.status == 1) {

                    // Platform 21 is read from baseResult, so a missing result shows nothing.
                    if (baseResult == null || baseResult!!.data == null) return

                    if (baseResult!!.data.platformId == 21) {
                        showSimpleTipPopup()
                    } else {
                        showPaymentPswTipPopup()
                    }
                } else if (data.status == 2) {

                    showAccountInfoPopup(checkAccountResult!!)
                }
            }
            // Whitelisted users get the discount dialog; all others get the reusable VIP tip popup
            // below.
            R.id.ll_vip_rebate ->
                if (isWhitelisted2()) {
                    val dialog = VipDiscountTipsDialog(this, isWhitelisted2())
                    dialog.show()
                } else {
                    // The view is inflated once and reused, while its texts and close listener are
                    // set again on every tap.
                    if (vipTipView == null) {
                        vipTipView = LayoutInflater.from(this).inflate(R.layout.pop_vip_tip, null)
                    }

                    val btnClose = vipTipView!!.findViewById<TextView>(R.id.btn_close)
                    val tvContent = vipTipView!!.findViewById<TextView>(R.id.tv_content)
                    val tv1 = vipTipView!!.findViewById<TextView>(R.id.tv1)
                    val tv3 = vipTipView!!.findViewById<TextView>(R.id.tv3)

                    tvContent.text = Html.fromHtml("VIP价格是<strong><font color=#f15f13>老玩家</font></strong>特权")
                    tv1.text = Html.fromHtml("仅您<strong><font color=#f15f13>自己</font></strong>可以享有此优惠价格，其他人均为原价充值。")
                    tv3.text = Html.fromHtml("以截图等方式外传将<strong><font color=#f15f13>永久失去</font></strong>一切特权，恢复原价充值。")

                    btnClose.setOnClickListener { if (vipTipPopup != null && vipTipPopup!!.isShowing) vipTipPopup!!.dismiss() }
                    // The window is dimmed to half opacity while the popup shows; the dismiss
                    // listener set below brings it back to full.
                    AppUtils.setWindowAlpha(this, 0.5f)

                    if (vipTipPopup != null) {
                        vipTipPopup!!.showAtLocation(vipTipView, Gravity.CENTER, 0, 0)
                    } else {
                        // Width is 88% of the window, e.g. 1080 px gives 950 px (950.4 cut down by
                        // toInt). The popup is focusable.
                        vipTipPopup = PopupWindow(vipTipView, (ScreenTools.getWindowsWidth(this) * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
                        vipTipPopup!!.animationStyle = R.style.Animation
                        vipTipPopup!!.isTouchable = true
                        vipTipPopup!!.isOutsideTouchable = true
                        // Setting a background drawable, even an empty one, lets the popup handle
                        // outside touches and back key dismissal on older platform versions.
                        vipTipPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
                        vipTipPopup!!.showAtLocation(vipTipView, Gravity.CENTER, 0, 0)
                    }
                    vipTipPopup!!.setOnDismissListener { AppUtils.setWindowAlpha(this, 1.0f) }
                }
            R.id.ll_coupon -> {

                if (android.support.v4.media.c_2.y(etPrice)) return
                // 优惠券列表
                if (couponResult == null) return

                // An empty name is used when rechargeInfo is missing, so the tracking event is
                // still sent.
                val gamename = if (rechargeInfo != null) rechargeInfo!!.gamename else ""
                val platfromId = platformId
                val gameId = pfgameId
                try {
                    EventTracker.report("recharge_coupon_clicks", "充值页-优惠券栏-点击数", JSONObject().apply {
                        TrackingParamsFiller.fillCommonParams(this@RechargeActivity, this)
                        put("Buff_platfromId", platfromId)
                        put("Buff_game_id", gameId)
                        put("Buff_game_name", gamename)
                    })
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val intent = Intent(this, VoucherSelectListActivity::class.java)
                intent.putExtra("platformId", platformId)
                intent.putExtra("account", getUsername())
                intent.putExtra("gameId", pfgameId)
                if (android.support.v4.media.c_2.y(etPrice)) {
                    intent.putExtra("money", 0)
                } else {
                    // The price text is parsed as an Int, so text that isn't a whole number in Int
                    // range throws here.
                    intent.putExtra("money", etPrice.text.toString().toInt())
                }

                startActivityForResult(intent, 3)

            }
            R.id.bt_pay_blue -> {
                if (platformId == 8
                    || platformId == 21
                    || platformId == 13
                    || platformId == 18
                    || isXiYouPlatform()
                    || isYingYongBaoPlatform()
                ) {
                    val errorInfo = JSONArray()
                    try {
                        errorInfo.put(JSONObject().apply {
                            put("label", "订单号")
                            put("value", mCreateOrderResult!!.data.orderId)
                        })
                        errorInfo.put(JSONObject().apply {
                            put("label", "订单异常原因")
                            put("value", "")
                        })
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Help topic per platform: 8 opens 1, 21 opens 2, 13 opens 11 and 18 opens 3.
                    // XiYou and YingYongBao open 12 and 13, passing the platform's origin name.
                    if (platformId == 8) {
                        HelperUtils.openHelp(1, this)
                    } else if (platformId == 21) {
                        HelperUtils.openHelp(2, this)
                    } else if (platformId == 13) {
                        HelperUtils.openHelp(11, this)
                    } else if (platformId == 18) {
                        HelperUtils.openHelp(3, this)
                    } else if (platformId == 6) {
                        HelperUtils.openCustomerServiceSimple(this, "充值", false)
                    } else if (isXiYouPlatform()) {
                        HelperUtils.openHelpWithParams(this, 12, null, RechargePlatformHelper.getPlatformOriginName(platformId), false)
                    } else if (isYingYongBaoPlatform()) {
                        HelperUtils.openHelpWithParams(this, 13, null, RechargePlatformHelper.getPlatformOriginName(platformId), false)
                    } else {
                        HelperUtils.openCustomerServiceSimple(this, "充值", false)
                    }
                } else {
                    HelperUtils.openPlatformService(platformId, "充值界面", this)
                }
            }
            R.id.iv_remark -> {

                val platfromId = platformId
                try {
                    EventTracker.report("recharge_remark_help_button_clicks", "充值页-备注栏引导按钮-点击数", JSONObject().apply {

                        TrackingParamsFiller.fillCommonParams(this@RechargeActivity, this)
                        put("Buff_platfromId", platfromId)
                    })
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Nothing opens until the remark texts have loaded. Only YingYongBao, type 5 and
                // type 6 have text; other cases return before the window is dimmed.
                rechargeMsgResult?.run {

                    if (remarkView == null) remarkView = LayoutInflater.from(this@RechargeActivity).inflate(R.layout.pop_screenshot_tip, null)

                    val tvContent = remarkView!!.findViewById<TextView>(R.id.tv_content)
                    val btnClose = remarkView!!.findViewById<TextView>(R.id.btn_close)
                    val tvTitle = remarkView!!.findViewById<TextView>(R.id.tv_title)
                    // The title is reset on every tap because type 6 replaces it with the example
                    // title.
                    tvTitle.text = "如何填写备注"

                    val result = data
                    if (isYingYongBaoPlatform()) {
                        tvContent.text = Html.fromHtml(result.yybRechargeMsg)
                    } else if (rechargeType == 5) {
                        tvContent.text = Html.fromHtml(result.lxRechargeMsg)
                    } else if (rechargeType == 6) {
                        tvTitle.text = "充值内容示例"
                        // Type 6 shows the xi text on the XiYou platform and the jy text on all
                        // others.
                        tvContent.text = Html.fromHtml(if (isXiYouPlatform()) result.xiRechargeMsg else result.jyRechargeMsg)
                    } else {
                        return
                    }

                    btnClose.setOnClickListener { if (remarkPopup != null && remarkPopup!!.isShowing) remarkPopup!!.dismiss() }
                    AppUtils.setWindowAlpha(this@RechargeActivity, 0.5f)

                    if (remarkPopup != null) {
                        remarkPopup!!.showAtLocation(remarkView, Gravity.CENTER, 0, 0)
                    } else {
                        remarkPopup = PopupWindow(remarkView, (ScreenTools.getWindowsWidth(this@RechargeActivity) * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
                        remarkPopup!!.animationStyle = R.style.Animation
                        remarkPopup!!.isTouchable = true
                        // Outside touches do not dismiss it; the close button or the back key do.
                        remarkPopup!!.isOutsideTouchable = false
                        remarkPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
                        remarkPopup!!.showAtLocation(ll_info, Gravity.CENTER, 0, 0)
                    }

                    remarkPopup!!.setOnDismissListener { AppUtils.setWindowAlpha(this@RechargeActivity, 1.0f) }
                }
            }
            R.id.iv_tencent_remark -> {

                if (tencentDetailView == null) {
                    tencentDetailView = LayoutInflater.from(this).inflate(R.layout.pop_recharge_tencent_detail, null)
                }

                val btnClose = tencentDetailView!!.findViewById<TextView>(R.id.btn_close)// 关闭按钮

                btnClose.setOnClickListener { if (tencentDetailPopup != null && tencentDetailPopup!!.isShowing) tencentDetailPopup!!.dismiss() }
                AppUtils.setWindowAlpha(this, 0.5f)

                if (tencentDetailPopup != null) {
                    tencentDetailPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                } else {
                    tencentDetailPopup = PopupWindow(tencentDetailView, (ScreenTools.getWindowsWidth(this) * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    tencentDetailPopup!!.animationStyle = R.style.Animation
                    tencentDetailPopup!!.isTouchable = true
                    tencentDetailPopup!!.isOutsideTouchable = false
                    tencentDetailPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
                    tencentDetailPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                }

                tencentDetailPopup!!.setOnDismissListener { AppUtils.setWindowAlpha(this, 1.0f) }
            }
            R.id.tv_qq_copy -> {

                val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // orderInfo must already be loaded; this copies the order's input account, and the
                // tap below copies its input password.
                clipboardManager.text = orderInfo!!.data.inputAccount
                SdkHelper.showToast(0, "已复制", this)
            }
            R.id.tv_psw_copy -> {

                val clipboardManager1 = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager1.text = orderInfo!!.data.inputPassword
                SdkHelper.showToast(0, "已复制", this)
            }
            R.id.tv_tencent_change -> {

                if (mCheckUserResult == null) return
                if (tencentAccountPopup == null) {
                    // The popup is built once, from the check result current at the first tap;
                    // later taps reuse it and pass in no newer result.
                    tencentAccountPopup = ChildAccountPopup2(this, mCheckUserResult!!, this)
                }
                tencentAccountPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            }
            R.id.tv_account_help -> {

                val platfromId = platformId
                try {
                    EventTracker.report("recharge_account_help_button_clicks", "充值页-账号栏引导按钮-点击数", JSONObject().apply {
                        TrackingParamsFiller.fillCommonParams(this@RechargeActivity, this)
                        put("Buff_platfromId", platfromId)
                    })
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (baseResult == null) return

                if (isXiYouPlatform()) {
                    showGuideDialog(0)
                }

                if (isYingYongBaoPlatform()) {
                    showGuideDialog(2)
                } else {

                    if (accountHelpView == null) {
                        accountHelpView = LayoutInflater.from(this).inflate(R.layout.pop_recharge_account_help, null)
                    }

                    val tvContent = accountHelpView!!.findViewById<TextView>(R.id.tv_content)
                    val btnClose = accountHelpView!!.findViewById<TextView>(R.id.btn_close)
                    val ivImg = accountHelpView!!.findViewById<ImageView>(R.id.iv_img)

                    // Platforms 1, 16, 18 and 19 return before any popup is shown.
                    if (baseResult == null || baseResult!!.data == null) return

                    if (baseResult!!.data.platformId == 6) {
                        tvContent.text = "游戏内点击浮标即可看到账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_yxf.png").into(ivImg)
                    } else if (baseResult!!.data.platformId == 3 || baseResult!!.data.platformId == 4) {
                        tvContent.text = "游戏内点击浮标，头像右侧即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_kuaiyong.png").into(ivImg)
                    } else if (baseResult!!.data.platformId == 5) {
                        tvContent.text = "游戏内点击浮标，账户模块下，ID即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_guopan.png").into(ivImg)
                    } else if (baseResult!!.data.platformId == 7) {
                        tvContent.text = "游戏内点击浮标即可看到账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_yxj.png").into(ivImg)
                    } else if (baseResult!!.data.platformId == 9) {
                        tvContent.text = "游戏内点击浮标，点击“账户”，头像右侧乐号即为游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_dangle.png").into(ivImg)
                    } else if (baseResult!!.data.platformId == 12) {
                        tvContent.text = "游戏内点击浮标，点击“我的”，头像下方即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_baidu.png").into(ivImg)
                    } else if (baseResult!!.data.platformId == 13) {
                        tvContent.text = "游戏内点击浮标，点击“福利”，头像右侧即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_360.png").into(ivImg)
                    } else if (baseResult!!.data.platformId == 14) {
                        tvContent.text = "游戏内点击浮标，点击“账户”，头像右侧即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_TT.png").into(ivImg)
                    } else if (baseResult!!.data.platformId == 15) {
                        tvContent.text = "游戏内点击浮标，点击“用户”，玩家信息即为游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_leyou.png").into(ivImg)
                    } else if (baseResult!!.data.platformId == 16 || baseResult!!.data.platformId == 18 || baseResult!!.data.platformId == 19) {
                        return
                    } else if (baseResult!!.data.platformId == 20) {
                        tvContent.text = "游戏内点击浮标即可看到账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_KK.png").into(ivImg)
                    } else if (baseResult!!.data.platformId == 1) {
                        return
                    } else if (baseResult!!.data.platformId == 8) {
                        tvContent.text = "登录游戏，点击浮标，“点击我的”，用户ID即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_jiuyou.png").into(ivImg)
                    } else if (baseResult!!.data.platformId == 21) {
                        tvContent.text = "登录游戏后，顶部欢迎内容中包含游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_lenovo.png").into(ivImg)
                    }

                    btnClose.setOnClickListener { if (accountHelpPopup != null && accountHelpPopup!!.isShowing) accountHelpPopup!!.dismiss() }
                    AppUtils.setWindowAlpha(this, 0.5f)

                    if (accountHelpPopup != null) {
                        accountHelpPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                    } else {
                        accountHelpPopup = PopupWindow(accountHelpView, (ScreenTools.getWindowsWidth(this) * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
                        accountHelpPopup!!.animationStyle = R.style.Animation
                        accountHelpPopup!!.isTouchable = true
                        accountHelpPopup!!.isOutsideTouchable = false
                        accountHelpPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
                        accountHelpPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                    }

                    accountHelpPopup!!.setOnDismissListener { AppUtils.setWindowAlpha(this, 1.0f) }
                }
            }
            R.id.iv_upload_desc ->
                showGuideDialog(1)

            R.id.tv_exclusive_discount -> {
                // The results are copied to locals so the null checks carry over to the uses
                // below.
                val rebateData = rebateResult
                val rebateInitData2 = baseResult
                if (rebateData == null || rebateInitData2 == null || rebateData.data == null || rebateInitData2.data == null) return
                val recharge = rebateInitData2.data
                val gameDiscount = rebateData.data.discountVo
                val statusList = gameDiscount?.discountVoList
                val exclusiveGameInfo = ExclusiveGameInfo(recharge.realGamename, recharge.suffixGamename, recharge.gameicon, recharge.btTagInfoList)
                val dialog = ExclusiveDiscountDialog(this, exclusiveGameInfo, gameDiscount!!.type, statusList)
                dialog.show()
            }

            R.id.tv_exclusive_discount_desc -> {// 专属优惠描述点击

                val rebate = rebateResult
                // Returns when the rebate result or its data has not loaded.
                val data = rebate?.data ?: return

                // 折扣数据
                val exclusiveDiscountVo = data.exclusiveDiscountVo
                // An empty discount list opens no dialog.
                if (exclusiveDiscountVo == null || exclusiveDiscountVo.exclusiveDiscountVoList.isEmpty()) return

                // isFirst equal to 1 is passed as the first recharge flag.
                val dialog = RechargeExclusiveDiscountDialog(this, data.isFirst == 1, exclusiveDiscountVo.finallyMoney, exclusiveDiscountVo.exclusiveDiscountVoList)

                dialog.show()
            }
            R.id.cl_exclusive_first_recharge_tag -> {
                val content = getString(R.string.first_recharge_cps_tip)
                val dialog = KnowDialog(this, "首充额度说明", content, "", null, null)
                dialog.show()
            }
        }
    }

    /**
     * A two-option confirmation dialog; RechargeSuccessCallback receives the user's choice.
     */
    private fun showCpsRebateDialog(){
        val dialog = TwoOptionsTipDialog(this, "确认充值",
            getString(R.string.cps_first_recharge_confirm_tips),
            "取消", "确认充值", RechargeSuccessCallback(this))
        dialog.show()

    }

}
