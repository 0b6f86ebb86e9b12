package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.SoftKeyBoardListener
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.utils.CircleCropTransformation
import com.dalsalor.compat_component.app.utils.ConfirmCallback
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult
import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.RebateErrorLogConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.presenter.RechargeRebateResultConsumer
import com.dalsalor.compat_component.mvp.ui.adapter.AccountListAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeImgAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.RechargeTintDialog
import com.dalsalor.data_component.enums.RechargePlatformType
import com.bumptech.glide.request.RequestOptions
import com.chinapay.mobilepayment.global.ResultInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.utils.Log
import contract.RechargeModel
import contract.RechargeView
import app.listener.DispatchListener
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.PriceSelectPopup
import com.alibaba.android.arouter.launcher.ARouter
import app.sdk.EventTracker
import app.sdk.SdkHelper
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject

@Route(path = "/common_compat/recharge")
open class RechargeActivity : ADownloadActivity<RechargePresenter>(), RechargeView, ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {

    var platformId: Int = 0
    var pfgameId: Int = 0
    var wxApi: IWXAPI? = null
    var sourceTag: String? = null
    var imgAdapter: RechargeImgAdapter? = null
    var loadingAnimation: Animation? = null
    var pageJumper: HelperUtils? = null
    var couponSelectDialog: PriceSelectPopup? = null
    var rebateResult: GetRebateResult? = null

    @BindView(6204)
    lateinit var btn_finish: TextView

    @BindView(6430)
    lateinit var etArea: EditText

    @BindView(6438)
    lateinit var etContact: EditText

    @BindView(6463)
    lateinit var etPrice: EditText

    @BindView(6474)
    lateinit var etRemark: EditText

    @BindView(6476)
    lateinit var etRoleName: EditText

    @BindView(6485)
    lateinit var etUsername: EditText

    @BindView(6779)
    lateinit var iv_pay_status: ImageView

    var extraView: View? = null
    var recordAdapter: AccountListAdapter? = null

    @BindView(7489)
    lateinit var listRecord: RecyclerView

    @BindView(7083)
    lateinit var ll_tencent_pay_result: LinearLayout

    @BindView(7085)
    lateinit var ll_tencent_result_has: LinearLayout

    var rechargeInfo: RechargeInfoEntity? = null
    var glideOptions: RequestOptions? = null
    var selectedAccount: CheckUserResult.DataListBean? = null
    var pollRunnable: Runnable? = null

    @BindView(7659)
    lateinit var rvUploadImg: RecyclerView

    var loadingDialog: RechargeTintDialog? = null
    var orderInfo: OrderInfoResult? = null

    @BindView(7875)
    lateinit var titleLayout: TitleLayout

    @BindView(8082)
    lateinit var tv_discount_info: TextView

    @BindView(8328)
    lateinit var tv_pay_discount: TextView

    @BindView(8331)
    lateinit var tv_pay_num: TextView

    @BindView(8332)
    lateinit var tv_pay_price: TextView

    @BindView(8335)
    lateinit var tv_pay_result_tip: TextView

    @BindView(8336)
    lateinit var tv_pay_status: TextView

    @BindView(8442)
    lateinit var tv_result_psw: TextView

    @BindView(8443)
    lateinit var tv_result_qq: TextView

    var rechargeType: Int = 0

    @JvmField
    @Autowired
    var sourceType: Int = 0

    val recordList = ArrayList<RechargeRecordResultNew.DataList>()
    var pendingInquiryShown = false
    var currentStep: Int = 0
    var channelType: Int = 0

