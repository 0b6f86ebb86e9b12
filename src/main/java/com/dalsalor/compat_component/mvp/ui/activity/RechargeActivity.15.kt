package com.dalsalor.compat_component.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.widgets.text_view.GameNameTextView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.InitRechargeErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargeCheckUserConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargeMsgErrorLogConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.presenter.RechargePriceListConsumer
import com.dalsalor.compat_component.mvp.presenter.PriceListErrorConsumer
import com.dalsalor.compat_component.mvp.ui.dialog.RechargeTintDialog
import com.dalsalor.data_component.enums.RechargePlatformType
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.mvp.contract.BalanceRechargeView
import org.json.JSONException
import org.json.JSONObject
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.RechargeTencentFirstPopup
import resource.ResourceUtils
import app.sdk.EventTracker
import java.util.HashMap
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>(), BalanceRechargeView,
    ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {
    var rechargeType = 0
    @Autowired
    @JvmField
    var sourceType = 0

    var platformId = 0
    var pfgameId = 0
    var channelType = 0

    var sourceTag: String? = null
    var rechargeInfo: RechargeInfoEntity? = null//充值所需所有信息
    lateinit var glideOptions: RequestOptions

    @BindView(7537)
    internal lateinit var rl_feature: RelativeLayout
    @BindView(7550)
    internal lateinit var rl_intro: RelativeLayout
    @BindView(6762)
    internal lateinit var iv_loading: ImageView
    @BindView(6953)
    internal lateinit var ll_contact: LinearLayout

    lateinit var rechargeInitResult: RechargeInitResult

    var tipPopup: RechargeTencentFirstPopup? = null
    var contentView: View? = null
    var tencentFirstPopup: PopupWindow? = null
    lateinit var loadingDialog: RechargeTintDialog

    @BindView(7875)
    internal lateinit var titleLayout: TitleLayout
    @BindView(7479)
    internal lateinit var rebate: TextView
    @BindView(8404)
    internal lateinit var tvRebate: TextView
    @BindView(7616)
    internal lateinit var rlXiYou: RelativeLayout
    @BindView(7552)
    internal lateinit var rlJiuyou: RelativeLayout
    @BindView(7619)
    internal lateinit var rlYingYongBao: RelativeLayout
    @BindView(7551)
    internal lateinit var rlIntroNew: RelativeLayout
    @BindView(7947)
    internal lateinit var tv_account_help: TextView
    @BindView(8642)
    internal lateinit var username: TextView
    @BindView(8398)
    internal lateinit var tv_qq_tip: TextView
    @BindView(8396)
    internal lateinit var tv_qq_price_tip: TextView
    @BindView(6460)
    internal lateinit var etPassword: EditText
    @BindView(6446)
    internal lateinit var etEndPhone: EditText
    @BindView(6485)
    internal lateinit var etUsername: EditText
    @BindView(6968)
    internal lateinit var llEndPhone: LinearLayout
    @BindView(7038)
    internal lateinit var llPassword: LinearLayout
    @BindView(7043)
    internal lateinit var llPhoneDes: TextView
    @BindView(6843)
    internal lateinit var ivUploadDesc: ImageView
    @BindView(6739)
    internal lateinit var ivIcon: ImageView
    @BindView(8282)
    internal lateinit var tvName: GameNameTextView

    var dataBean: RechargeInitResult.DataBean? = null

    @BindView(6816)
    internal lateinit var iv_select_price: ImageView
    @BindView(8468)
    internal lateinit var tv_select_price: TextView
    @BindView(6613)
    internal lateinit var input_tip: TextView
    @BindView(6974)
    internal lateinit var ll_et_username: LinearLayout
    @BindView(6463)
    internal lateinit var etPrice: EditText

    @BindView(7056)
    internal lateinit var ll_remark: LinearLayout

    @BindView(7086)
    internal lateinit var ll_tidan: LinearLayout

    @BindView(7082)
    internal lateinit var ll_tencent: LinearLayout
    @BindView(7084)
    internal lateinit var ll_tencent_remark: LinearLayout
    @BindView(8532)
    internal lateinit var tv_tencent_change: TextView

    @BindView(7004)
    internal lateinit var ll_img: RelativeLayout

    @BindView(8219)
    @JvmField
    internal var tv_intro5: TextView? = null

    @BindView(8301)
    internal lateinit var tvNull: TextView

    @BindView(8459)
    internal lateinit var tv_search: TextView

    var loadingAnimation: Animation? = null //充值查询角色是loading动画
    var plural = 0

    @BindView(8655)
    @JvmField
    internal var firstPayLimitView: View? = null

    var amountType = 0

    override fun showRechargeInit(
        rechargeInitResult: RechargeInitResult,
        channelType: Int
    ) {
        val multiple = pfgameId
        val channelId = platformId
        val limitParams = HashMap<String, Any>()
        // The limit query uses the activity's pfgameId and platformId fields, which may differ
        // from the ids in the init result below.
        android.support.v4.media.a_2.q(multiple, limitParams, "pfgameId", channelId, "platformId")
        val limitObservable = presenter.model.queryRechargeLimit(limitParams)
        // This scheduler is reused by the price-list and transfer-check requests in the switch
        // below.
        val ioScheduler = Schedulers.io()
        android.support.v4.media.a_2.o(2, 0, limitObservable.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()))
            .subscribe(CallbackDispatcher(8, presenter), InitRechargeErrorConsumer())

        KeyboardUtils.showSoftInput(etUsername)
        this.rechargeInitResult = rechargeInitResult

        // Stored before reporting, since the report reads this.channelType.
        this.channelType = channelType

        bindInitResult(rechargeInitResult)

        // A channelType of 0 is never reported. Missing ids in the result are sent as 0.
        if (channelType != 0) {
            presenter.reportRechargeChannel(
                sourceTag, rechargeInitResult.data?.pfgameId ?: 0,
                rechargeInitResult.data?.platformId ?: 0, 2, sourceType, this.channelType, 0, 0
            )
        }

        tv_search.text = "更换"

        dataBean = rechargeInitResult.data
        dataBean?.let {
            val firstPayLimit = it.firstPayLimit
            val limitView = firstPayLimitView
            val intro5 = tv_intro5
            // The first-pay limit views are bound as nullable, so they are only updated when both
            // exist in the layout.
            if (limitView != null && intro5 != null) {
                if (!firstPayLimit.isNullOrEmpty()) {
                    limitView.visibility = View.VISIBLE
                    intro5.visibility = View.VISIBLE
                    intro5.text = firstPayLimit
                } else {
                    limitView.visibility = View.GONE
                    intro5.visibility = View.GONE
                }
            }
        }

        // From here on data is required: if the init result carries no data, the non-null
        // assertion throws, even though the block above tolerated null.
        amountType = dataBean!!.amountType


        tvNull.visibility = View.GONE
        rl_feature.visibility = View.GONE
        rl_intro.visibility = View.VISIBLE

        // An empty icon URL falls back to the default list icon instead of a Glide load.
        if (!StringUtil.isEmpty(dataBean!!.gameicon)) {
            Glide.with(this).load(dataBean!!.gameicon).apply(glideOptions)
                .into(ivIcon)
        } else {
            ivIcon.setImageResource(R.drawable.classify_list_default)
        }
        // rechargeInfo must already be set when this callback arrives; a null value throws here.
        rechargeInfo!!.gamename = dataBean!!.gamename
        rechargeInfo!!.realGamename = dataBean!!.realGamename
        rechargeInfo!!.suffixGamename = dataBean!!.suffixGamename

        tvName.setGameNameAndSuffix(dataBean!!.realGamename, dataBean!!.suffixGamename)

        updateCheckWarning(false)

        if (dataBean!!.discountType == 1) {
            rebate.text = "当前折扣："
        } else {
            if (dataBean!!.discountType == 1) {
                rebate.text = dataBean!!.ladText
            }
        }
        setViewVisible(rebate, false)
        setViewVisible(tvRebate, false)

        // Evaluated once and reused, first to hide the password and contact rows and later for the
        // Ying Yong Bao overrides.
        val yyb = RechargePlatformType.isYingYongBaoPlatFrom(dataBean!!.platformId)
        setViewVisible(llPassword, !yyb)
        setViewVisible(ll_contact, !yyb)
        rechargeType = dataBean!!.rechargeType
        // Platform 19 uses QQ-number labels, shows both QQ tips and hides the intro and account
        // help.
        if (dataBean!!.platformId == 19) {
            username.text = "充值QQ号"
            tv_qq_tip.visibility = View.VISIBLE
            tv_qq_price_tip.visibility = View.VISIBLE
            etUsername.hint = "请输入QQ号"
            etPassword.hint = "请填写QQ密码"
            etPrice.hint = "请输入充值金额"
            rlIntroNew.visibility = View.GONE
            updateAccountHelpVisibility(false)
        } else if (dataBean!!.platformId == 18) {//腾讯游戏
            username.text = "QQ号"
            tv_qq_tip.visibility = View.GONE
            tv_qq_price_tip.visibility = View.GONE
            etUsername.hint = "请填写QQ号"
            etPassword.hint = "请填写QQ密码"
            updateAccountHelpVisibility(false)
            // rlIntroNew is shown per introNewVisibility(). Xi You platforms later force it
            // hidden, and rechargeType 5, 7 and 8 re-evaluate it.
            rlIntroNew.visibility = introNewVisibility()
            val tencent_game_desc: TextView = rlIntroNew.findViewById(R.id.tv_title)
            tencent_game_desc.text = "腾讯游戏充值须知"
            val intro: View = rlIntroNew.findViewById(R.id.tv_desc)
            intro.visibility = View.GONE
            val intro1: TextView = rlIntroNew.findViewById(R.id.tv_intro1_new)
            intro1.setText(R.string.tencent_recharge_tip_1_new)
            val intro2: TextView = rlIntroNew.findViewById(R.id.tv_intro2_new)
            intro2.setText(R.string.tencent_recharge_tip_2_new)

        } else if (dataBean!!.platformId == 21) {//联想
            val title: String?
            rlIntroNew.visibility = introNewVisibility()
            title = "联想游戏充值须知"
            etPrice.hint = "请输入充值金额"
            etPassword.hint = "请输入游戏账号的密码"
            username.text = "游戏账号"
            tv_qq_tip.visibility = View.GONE
            tv_qq_price_tip.visibility = View.GONE
            updateAccountHelpVisibility(true)
            etUsername.hint =
                if (dataBean!!.platformId == 6) "请输入账号/绑定手机号" else "请输入账号"

            val tencent_game_desc: TextView = rlIntroNew.findViewById(R.id.tv_title)
            tencent_game_desc.text = title
            val intro: View = rlIntroNew.findViewById(R.id.tv_desc)
            intro.visibility = View.VISIBLE
            val intro1: TextView = rlIntroNew.findViewById(R.id.tv_intro1_new)
            intro1.setText(R.string.lenovoe_recharge_tip_1)
            val intro2: TextView = rlIntroNew.findViewById(R.id.tv_intro2_new)
            intro2.setText(R.string.lenovoe_recharge_tip_2)
        } else {
            etPrice.hint = "请输入充值金额"
            etPassword.hint = "请输入游戏账号的密码"
            username.text = "游戏账号"
            tv_qq_tip.visibility = View.GONE
            tv_qq_price_tip.visibility = View.GONE
            updateAccountHelpVisibility(true)
            etUsername.hint =
                if (dataBean!!.platformId == 6) "请输入账号/绑定手机号" else "请输入账号"
            rlIntroNew.visibility = View.GONE
        }
        // The Jiuyou panel appears only for platform 8 and never in the buff flavor.
        if (dataBean!!.platformId == 8) {
            rlJiuyou.visibility = if (BuffFlavorChecker.isBuffFlavor()) View.GONE else View.VISIBLE
        } else {
            rlJiuyou.visibility = View.GONE
        }
        // This runs after the platformId branches, so for Xi You platforms it replaces the account
        // label, hint and help text and always hides rlIntroNew.
        if (RechargePlatformType.isXiYouPlatFrom(dataBean!!.platformId)) {
            username.text = "游戏号"
            etUsername.hint = "请输入游戏号"
            tv_account_help.text = "如何查游戏号"
            rlXiYou.visibility = View.VISIBLE
            rlIntroNew.visibility = View.GONE
            setViewVisible(llEndPhone, true)
            var endNumber = false
            // phoneType 2 asks for the tail digits of the bound phone; any other value asks for
            // the full number.
            if (dataBean!!.phoneType == 2) {//2为尾号，其余为全号
                endNumber = true
            }
            llPhoneDes.text = resources.getString(
                if (endNumber) R.string.phone_end_number
                else R.string.phone_number
            )
            etEndPhone.hint = resources.getString(
                if (endNumber) R.string.phone_bind_end_number_tip
                else R.string.phone_bind_tip
            )
            // The input is capped at 4 characters for tail digits and 11 for a full number.
            etEndPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(if (endNumber) 4 else 11))
        } else {
            tv_account_help.text = "如何查账号？"
            rlXiYou.visibility = View.GONE
            ivUploadDesc.visibility = View.GONE
            setViewVisible(llEndPhone, false)
        }

        // A rechargeType outside 1 to 8 matches no branch and leaves every section's visibility as
        // it already was.
        when (rechargeType) {
            1 -> {
                etPrice.visibility = View.VISIBLE
                tv_select_price.visibility = View.GONE
                input_tip.visibility = View.GONE
                iv_select_price.visibility = View.GONE
                ll_tidan.visibility = View.GONE
                ll_remark.visibility = View.GONE
                ll_et_username.visibility = View.VISIBLE
                ll_tencent_remark.visibility = View.GONE
                ll_tencent.visibility = View.GONE
                tv_tencent_change.visibility = View.GONE
                ll_img.visibility = View.GONE
            }
            2 -> {
                ll_remark.visibility = View.GONE
                etPrice.visibility = View.GONE
                tv_select_price.visibility = View.VISIBLE
                tv_select_price.text = ""
                input_tip.visibility = View.GONE
                iv_select_price.visibility = View.VISIBLE
                // The price list is requested with rechargeInfo's platformId, not dataBean's.
                val priceListPlatformId = rechargeInfo!!.platformId
                val priceParams = HashMap<String, Any>()
                priceParams["platformId"] = priceListPlatformId
                val priceModel = presenter.model
                BasePresenter.addCommonParams(priceParams)
                android.support.v4.media.a_2.o(
                    2, 0,
                    priceModel.getPriceList(priceParams).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                ).subscribe(RechargePriceListConsumer(presenter), PriceListErrorConsumer())
                ll_tidan.visibility = View.GONE
                ll_et_username.visibility = View.VISIBLE
                ll_tencent_remark.visibility = View.GONE
                ll_tencent.visibility = View.GONE
                tv_tencent_change.visibility = View.GONE
                ll_img.visibility = View.GONE
            }
            3 -> {
                ll_remark.visibility = View.GONE
                etPrice.visibility = View.VISIBLE
                tv_select_price.visibility = View.GONE
                input_tip.visibility = View.VISIBLE
                // Example: plural 10 shows "请输入10的倍数". The value is kept in plural for the later
                // multiple check.
                input_tip.text = ("请输入" + dataBean!!.plural) + "的倍数"
                iv_select_price.visibility = View.GONE
                plural = dataBean!!.plural
                ll_tidan.visibility = View.GONE
                ll_et_username.visibility = View.VISIBLE
                ll_tencent_remark.visibility = View.GONE
                ll_tencent.visibility = View.GONE
                tv_tencent_change.visibility = View.GONE
                ll_img.visibility = View.GONE
            }
            4 -> {
                ll_remark.visibility = View.GONE
                etPrice.visibility = View.VISIBLE
                tv_select_price.visibility = View.GONE
                input_tip.visibility = View.GONE
                iv_select_price.visibility = View.GONE
                ll_tidan.visibility = View.GONE
                ll_et_username.visibility = View.VISIBLE
                ll_tencent_remark.visibility = View.GONE
                ll_tencent.visibility = View.GONE
                tv_tencent_change.visibility = View.GONE
                ll_img.visibility = View.GONE
            }
            5 -> {
                rlIntroNew.visibility = introNewVisibility()
                etPrice.visibility = View.VISIBLE
                tv_select_price.visibility = View.GONE
                input_tip.visibility = View.GONE
                iv_select_price.visibility = View.GONE
                ll_tidan.visibility = View.VISIBLE
                ll_remark.visibility = View.VISIBLE
                // ll_contact is forced visible here, overriding the Ying Yong Bao hiding above.
                // Types 6 and 8 force it hidden.
                ll_contact.visibility = View.VISIBLE
                ll_et_username.visibility = View.VISIBLE
                ll_tencent_remark.visibility = View.GONE
                ll_tencent.visibility = View.GONE
                tv_tencent_change.visibility = View.GONE
                ll_img.visibility = View.VISIBLE
                presenter.queryUploadConfig()

            }
            6 -> {
                ll_contact.visibility = View.GONE
                etPrice.visibility = View.VISIBLE
                tv_select_price.visibility = View.GONE
                input_tip.visibility = View.GONE
                iv_select_price.visibility = View.GONE
                // Platforms matched by isNoApplyPlatform get no order, image or remark sections.
                setViewVisible(ll_tidan, !isNoApplyPlatform())
                setViewVisible(ll_img, !isNoApplyPlatform())
                setViewVisible(ll_remark, !isNoApplyPlatform())
                ll_et_username.visibility = View.VISIBLE
                ll_tencent_remark.visibility = View.GONE
                ll_tencent.visibility = View.GONE
                tv_tencent_change.visibility = View.GONE
                presenter.queryUploadConfig()

            }
            7 -> {
                rlIntroNew.visibility = introNewVisibility()
                etPrice.visibility = View.VISIBLE
                tv_select_price.visibility = View.GONE
                input_tip.visibility = View.GONE
                iv_select_price.visibility = View.GONE
                ll_tidan.visibility = View.GONE
                ll_remark.visibility = View.GONE
                // The account input is hidden, and the loading animation runs while the child
                // accounts are queried with the init result's account.
                ll_et_username.visibility = View.GONE
                ll_tencent_remark.visibility = View.GONE
                ll_tencent.visibility = View.GONE
                iv_loading.visibility = View.VISIBLE
                iv_loading.startAnimation(loadingAnimation)
                tv_tencent_change.visibility = View.GONE
                ll_img.visibility = View.GONE
                this.presenter.queryChildAccount(
                    dataBean!!.account, dataBean!!.pfgameId,
                    dataBean!!.platformId, "", this.sourceTag, -1
                )

            }
            8 -> {
                rlIntroNew.visibility = introNewVisibility()
                ll_contact.visibility = View.GONE
                etPrice.visibility = View.VISIBLE
                tv_select_price.visibility = View.GONE
                input_tip.visibility = View.GONE
                iv_select_price.visibility = View.GONE
                ll_tidan.visibility = View.GONE
                ll_remark.visibility = View.GONE
                ll_et_username.visibility = View.VISIBLE
                ll_tencent_remark.visibility = View.VISIBLE
                ll_tencent.visibility = View.VISIBLE
                tv_tencent_change.visibility = View.VISIBLE
                // The account is prefilled from the init result before the transfer check and the
                // child-account query run.
                etUsername.setText(dataBean!!.account)
                ll_img.visibility = View.GONE

                val transferParams = HashMap<String, Any>()
                android.support.v4.media.a_2.q(
                    rechargeInfo!!.pfgameId, transferParams, "pfgameId",
                    rechargeInfo!!.platformId, "platformId"
                )
                val transferModel = presenter.model
                BasePresenter.addCommonParams(transferParams)
                android.support.v4.media.a_2.o(
                    2, 0,
                    transferModel.checkTencentTransfer(transferParams).subscribeOn(ioScheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                ).subscribe(RechargeCheckUserConsumer(presenter), RechargeMsgErrorLogConsumer())
                this.presenter.queryChildAccount(
                    dataBean!!.account, dataBean!!.pfgameId,
                    dataBean!!.platformId, "", this.sourceTag, -1
                )
            }
        }

        // This runs after the platform branches and the rechargeType switch, so for Ying Yong Bao
        // its label, hint, help text and the ll_img, ll_remark and ll_tidan visibility override
        // whatever was set earlier.
        if (yyb) {//应用宝
            setViewVisible(ll_img, true)
            setViewVisible(ll_remark, true)
            setViewVisible(rlYingYongBao, true)
            username.text = "openID:"
            etUsername.hint = "请输入openID"
            tv_account_help.text = "如何查openID?"
            setViewVisible(ll_tidan, true)
            loadYingYongBaoInfo()
            presenter.queryUploadConfig()
        } else {
            setViewVisible(rlYingYongBao, false)
        }
        //根据配置 展示提示
        if (dataBean!!.txTipType == 1) {
            // Type 1 shows its popup on every init. The popup is created once and reused
            // afterwards.
            if (tipPopup == null) {
                tipPopup = RechargeTencentFirstPopup(this)
            }
            tipPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
        } else if (dataBean!!.txTipType == 2) {
            //首次转运提示
            if (!PreferencesUtils.getBoolean(this, "recharge_tencent_first", false)) {
                // The content view is inflated once. The close listener is reattached on every
                // call with the same checkbox.
                if (contentView == null) {
                    contentView = LayoutInflater.from(this)
                        .inflate(R.layout.pop_recharge_tencent_first_game, null)
                }
                val btn_close = contentView!!.findViewById<TextView>(R.id.btn_close)
                val cb_no = contentView!!.findViewById<CheckBox>(R.id.cb_no)
                btn_close.setOnClickListener(RechargeTencentFirstClickListener(this, cb_no))

                // The window is dimmed to half opacity while the popup shows.
                AppUtils.setBackgroundAlpha(this, 0.5f)

                if (tencentFirstPopup != null) {
                    tencentFirstPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                } else {
                    // The popup is 88% of the window width, e.g. 1080 px gives 950 px.
                    tencentFirstPopup = PopupWindow(
                        contentView, (ScreenTools.getWindowsWidth(this) * 0.88).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT, true
                    )

                    tencentFirstPopup!!.animationStyle = R.style.Animation
                    tencentFirstPopup!!.isTouchable = true
                    tencentFirstPopup!!.isOutsideTouchable = false
                    // An empty BitmapDrawable gives the popup a non-null background that draws
                    // nothing.
                    tencentFirstPopup!!.setBackgroundDrawable(
                        BitmapDrawable(
                            resources,
                            null as Bitmap?
                        )
                    )

                    tencentFirstPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                }

                // The dismiss listener is reset every time the popup is shown.
                tencentFirstPopup!!.setOnDismissListener(RechargeDismissListener(this))
            }
        }
        // rechargeType 5 and 6 are tracked as switch type 2, and every other type as 1. A JSON
        // failure only skips the event.
        val typeId = if (rechargeType != 5 && rechargeType != 6)
            1
        else
            2
        if (typeId != 0) {
            val typeName = rechargeInfo!!.platformId
            try {
                val params = JSONObject()
                TrackingParamsFiller.fill(this, params)
                params.put("Buff_recharge_type", typeId)
                params.put("Buff_platfromId", typeName)
                EventTracker.track("recharge_switch_num", "充值页-切换数", params)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // The dialog's game id and listener are set on every init, even when no dialog is shown
        // below.
        loadingDialog.classifygameId = dataBean!!.classifygameId

        loadingDialog.listener = CallbackRouter(15, this)
        val realPlatformId = platformId
        // The platform check reads the activity's platformId field, not the one in the init
        // result. The first-recharge dialog only applies to platforms 18, 13, 21 and 8 and to
        // those matched by the two helper checks.
        if (realPlatformId == 18 || realPlatformId == 13 || realPlatformId == 21
            || realPlatformId == 8 || isFirstTipPlatform() || isNoApplyPlatform()
        ) {
            // A first-recharge game gets the first-recharge tip. Otherwise only platform 18 shows
            // a dialog, the contact-support variant. Both paths record that the tip was shown for
            // this platform and classifygameId.
            if (dataBean!!.isFristRechargeGame == 1) {
                loadingDialog.show()
                val realChannelId = platformId
                val content = if (RechargePlatformType.isXiYouPlatFrom(realChannelId)) {
                    val content = SpannableString(ResourceUtils.getString(R.string.recharge_first_tip_xi_you))
                    // Only the first occurrence of each phrase is coloured, and a phrase missing
                    // from the string is skipped. For example, a phrase of 10 characters found at
                    // index 4 is coloured from 4 to 14.
                    listOf("点卡有效期为30天自然日", "可多次", "可累计1次").forEach {
                        val start = content.indexOf(it, 0)
                        if (start != -1) {
                            val end = start + it.length
                            content.setSpan(
                                ForegroundColorSpan(ResourceUtils.getColor(R.color.appColor)),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                    content
                } else {
                    ResourceUtils.getString(R.string.recharge_first_tip_content)
                }
                loadingDialog.binding.tvContent.text = content
                // The highlighted Xi You text is start-aligned; the plain tip is centred.
                val gravity =
                    if (RechargePlatformType.isXiYouPlatFrom(realChannelId)) Gravity.START else Gravity.CENTER
                loadingDialog.binding.tvContent.gravity = gravity
                recordFirstRechargeTip(platformId, dataBean!!.classifygameId)
            } else {
                if (platformId == 18) {
                    loadingDialog.show()
                    loadingDialog.binding.tvConfirm.text = "联系客服"
                    loadingDialog.binding.tvCancel.text = "已联系 跳过"
                    loadingDialog.binding.tvContent.text = "充值前请联系客服，确认充值信息"
                    recordFirstRechargeTip(platformId, dataBean!!.classifygameId)
                }
            }
        }
    }

}
