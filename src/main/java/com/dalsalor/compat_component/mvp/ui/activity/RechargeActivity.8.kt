package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.support.v4.media.a_2
import android.support.v4.media.c_2
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import app.mvp.contract.BalanceRechargeView
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.PriceSelectPopup
import app.sdk.EventTracker
import sdk.ToastUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import navigation.ActivityNavigator
import butterknife.BindView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.widgets.text_view.GameNameTextView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.entity.BaseResult
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult
import com.dalsalor.compat_component.mvp.model.entity.UploadResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.CheckGetAccountErrorLogger
import com.dalsalor.compat_component.mvp.presenter.RechargeCheckAccountConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeImgAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.dalsalor.data_component.enums.RechargePlatformType
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * @ Description:手动充值界面
 */
@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>(), BalanceRechargeView,
    ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {


    /**
     * 充值类型
     */
    var rechargeType: Int = 0

    /**
     * 额外的跳转参数
     */
    @JvmField
    @Autowired
    var sourceType: Int = 0
    /**
     * Unassigned until rebate data arrives. Read it only after checking isRebateDataMissing.
     */
    lateinit var rebateResult: GetRebateResult

    /**
     * 充值完成后置为true
     */
    var changeGameDisabled = false

    /**
     * 是否正在绑定小号
     */
    var bindingAccount = false
    /**
     * 是否连续充值
     */
    var continuousRecharge = false

    /**
     * 渠道类型
     */
    var channelType: Int = 0

    var attentionState: Int = 0

    /**
     * Accessed without checks in showCheckUser and applyAccount, so it must be set first.
     */
    lateinit var rechargeInfo: RechargeInfoEntity
    lateinit var createOrderResult: CreateOrderResult
    lateinit var checkUserResult: CheckUserResult

    /**
     * 选中的小号，未选中时为null
     * */
    var selectedAccount: CheckUserResult.DataListBean? = null
    var platformId: Int = 0
    var pfgameId: Int = 0
    var sourceTag: String? = null

    /**
     * 充值初始化获取的数据，可能为null
     */
    var rechargeInitResult: RechargeInitResult? = null

    @JvmField
    @BindView(R.id.iv_loading)
    var iv_loading: ImageView? = null

    @JvmField
    @BindView(R.id.tv_search)
    var tv_search: TextView? = null

    @JvmField
    @BindView(R.id.ll_pay_result)
    var ll_pay_result: LinearLayout? = null

    @JvmField
    @BindView(R.id.tv_pay_price)
    var tv_pay_price: TextView? = null

    @JvmField
    @BindView(R.id.iv_pay_status)
    var iv_pay_status: ImageView? = null

    @JvmField
    @BindView(R.id.tv_pay_status)
    var tv_pay_status: TextView? = null

    @JvmField
    @BindView(R.id.tv_name)
    var tvName: GameNameTextView? = null

    @JvmField
    @BindView(R.id.ll_info)
    var ll_info: LinearLayout? = null

    @JvmField
    @BindView(R.id.rl_contact_custom)
    var rl_contact_custom: RelativeLayout? = null

    @JvmField
    @BindView(R.id.rl_pay_discount)
    var rl_pay_discount: RelativeLayout? = null

    @JvmField
    @BindView(R.id.rl_bottom)
    var rlBottom: RelativeLayout? = null

    @JvmField
    @BindView(R.id.iv_intro1)
    var ivIntro1: LottieAnimationView? = null

    @JvmField
    @BindView(R.id.rl_intro)
    var rl_intro: RelativeLayout? = null

    @JvmField
    @BindView(R.id.rl_parent)
    var rlParent: RelativeLayout? = null

    @JvmField
    @BindView(R.id.et_username)
    var etUsername: EditText? = null

    @JvmField
    @BindView(R.id.et_roleName)
    var etRoleName: EditText? = null

    @JvmField
    @BindView(R.id.et_area)
    var etArea: EditText? = null

    @JvmField
    @BindView(R.id.ll_img)
    var ll_img: RelativeLayout? = null

    @JvmField
    @BindView(R.id.ll_vip)
    var ll_vip: LinearLayout? = null

    @JvmField
    @BindView(R.id.ll_coupon)
    var ll_coupon: RelativeLayout? = null

    @JvmField
    @BindView(R.id.et_price)
    var etPrice: EditText? = null

    @JvmField
    @BindView(R.id.et_endPhone)
    var etEndPhone: EditText? = null

    @JvmField
    @BindView(R.id.tv_attention)
    var tv_attention: TextView? = null

    @JvmField
    @BindView(R.id.ll_recharge_over)
    var ll_recharge_over: LinearLayout? = null

    @JvmField
    @BindView(R.id.titleLayout)
    var titleLayout: TitleLayout? = null

    /**
     * BT充值折扣提示
     */
    @JvmField
    @BindView(R.id.tvVipDiscountLimit)
    var tvVipDiscountLimit: TextView? = null

    /**
     * 独家首充标签
     */
    @BindView(R.id.cl_exclusive_first_recharge_tag)
    lateinit var clExclusiveFirstRechargeTag: ConstraintLayout

    lateinit var imgAdapter: RechargeImgAdapter
    var loadingPopup: PopupWindow? = null

    /**
     * While this is non-null, account changes do not trigger a qualification check.
     */
    var selectedCoupon: SelectCouponResult.DataSuitListBean? = null //选中的优惠券
    var passwordErrorView: View? = null
    var passwordErrorPopup: PopupWindow? = null
    var rechargeMsgResult: RechargeMsgResult? = null
    var accountListDialog: ChildAccountPopup? = null

    //充值金额
    var couponSelectDialog: PriceSelectPopup? = null

    //是否包赚福利
    val isWhitelisted2: Boolean
        get() = if (isRebateDataMissing) false else rebateResult.data.isWhitelist == 8

    var isRebateDetailEnable = false

    //返利数据为空
    val isRebateDataMissing: Boolean
        get() = if (!::rebateResult.isInitialized || rebateResult.data == null) {
            true
        } else false

    /**
     * The message argument is not shown; the text is fixed. The view and popup are built once and
     * reused on later calls. The window is dimmed to 50% before showing.
     */
    override fun showError(message: String) {
        if (passwordErrorView == null) {
            passwordErrorView =
                LayoutInflater.from(this).inflate(R.layout.pop_psw_error, null)
        }
        val tvContent: TextView = passwordErrorView!!.findViewById(R.id.tv_content)
        val tvCancel: TextView = passwordErrorView!!.findViewById(R.id.tv_cancel)
        val tvConfirm: TextView = passwordErrorView!!.findViewById(R.id.tv_confirm)
        tvConfirm.text = "联系客服"
        tvContent.text = "已多次输入错误密码，如需充值请联系客服"
        tvCancel.setOnClickListener(RechargeCloseClickListener(this))
        tvConfirm.setOnClickListener(RechargeDismissClickListener7(this))
        AppUtils.setWindowAlpha(this, 0.5f)
        passwordErrorPopup?.apply {
            showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
        } ?: run {
            // Built on first use at 88% of the window width. It is focusable and ignores outside
            // touches, so only its buttons close it.
            passwordErrorPopup = PopupWindow(passwordErrorView,
                (ScreenTools.getWindowsWidth(this) * 0.88).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true)
            passwordErrorPopup!!.animationStyle = R.style.Animation
            passwordErrorPopup!!.isTouchable = true
            passwordErrorPopup!!.isOutsideTouchable = false
            passwordErrorPopup!!
                .setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
            passwordErrorPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
        }
        // The dismiss listener is re-set on every call, whether the popup was new or reused.
        passwordErrorPopup!!.setOnDismissListener(RechargeDismissListener6(this))
    }

    override fun showToast(message: String) {
        ToastUtils.showToast(0, message, this)
    }

    /**
     * Despite its name, this ends the session: it broadcasts "login_out", clears the stored login,
     * shows a re-login toast and opens MainActivity.
     */
    override fun hideLoading() {
        EventBus.getDefault().post("login_out", "login_out")
        AppParamsUtils.loginOut(this)
        ToastUtils.showToast(0, "您的登录信息已失效，请重新登录!", this)
        ActivityNavigator.start(Intent(this, MainActivity::class.java))
    }

    override fun showRechargeMsg(result: RechargeMsgResult?) {
        rechargeMsgResult = result
        // The height change only applies once the params are assigned back at the end.
        val xiValue = ivIntro1!!.layoutParams
        if (isXiYouPlatform) {
            // On XiYou platforms the view becomes visible even when result or its data is null. In
            // that case no animation is loaded.
            ivIntro1!!.visibility = View.VISIBLE
            if (result != null && result.data != null) {
                ivIntro1!!.setFailureListener(IntroAnimationFailureListener(this))
                ivIntro1!!.setAnimationFromUrl(result.data.xiRechargeAfterGuideCdn)
                ivIntro1!!.repeatCount = LottieDrawable.INFINITE
                ivIntro1!!.e()
            }
            // 184dp is converted to pixels for the current screen density.
            xiValue.height = DensityUtils.dpToPx(184, this)
        } else {
            xiValue.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        ivIntro1!!.layoutParams = xiValue
    }

    /**
     * 是否为西游系列平台
     */
    val isXiYouPlatform: Boolean
        get() = RechargePlatformType.isXiYouPlatFrom(platformId)

    override fun getPageLifecycle(): Lifecycle {
        return this.lifecycle
    }

    /**
     * 应用宝
     */
    val isYingYongBaoPlatform: Boolean
        get() = RechargePlatformType.isYingYongBaoPlatFrom(platformId)

    override fun canDrawProgress(): Boolean {
        return true
    }

    override fun showCheckUser(result: CheckUserResult) {
        iv_loading?.apply {
            clearAnimation()
            visibility = View.GONE
        }

        // Kept for callers that bypass Kotlin's null check. The loading indicator is hidden before
        // this, so it also stops on null.
        if (result == null) {
            return
        }
        if (rechargeType != 8) {
            // With rechargeType 8 the previous checkUserResult is kept. selectAccountByIndex reads
            // that field, so it must already have been assigned by an earlier check.
            checkUserResult = result
        }
        if (result.code != 0) {
            //如果是西游盘，并且未填写用户名，则不提示错误
            if (!(isXiYouPlatform && StringUtil.isEmpty(getUsername())))
                ToastUtils.showToast(0, result.message, this)
            //出错了清空所有结果
            selectedAccount = null
            updateCheckWarning(true)
            return
        }
        if (result.dataList.size > 0) {
            //统计账号是否能被检测
            val detail = JSONObject()
            // Tracking type: rechargeType 5 or 6 is reported as 2, and anything else as 1 (e.g. 7
            // → 1).
            val rechargeType2 =
                if (rechargeType == 5 || rechargeType == 6) 2 else 1
            val trackPlatformId = rechargeInfo.platformId
            try {
                // The detection result is 1 when accounts were found. The branch below reports 2
                // when none were found.
                detail.put("Buff_detection_result", 1)
                detail.put("Buff_recharge_type", rechargeType2)
                detail.put("Buff_platfromId", trackPlatformId)
                TrackingParamsFiller.fillCommonParams(this, detail)
                EventTracker.track(
                    "recharge_account_bar_detection_counts",
                    "充值页-账号栏-检测数", detail
                )
            } catch (ignore: JSONException) {
                ignore.printStackTrace()
            }
            updateCheckWarning(false)
            selectedAccount = result.dataList[0] //把第一个设为默认选中
            // A single match is applied automatically. With rechargeType 7 the game and platform
            // stay as they were, and only the qualification check and account submit run.
            if (result.dataList.size == 1) {
                val default = result.dataList[0]
                if (rechargeType != 7) {
                    platformId = default.platformId
                    pfgameId = default.pfgameId
                    rechargeInfo.platformId = platformId
                    rechargeInfo.pfgameId = pfgameId
                    val pfgame = result.dataList[0]
                    tvName!!.setGameNameAndSuffix(pfgame.realGamename, pfgame.suffixGamename)
                    rechargeInfo.realGamename = pfgame.realGamename
                    rechargeInfo.suffixGamename = pfgame.suffixGamename
                    if (!StringUtil.isEmpty(pfgame.platformName)) {
                        rechargeInfo.gamename = pfgame.pfgamename
                    }
                    val phone = pfgame.phone
                    if (isXiYouPlatform && StringUtil.isNotEmpty(phone)) {
                        etEndPhone!!.setText(phone)
                    }
                }
                // Type 2 takes its price from couponSelectDialog, where 0 means no price was
                // picked. Other types parse etPrice as an Int. In both cases a chosen coupon skips
                // the qualification check.
                when (rechargeType) {
                    2 -> {
                        if (couponSelectDialog != null && couponSelectDialog!!.selectedPrice != 0) {
                            if (selectedCoupon == null)
                                presenter!!.checkRechargeQualification(
                                    platformId,
                                    pfgameId,
                                    couponSelectDialog!!.selectedPrice,
                                    getUsername()
                                )
                        }
                    }
                    else -> {
                        //其他情况
                        if (!c_2.y(etPrice) && selectedCoupon == null) {
                            presenter!!.checkRechargeQualification(
                                platformId, pfgameId, etPrice!!.text.toString()
                                    .toInt(), getUsername()
                            )
                        }
                    }
                }
                // Fills only the fields the account actually has, so values the user typed for
                // empty ones are kept.
                if (isYingYongBaoPlatform) {
                    if (StringUtil.isNotEmpty(selectedAccount!!.account))
                        etUsername!!.setText(selectedAccount!!.account)
                    if (StringUtil.isNotEmpty(selectedAccount!!.rolename))
                        etRoleName!!.setText(selectedAccount!!.rolename)
                    if (StringUtil.isNotEmpty(selectedAccount!!.server))
                        etArea!!.setText(selectedAccount!!.server)
                }
                val account = selectedAccount!!.account
                val channel = selectedAccount!!.channel
                submitAccountInfo(rechargeInfo.pfgameId, rechargeInfo.platformId, account, channel)
            } else {
                // Several matches open the picker, except for type 8. The keyboard is hidden so it
                // does not sit over the bottom popup.
                if (rechargeType != 8) {
                    accountListDialog =
                        ChildAccountPopup(this, result, this)
                    accountListDialog!!.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0)
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } else {
            //统计账号是否能被检测
            val detail = JSONObject()
            val rechargeType2 =
                if (rechargeType == 5 || rechargeType == 6) 2 else 1
            val trackPlatformId = rechargeInfo.platformId
            try {
                detail.put("Buff_detection_result", 2)
                detail.put("Buff_recharge_type", rechargeType2)
                detail.put("Buff_platfromId", trackPlatformId)
                TrackingParamsFiller.fillCommonParams(this, detail)
                EventTracker.track(
                    "recharge_account_bar_detection_counts",
                    "充值页-账号栏-检测数", detail
                )
            } catch (ignore: JSONException) {
                ignore.printStackTrace()
            }
            // No account found: the selection is cleared, the warning is shown, and pay history is
            // queried by game, platform and user. The query runs on the IO scheduler and its
            // result is delivered on the main thread.
            selectedAccount = null
            updateCheckWarning(true)
            //未检测到账号时按游戏和平台再查询一次
            val rechargePresenter = presenter!!
            val queryPfgameId = rechargeInfo.pfgameId
            val queryPlatformId = rechargeInfo.platformId
            val map = HashMap<String, Any>()
            map["pfgameId"] = queryPfgameId
            map["platformId"] = queryPlatformId
            map["appUserId"] = AppParamsUtils.getAppUserId()
            val model = rechargePresenter.model
            BasePresenter.addCommonParams(map)
            a_2.o(
                2, 0,
                model.queryPayHistory(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            ).subscribe(
                RechargeCheckAccountConsumer(rechargePresenter),
                CheckGetAccountErrorLogger()
            )
        }
    }

    /**
     * Reached through the event bus tag "network_close_dialog" on the main thread. The toast is
     * shown only while an account is being bound and the message is non-empty. Any exception is
     * printed and swallowed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    fun closeGameLoading(message: String) {
        LogUtils.d(TAG, "closeGameLoading--------------")
        try {
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading()
            }
            if (bindingAccount) {
                if (!StringUtil.isEmpty(message)) {
                    ToastUtils.showToast(0, message, applicationContext)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //展示充值完成界面
    fun showPaySuccess() {
        // Blocks changing the game after payment. createOrderResult and rechargeInitResult must
        // both be set before this runs, or the !! and lateinit reads throw.
        changeGameDisabled = true
        ll_info!!.visibility = View.GONE
        rlBottom!!.visibility = View.GONE
        rl_intro!!.visibility = View.GONE
        ll_coupon!!.visibility = View.GONE
        tv_search!!.visibility = View.GONE
        updateRebateViews(false, false)
        clExclusiveFirstRechargeTag.visibility = View.GONE
        ll_img!!.visibility = View.GONE
        tvVipDiscountLimit!!.visibility = View.GONE
        //下面开始展示
        ll_pay_result!!.visibility = View.VISIBLE
        rl_pay_discount!!.visibility = View.VISIBLE
        rl_contact_custom!!.visibility = View.VISIBLE
        ll_recharge_over!!.visibility = View.VISIBLE
        //连续充值时隐藏
        if (ll_vip!!.visibility == View.VISIBLE && continuousRecharge) {
            ll_vip!!.visibility = View.GONE
        }
        tv_pay_price!!.text = "付款金额：¥" + createOrderResult.data.money
        tv_pay_status!!.text = "充值中"
        iv_pay_status!!.setImageResource(R.drawable.icon_pay_success)
        presenter!!.getOrderInfo(createOrderResult.data.orderId)
        presenter!!.fetchClassifyGame(rechargeInitResult!!.data.classifygameId)
        // The bind status query runs only for platformId 6.
        if (platformId == 6) {
            presenter!!.queryBindStatus(getUsername(), createOrderResult.data.money)
        }
        // Other subscribers get rechargeInitResult under the "charge_finish" tag.
        EventBus.getDefault().post(rechargeInitResult, "charge_finish")
    }


    /**
     * 选中指定下标的账号，并提交；下标等于列表长度时添加返利账号
     */
    fun selectAccountByIndex(index: Int) {
        // The valid index range is 0..dataList.size. An index equal to the size means the entry
        // after the last account, which adds a rebate account instead of selecting one.
        if (index == checkUserResult.dataList.size) {
            presenter!!.addRebateAccount(
                pfgameId,
                platformId,
                1,
                0, ""
            )
        } else {
            selectedAccount = checkUserResult.dataList[index]
            // This writes the current pfgameId field, not the picked account's own pfgameId.
            rechargeInfo.pfgameId = pfgameId
            etUsername!!.setText(selectedAccount!!.account)
            if (!c_2.y(etPrice) && selectedCoupon == null) {
                presenter!!.checkRechargeQualification(
                    platformId, pfgameId, etPrice!!.text.toString()
                        .toInt(), getUsername()
                )
            }
            submitSelectedAccount(selectedAccount!!)
        }
    }


    override fun showUpload(result: UploadResult) {
        // Nothing happens for a null or empty upload list.
        if (result?.dataList == null || result.dataList.size <= 0) {
            return
        }
        //把上传结果追加到图片列表
        val newImages = result.dataList.mapIndexed { index, code ->
            code to result.imageList[index]
        }
        val images = imgAdapter.currentImages().toMutableList()
        images.addAll(newImages)
        // A 0 entry is appended only while the list is below maxCount. With maxCount 3 and 3
        // images, none is added.
        if (images.size < imgAdapter.maxCount) {
            images.add(0)
        }
        imgAdapter.updateImages(images)
        presenter!!.submitRecharge(
            sourceTag,
            rechargeInitResult?.data?.pfgameId ?: 0,
            rechargeInitResult?.data?.platformId ?: 0,
            10,
            sourceType,
            channelType,
            0,
            0
        )
    }

    override fun showCancelResult(result: BaseResult?) {
        // A null result throws here. Only code 0 resets attentionState and the follow button.
        if (result!!.code == 0) {
            attentionState = 0
            tv_attention!!.text = "+ 关注"
            tv_attention!!.setTextColor(-41188)
            tv_attention!!.setBackgroundResource(R.drawable.bg_round_2_orange2)
        }
    }


    /**
     * 把选中的账号信息填到自带的对应栏中
     */
    fun applyAccount(account: CheckUserResult.DataListBean?) {
        // The account must not be null. Platform fields change only when platformName is
        // non-empty.
        selectedAccount = account
        pfgameId = account!!.pfgameId
        rechargeInfo.pfgameId = pfgameId
        etUsername!!.setText(account.account)
        if (!StringUtil.isEmpty(account.pfgamename)) {
            rechargeInfo.gamename = account.pfgamename
        }
        rechargeInfo.realGamename = account.realGamename
        rechargeInfo.suffixGamename = account.suffixGamename
        tvName!!.setGameNameAndSuffix(account.realGamename, account.suffixGamename)
        if (!StringUtil.isEmpty(account.platformName)) {
            platformId = account.platformId
            rechargeInfo.platformId = platformId
            rechargeInfo.platformname = account.platformName
        }
        when (rechargeType) {
            2 -> {
                if (couponSelectDialog != null && couponSelectDialog!!.selectedPrice != 0) {
                    if (selectedCoupon == null)
                        presenter!!.checkRechargeQualification(
                            platformId, pfgameId, couponSelectDialog!!.selectedPrice,
                            getUsername()
                        )
                }
            }
            else -> {
                //其他情况
                if (!c_2.y(etPrice) && selectedCoupon == null) {
                    presenter!!.checkRechargeQualification(
                        platformId, pfgameId, etPrice!!.text.toString()
                            .toInt(), getUsername()
                    )
                }
            }
        }
        submitSelectedAccount(account)
        // accountListDialog must have been created, and is dismissed after the account is
        // submitted.
        accountListDialog!!.dismiss()
    }

    override fun showError2(message: String) {
        ToastUtils.showToast(0, message, this)
    }
}