    /**
     * A Handler built without arguments uses the looper of the thread that creates the activity.
     * Only message what 1 triggers an order query, and other messages are ignored.
     */
    var pollHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                presenter.getOrderInfo(createOrderResult.data.orderId)
            }
        }
    }

    /**
     * Shows an order result. While payStatus is not 2, or the order is paid but not yet at
     * rechargeStatus 3 on a type other than 7 or 8, it schedules another order query after 5
     * seconds. Each response can schedule the next, so polling stops only once one of those end
     * states is shown.
     */
    override fun showOrderInfo(result: OrderInfoResult) {
        // The runnable is built only once, from the orderId of the first result, and every later
        // poll reuses it, so each poll queries that first order.
        if (pollRunnable == null) {
            pollRunnable = Runnable { presenter.getOrderInfo(result.data.orderId) }
        }
        orderInfo = result
        tv_pay_price.text = "付款金额：¥${result.data.money}"
        tv_pay_num.text = "¥${result.data.amount}"
        tv_pay_discount.text = "¥${result.data.totalHYMoney}"
        // The coupon amount is always shown. The discount is shown as 0 unless discounMoney is
        // positive.
        if (result.data.discounMoney > 0.0f) {
            tv_discount_info.text = "(优惠券-¥${result.data.couponMoney}，折扣-¥${result.data.discounMoney})"
        } else {
            tv_discount_info.text = "(优惠券-¥${result.data.couponMoney}，折扣-¥0)"
        }
        // Only payStatus 2 counts as paid. Any other value shows the paying state and polls again.
        if (result.data.payStatus == 2) {
            tv_pay_status.text = "充值中..."
            iv_pay_status.setImageResource(R.drawable.icon_pay_success)
            btn_finish.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(btn_finish, View.VISIBLE)
            // rechargeStatus 3 is final success and schedules no further poll.
            if (result.data.rechargeStatus == 3) {
                tv_pay_status.text = "充值成功"
            } else {
                // Recharge types 7 and 8 never schedule a poll. They show only the state carried
                // by this one result.
                if (rechargeType != 7 && rechargeType != 8) {
                    // Polling runs this branch every 5 seconds, so pendingInquiryShown limits the
                    // inquiry dialog to one showing for the life of this activity.
                    if (result.data.rechargeStatus == 1 && isRechargeQuerySupported()) {
                        tv_pay_status.text = "待处理..."
                        if (!pendingInquiryShown) {
                            pendingInquiryShown = true
                            showInquiryDialog()
                        }
                    }
                    // Polling also continues for status 1, whether or not a recharge query is
                    // supported.
                    val handler = pollHandler
                    if (handler != null) {
                        val runnable = pollRunnable
                        if (runnable != null) {
                            handler.postDelayed(runnable, 5000L)
                        }
                    }
                } else {
                    // The tip is set or hidden on every result, so a remark from an earlier result
                    // does not stay on screen.
                    if (StringUtil.isEmpty(result.data.remark)) {
                        tv_pay_result_tip.visibility = View.GONE
                        VdsAgent.onSetViewVisibility(tv_pay_result_tip, View.GONE)
                    } else {
                        tv_pay_result_tip.text = result.data.remark
                        tv_pay_result_tip.visibility = View.VISIBLE
                        VdsAgent.onSetViewVisibility(tv_pay_result_tip, View.VISIBLE)
                    }
                    if (result.data.rechargeStatus == 4) {
                        iv_pay_status.setImageResource(R.drawable.icon_pay_fail)
                        tv_pay_status.text = "充值失败"
                    } else if (result.data.rechargeStatus == 8) {
                        iv_pay_status.setImageResource(R.drawable.icon_pay_wait)
                        tv_pay_status.text = "待沟通"
                    } else if (result.data.rechargeStatus == 2) {
                        iv_pay_status.setImageResource(R.drawable.icon_pay_ing)
                        tv_pay_status.text = "充值中"
                    } else if (result.data.rechargeStatus == 7) {
                        iv_pay_status.setImageResource(R.drawable.icon_pay_wait_info)
                        tv_pay_status.text = "待沟通"
                        ll_tencent_pay_result.visibility = View.GONE
                        VdsAgent.onSetViewVisibility(ll_tencent_pay_result, View.GONE)
                        // The account and password block is shown only when inputAccount is
                        // non-empty. The password is shown next to it without its own check.
                        if (StringUtil.isEmpty(result.data.inputAccount)) {
                            ll_tencent_result_has.visibility = View.GONE
                            VdsAgent.onSetViewVisibility(ll_tencent_result_has, View.GONE)
                        } else {
                            ll_tencent_result_has.visibility = View.VISIBLE
                            VdsAgent.onSetViewVisibility(ll_tencent_result_has, View.VISIBLE)
                            tv_result_qq.text = result.data.inputAccount
                            tv_result_psw.text = result.data.inputPassword
                        }
                        ConfirmPopupUtils.showConfirmPopup(this@RechargeActivity, "选择登录方式",
                            titleLayout, object : ConfirmCallback {
                                override fun onCancel() {
                                    this@RechargeActivity.claimPlatformAccount()
                                }

                                override fun onConfirm() {
                                    presenter.submitLoginMode(1, result.data.orderId, "", "")
                                }
                            }, "您可以选择使用自己未登录过该游戏的个人QQ号，或领取平台账号",
                            "领取平台账号",
                            "使用个人QQ号(推荐)")
                    } else if (result.data.rechargeStatus == 8) {
                        iv_pay_status.setImageResource(R.drawable.icon_pay_wait_info)
                        tv_pay_status.text = "待沟通"
                        ll_tencent_pay_result.visibility = View.GONE
                        VdsAgent.onSetViewVisibility(ll_tencent_pay_result, View.GONE)
                        if (StringUtil.isEmpty(result.data.inputAccount)) {
                            ll_tencent_result_has.visibility = View.GONE
                            VdsAgent.onSetViewVisibility(ll_tencent_result_has, View.GONE)
                        } else {
                            ll_tencent_result_has.visibility = View.VISIBLE
                            VdsAgent.onSetViewVisibility(ll_tencent_result_has, View.VISIBLE)
                            tv_result_qq.text = result.data.inputAccount
                            tv_result_psw.text = result.data.inputPassword
                        }
                    } else if (result.data.rechargeStatus == 9) {
                        iv_pay_status.setImageResource(R.drawable.icon_pay_wait_info)
                        tv_pay_status.text = "待沟通"
                        ll_tencent_pay_result.visibility = View.GONE
                        VdsAgent.onSetViewVisibility(ll_tencent_pay_result, View.GONE)
                        if (StringUtil.isEmpty(result.data.inputAccount)) {
                            ll_tencent_result_has.visibility = View.GONE
                            VdsAgent.onSetViewVisibility(ll_tencent_result_has, View.GONE)
                        } else {
                            ll_tencent_result_has.visibility = View.VISIBLE
                            VdsAgent.onSetViewVisibility(ll_tencent_result_has, View.VISIBLE)
                            tv_result_qq.text = result.data.inputAccount
                            tv_result_psw.text = result.data.inputPassword
                        }
                    }
                }
            }
        } else {
            tv_pay_status.text = "支付中..."
            iv_pay_status.setImageResource(R.drawable.icon_paying)
            val handler = pollHandler
            if (handler != null) {
                val runnable = pollRunnable
                if (runnable != null) {
                    handler.postDelayed(runnable, 5000L)
                }
            }
        }
    }

    /**
     * The amount comes from the price field. Non-numeric input gives 0, and "amount" is only sent
     * when it is positive. For example, "50" sends amount=50, while "", "5.5" or "-3" send no
     * amount.
     */
    fun submitAccountInfo(pfgameId: Int, platformId: Int, account: String?, pfaccount: String?) {
        val amountStr = etPrice.text.toString()
        var amountNum: Int
        try {
            amountNum = amountStr.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            amountNum = 0
        }

        val rechargePresenter = presenter
        val map = HashMap<String, Any?>()
        map["pfaccount"] = pfaccount
        map["account"] = account
        android.support.v4.media.a.q(pfgameId, map, "pfgameId", platformId, "platformId")
        if (amountNum > 0) {
            map["amount"] = amountNum
        }
        val model: RechargeModel = rechargePresenter.model
        BasePresenter.addCommonParams(map)
        android.support.v4.media.a.o(2, 0, model.addRebateAccount(map).subscribeOn(ad.a.c).observeOn(tc.a.a()))
            .subscribe(RechargeRebateResultConsumer(rechargePresenter), RebateErrorLogConsumer())
    }

    /**
     * A null account is ignored. The account's account value is sent as "account" and its channel
     * as "pfaccount".
     */
    fun submitSelectedAccount(account: CheckUserResult.DataListBean?) {
        if (account == null) return
        val subUser = account.account
        val pfUser = account.channel
        submitAccountInfo(account.pfgameId, account.platformId, subUser, pfUser)
    }

    /**
     * The login check comes after the record list, tracking and animation are set up, so a
     * logged-out user still sends a page-view event before LoginActivity starts. The WX API, the
     * first recharge request and the image grid are then skipped, and this activity is not
     * finished.
     */
    override fun initData() {
        // 解析并注入所有通过 @Autowired 注解标记的参数
        ARouter.getInstance()
        // Injection has to run before sourceType is passed to submitRecharge below.
        ARouter.getInstance().inject(this)
        listRecord.layoutManager = LinearLayoutManager(this@RechargeActivity)
        val adapter = AccountListAdapter(R.layout.item_recharge_record_account, recordList)
        recordAdapter = adapter
        listRecord.adapter = adapter
        adapter.setOnItemClickListener(DispatchListener(13, this@RechargeActivity))
        pageJumper = HelperUtils(this@RechargeActivity, this@RechargeActivity)
        ScreenTools.setCustomDensity(this@RechargeActivity, application)
        Eyes.setStatusBarLightMode(this@RechargeActivity, Color.WHITE)

        val trackingExtData = JSONObject()
        TrackingParamsFiller.fillCommonParams(this@RechargeActivity, trackingExtData)

        EventTracker.trackEvent("recharge_page_views", "充值页-浏览数", trackingExtData)
        loadingAnimation = AnimationUtils.loadAnimation(this@RechargeActivity, R.anim.loading)
        if (!AppParamsUtils.isLogin()) {
            startActivity(Intent(this@RechargeActivity, LoginActivity::class.java))
            return
        }
        val options = RequestOptions()
        glideOptions = options
        options.transform(RoundedCornersTransformation())
            .placeholder(R.drawable.ic_game_loading)
            .error(R.drawable.classify_list_default)
        RequestOptions().transform(CircleCropTransformation())
        wxApi = WXAPIFactory.createWXAPI(this@RechargeActivity, "YOUR_WX_APP_ID")
        initViews()
        presenter.submitRecharge(sourceTag, pfgameId, platformId, 1, sourceType, channelType, 0, 0)

        if (etUsername == null) {
            return
        }
        etUsername.isFocusable = true
        etUsername.isFocusableInTouchMode = true
        etUsername.requestFocus()
        SoftKeyBoardListener.initListener(this@RechargeActivity, keyBoardListener)

        // The upload limit is 5 images when isYingYongBaoPlatFrom(platformId) holds, otherwise 9.
        // It uses platformId as it stands at this point.
        val maxImgCount = if (RechargePlatformType.isYingYongBaoPlatFrom(platformId)) 5 else 9

        imgAdapter = RechargeImgAdapter(this@RechargeActivity, maxImgCount, RechargeImgAdapterListener(this))

        // Three columns, with the same count passed to the spacing decoration and 6dp gaps between
        // cells.
        rvUploadImg.layoutManager = GridLayoutManager(this@RechargeActivity, 3)
        rvUploadImg.adapter = imgAdapter
        rvUploadImg.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dp2px(6, this@RechargeActivity), false))

        // The grid starts with one placeholder item. It is not a Pair, so getSelectedPairIds skips
        // it.
        val fgList = arrayListOf<Any>()
        fgList.add(Any())
        imgAdapter!!.setImageItems(fgList)
    }

    fun getUsername(): String {
        return etUsername.text.toString()
    }

    /**
     * Uses calcRebateDiscount(bean, false) when useCalculatedDiscount() holds. Otherwise the
     * server's refillDiscount is returned unchanged.
     */
    fun getRefillDiscount(bean: GetRebateResult.DataBean): Float {
        return if (useCalculatedDiscount()) {
            calcRebateDiscount(bean, false)
        } else {
            bean.refillDiscount
        }
    }

    /**
     * Only Pair items count. The first element of each is read as a Number and cut to Int, so
     * Pair(12L, uri) gives 12. The result is empty when the adapter was never created, as happens
     * when initData returns early.
     */
    fun getSelectedPairIds(): ArrayList<Int> {
        val adapter = imgAdapter ?: return ArrayList()
        return ArrayList(adapter.currentList.filterIsInstance<Pair<*, *>>().map {
            (it.first as Number).toInt()
        })
    }

    // 处理支付页面返回的结果
    fun handlePayResult(data: Intent?) {
        // A missing intent or a missing "resultInfo" extra ends here with no feedback. On API 33
        // and later the typed getSerializableExtra overload is used.
        if (data == null) return
        val resultInfo = if (Build.VERSION.SDK_INT >= 33) {
            data.getSerializableExtra("resultInfo", ResultInfo::class.java)
        } else {
            data.getSerializableExtra("resultInfo")
        } as ResultInfo? ?: return
        val respCode = resultInfo.respCode
        // "0000" counts as success. "1018" and "9802" are only logged as leaving payment. Any
        // other code shows a toast with respMsg and the code.
        if ("0000" == respCode) {
            showPaySuccess()
        } else if ("1018" != respCode && "9802" != respCode) {
            val msg = "唤起支付失败：${resultInfo.respMsg}，${respCode}"
            SdkHelper.showToast(this, msg)
        } else {
            Log.i("RechargeActivity", "退出支付")
        }
    }

    override fun showLatestGame(result: GetLateDownResult?) {
        // Only the first entry of dataList is used, and a null or empty result changes nothing.
        // pfgameId and platformId are overwritten before the rebate load, so later requests use
        // this game.
        if (result != null && result.dataList.size > 0) {
            val game = result.dataList[0]
            val info = RechargeInfoEntity()
            rechargeInfo = info
            pfgameId = game.pfgameId
            platformId = game.platformId
            info.pfgameId = game.pfgameId
            info.platformId = game.platformId
            info.gamename = game.gamename
            info.realGamename = game.realGamename
            info.suffixGamename = game.suffixGamename
            info.gameicon = game.gameicon
            presenter.loadGameRebate(pfgameId, platformId, 0, 1, "")
            etUsername.setText(game.recAccount)
            // Puts the cursor at the end of the prefilled account.
            etUsername.setSelection(game.recAccount.length)
            // Server and role name are not prefilled when isXiYouPlatform() holds. Remark and
            // contact are prefilled whenever they are non-empty.
            if (!StringUtil.isEmpty(game.inputServer) && !isXiYouPlatform()) {
                etArea.setText(game.inputServer)
            }
            if (!StringUtil.isEmpty(game.inputRolename) && !isXiYouPlatform()) {
                etRoleName.setText(game.inputRolename)
            }
            if (!StringUtil.isEmpty(game.inputRemark)) {
                etRemark.setText(game.inputRemark)
            }
            if (!StringUtil.isEmpty(game.inputQq)) {
                etContact.setText(game.inputQq)
            }
        }
    }

    /**
     * The YingYongBao platform is never whitelisted. Otherwise only isWhitelist values 1, 6 and 8
     * count. rebateResult must already be set, because the !! throws on null.
     */
    fun isWhitelisted(): Boolean {
        if (isYingYongBaoPlatform()) {
            return false
        }
        val isWhitelist = rebateResult!!.data.isWhitelist
        return isWhitelist == 1 || isWhitelist == 6 || isWhitelist == 8
    }
}
