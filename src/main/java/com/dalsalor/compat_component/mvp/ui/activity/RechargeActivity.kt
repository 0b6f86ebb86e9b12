package com.dalsalor.compat_component.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.utils.SoftKeyBoardListener
import com.dalsalor.common_component.utils.float_popup.manager.ActivityFloatPopupManager
import com.dalsalor.common_component.widgets.text_view.GameNameTextView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.model.entity.PayResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayCodeResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.ui.adapter.AccountListAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeImgAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceCode
import com.dalsalor.compat_component.mvp.ui.dialog.RechargeTintDialog
import com.dalsalor.compat_component.mvp.ui.float_popup.CallCenterFloatPopup
import com.dalsalor.compat_component.mvp.ui.float_popup.FloatPopupCustomerServiceHelp
import com.dalsalor.buff.mvp.ui.view.InterceptScrollView
import com.dalsalor.data_component.bean.RechargeParams
import com.bumptech.glide.request.RequestOptions
import com.tencent.mm.opensdk.openapi.IWXAPI
import app.mvp.contract.RechargeView
import app.mvp.contract.RechargeOrderModel
import app.popup2.AccountDownloadPopup
import app.popup2.ChildAccountPopup
import app.popup2.TencentChildAccountPopup
import app.popup2.GiveUpPayPopup
import app.popup2.NoRebateAccountPopup
import app.popup2.NotRebateAccountPopup
import app.popup2.PayMethodPopup
import app.popup2.PriceSelectPopup
import app.popup2.RechargeTencentFirstPopup
import org.simple.eventbus.EventBus
import android.content.Intent
import android.text.style.ForegroundColorSpan
import com.dalsalor.common.loader.DialogLoader
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.compat_component.mvp.ui.helper.RechargePlatformHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.growingio.android.sdk.instrumentation.Instrumented
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.popup2.AccountInfoPopup
import app.sdk.EventTracker
import app.sdk.SdkHelper
import java.math.BigDecimal
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alipay.sdk.app.PayTask
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common_component.utils.ContainerAppChecker
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.mvp.model.entity.GetBindStatusResult
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.dalsalor.buff.app.utils.DiscountUtils
import tasks.TaskRunnable
import com.dalsalor.common_component.utils.ToastUtils
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.WindowManager
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common_component.dialog.KnowDialog
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.app.utils.ActivityHelper
import com.dalsalor.compat_component.app.utils.WeChatPublicAccountHelper
import com.dalsalor.compat_component.mvp.model.entity.BaseResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.RechargePayChannelObserver
import android.support.v4.media.b_2
import android.support.v4.media.c_2
import com.dalsalor.common_component.extension.formatDecimal
import java.util.HashMap
import android.graphics.Color
import android.os.Build
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.Eyes
import com.dalsalor.compat_component.app.utils.CircleCropTransformation
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation
import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult
import com.dalsalor.compat_component.mvp.presenter.RebateErrorLogConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargeRebateResultConsumer
import com.dalsalor.data_component.enums.RechargePlatformType
import com.chinapay.mobilepayment.global.ResultInfo
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.utils.Log
import app.listener.DispatchListener
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList
import android.text.Editable
import android.text.TextWatcher
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.compat_component.mvp.presenter.LateDownErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargeInitConsumer
import com.dalsalor.compat_component.mvp.ui.helper.InputLengthWatcher
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import android.support.v4.media.a_2
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import com.jess.arms.utils.ArmsUtils
import com.dalsalor.compat_component.mvp.model.entity.UploadResult
import com.dalsalor.compat_component.mvp.presenter.CheckGetAccountErrorLogger
import com.dalsalor.compat_component.mvp.presenter.RechargeCheckAccountConsumer
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.dalsalor.compat_component.app.utils.ServiceCallback
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult
import com.dalsalor.compat_component.mvp.ui.helper.RechargeCommitTracker
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult
import android.app.Activity
import android.text.Spannable
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult
import com.luck.picture.lib.basic.PictureSelector
import android.text.ClipboardManager
import butterknife.OnClick
import com.dalsalor.common_component.dialog.TwoOptionsTipDialog
import com.dalsalor.common_component.dialog.VipDiscountTipsDialog
import com.dalsalor.common_component.dialog.discount.ExclusiveDiscountDialog
import com.dalsalor.common_component.dialog.discount.RechargeExclusiveDiscountDialog
import com.dalsalor.compat_component.mvp.presenter.RechargeErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargeCancelAttentionConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargeAttentionGameConsumer
import com.dalsalor.data_component.data.ExclusiveGameInfo
import org.json.JSONArray
import android.view.KeyEvent
import com.dalsalor.compat_component.mvp.ui.dialog.LingXiHelperDialog
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView
import android.text.InputFilter
import android.widget.CheckBox
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher
import com.dalsalor.compat_component.mvp.presenter.InitRechargeErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargeCheckUserConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargeMsgErrorLogConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargePriceListConsumer
import com.dalsalor.compat_component.mvp.presenter.PriceListErrorConsumer
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.getStringResource
import android.app.Dialog
import com.dalsalor.compat_component.app.utils.MultiPurposeHandler
import com.dalsalor.compat_component.mvp.model.UserModelFactory
import com.dalsalor.compat_component.mvp.ui.dialog.ConfirmDialog
import injection.RepositoryManagerProvider
import com.jess.arms.di.component.AppComponent
import app.inject.factory.ModelProviderFactory
import app.inject.factory.RechargeModule
import app.inject.factory.ProvisionSwitchQ
import dagger.internal.DoubleCheck






@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>(), RechargeView,
    ChildAccountPopup.AccountPickListener, TencentChildAccountPopup.ChildAccountHost {

    /**
     * Set to true in onDestroy, after super.onDestroy(). payHandler and showOrderPay check it
     * first, so a payment answer that arrives after the page has finished does not touch its
     * views.
     */
    @JvmField
    var destroyed = false

    /**
     * Platform of the current game. initViews copies it from rechargeInfo; showLateDown,
     * showCheckUser (single match), applyAccount and a game switch in onActivityResult request 1
     * replace it. Nearly every request and per-platform branch reads it. While it is 0 the focus
     * listeners and the coupon return skip their account checks.
     */
    @JvmField
    var platformId = 0

    /**
     * Game id on the current platform. The same code paths that write platformId write this one
     * and keep rechargeInfo.pfgameId equal to it. A value of 0 blocks account checks in the same
     * way.
     */
    @JvmField
    var pfgameId = 0

    /**
     * Channel popup built anew by showPayTypes for each created order. ConfirmClickListener reads
     * its selectedChannel when its pay button is tapped. onKeyDown checks isShowing to turn the
     * back key into the give-up popup.
     */
    @JvmField
    var dialogHelper: PayMethodPopup? = null

    /**
     * Created in initData after the login check. Before each sendReq, showOrderPay calls
     * registerApp with the order's appId, so an app payment through this API needs initData to
     * have got past that point.
     */
    @JvmField
    var wxApi: IWXAPI? = null

    /**
     * Popup built by the first showQqLoginPopup call and reused after that. Its two buttons get
     * new listeners on every showing.
     */
    @JvmField
    var qqPopup: PopupWindow? = null

    /**
     * A new key from AppParamsUtils.genUniqueKey(0) on every initViews call. Every submitRecharge
     * step call, orderPay, submitAccountPayment and submitRechargeOrder send it, so all calls of
     * one page visit share a key until onNewIntent makes a new one.
     */
    @JvmField
    var sourceTag: String? = null

    @JvmField
    var qqPopupView: View? = null

    /**
     * Built on the first tv_tencent_change click from the checkUserResult of that moment. Later
     * clicks show the same instance again.
     */
    @JvmField
    var tencentAccountPopup: TencentChildAccountPopup? = null

    /**
     * Popup of showPayPasswordPopup. It is created once; each call sets its texts, margins and
     * input listener again and shows it 40 dp above the center of btn_pay.
     */
    @JvmField
    var passwordPopup: PopupWindow? = null

    @JvmField
    var passwordPopupView: View? = null

    /**
     * Price list popup built by showPriceList. Its selectedIndex (-1 while nothing is picked) and
     * selectedPrice give the amount when rechargeType is 2, for the price text, the rebate price
     * and qualification checks alike. A 0 selectedPrice counts as no amount.
     */
    @JvmField
    var couponSelectDialog: PriceSelectPopup? = null

    /**
     * Upload grid adapter from initData, limited to 5 pictures on YingYongBao platforms and 9
     * elsewhere. getSelectedPairIds reads the uploaded codes back from its list, and a game switch
     * resets it.
     */
    @JvmField
    var imgAdapter: RechargeImgAdapter? = null

    /**
     * Popup for a balance payment answered with status 3, built on the first such answer and
     * reused. RechargePopupDismissListener3 is set as its dismiss listener after every showing.
     */
    @JvmField
    var passwordPopup2: PopupWindow? = null

    @JvmField
    var passwordPopupView2: View? = null

    /**
     * Loaded in initData and played on iv_loading while an account check runs. showCheckUser
     * clears it, and so does any username edit through the username watcher.
     */
    @JvmField
    var loadingAnimation: Animation? = null

    /**
     * Popup of showError, built on the first call at 88% of the screen width and reused.
     */
    @JvmField
    var passwordErrorPopup: PopupWindow? = null

    /**
     * HelperUtils bound to this activity. showSetPswTipPopup uses it to open the pay-password page
     * with the phone and user id.
     */
    @JvmField
    var pageJumper: HelperUtils? = null

    @JvmField
    var passwordErrorView: View? = null

    /**
     * Popup of the iv_remark click, built once. It shows a guide text picked by platform and
     * rechargeType.
     */
    @JvmField
    var remarkPopup: PopupWindow? = null

    @JvmField
    var remarkView: View? = null

    /**
     * Popup of the iv_tencent_remark click, built once and reused.
     */
    @JvmField
    var tencentDetailPopup: PopupWindow? = null

    /**
     * Coupon returned by the coupon page (request 3). While it is set, the price is (amount −
     * reduceAmout) × discountRate and showRebate2 holds the rate at 1.0. It is cleared when the
     * amount is emptied, on a game switch, when the coupon page returns nothing, and, once an
     * account is chosen, when a typed amount falls below its fullAmount.
     */
    @JvmField
    var selectedCoupon: SelectCouponResult.DataSuitListBean? = null

    @JvmField
    var tencentDetailView: View? = null

    @JvmField
    var tencentDetailContentView: View? = null

    /**
     * Coupon summary from showCoupons. When the coupon page returns without a coupon,
     * onActivityResult restores the hint from it with !!. The ll_coupon click does nothing until
     * it is set.
     */
    @JvmField
    var couponResult: SelectCouponResult? = null

    /**
     * Popup for txTipType 2, shown until the preference recharge_tencent_first is true.
     * RechargeDismissListener is set as its dismiss listener.
     */
    @JvmField
    var tencentFirstPopup: PopupWindow? = null

    /**
     * Guide texts and CDN links from showRechargeMsg. showGuideDialog, the iv_remark popup and the
     * after-payment animation in showPlatformIntro read them. Until that answer arrives they are
     * null, and those readers show nothing.
     */
    @JvmField
    var rechargeMsgResult: RechargeMsgResult? = null

    /**
     * Chooser that showCheckUser opens when a check returns more than one account (except for
     * rechargeType 8). applyAccount dismisses it with !!, so an account chosen without this popup
     * would throw there.
     */
    @JvmField
    var accountListDialog: ChildAccountPopup? = null

    /**
     * checkGetAccount answer kept by showCheckAccount, null after an error code. When no account
     * is selected, its data.status picks what the pay button and the warning row show: 0
     * AccountDownloadPopup, 1 NoRebateAccountPopup on platform 21 and NotRebateAccountPopup
     * elsewhere, 2 AccountInfoPopup.
     */
    @JvmField
    var checkAccountResult: CheckGetAccountResult? = null

    /**
     * NoRebateAccountPopup for status 1 on platform 21. showSimpleTipPopup creates it once and
     * reuses it. Its btn_close4 is handled in ConfirmClickListener.
     */
    @JvmField
    var lenovoDialog: NoRebateAccountPopup? = null

    /**
     * AccountDownloadPopup for status 0. showRechargeConfirmPopup replaces it on every call.
     * notifyProgress forwards download progress to it, and showRebateAccount dismisses it with !!
     * when status is 0.
     */
    @JvmField
    var backupProgressListener: AccountDownloadPopup? = null

    /**
     * Last rebate answer with code 0, stored by showRebate. isWhitelisted, isWhitelisted2,
     * resolveDiscount, getRefillDiscount, isFirstRechargeHintNeeded, commitRecharge (types 7 and
     * 8) and the pay button all read it, several with !!. So they only work after the first
     * successful answer, and isRebateDataMissing guards the watcher paths.
     */
    @JvmField
    var rebateResult: GetRebateResult? = null

    /**
     * NotRebateAccountPopup for status 1 on platforms other than 21. It is created once by
     * showPaymentPswTipPopup, closed when a rebate account arrives, and also receives download
     * progress.
     */
    @JvmField
    var paymentPswTipPopup: NotRebateAccountPopup? = null

    /**
     * VIP explanation popup of the ll_vip_rebate click when isWhitelisted2() is false. It is built
     * once and may be closed by touching outside.
     */
    @JvmField
    var vipTipPopup: PopupWindow? = null

    /**
     * Give-up popup built once, by the first showRechargeMethodPopup call, with the rechargeInfo
     * of that moment. Its cancel button ends in ConfirmClickListener's tv_cancel branch, which
     * finishes the page.
     */
    @JvmField
    var giveUpDialog: GiveUpPayPopup? = null

    @JvmField
    var vipTipView: View? = null

    /**
     * Popup shown by showRechargeInit when the setup's txTipType is 1, created once.
     */
    @JvmField
    var tipPopup: RechargeTencentFirstPopup? = null

    @BindView(R2.id.bt_bind_acc)
    lateinit var bt_bind_acc: Button

    @BindView(R2.id.btn_finish)
    lateinit var btn_finish: TextView

    @BindView(R2.id.btn_pay)
    lateinit var btn_pay: Button

    @BindView(R2.id.cl_exclusive_first_recharge_tag)
    lateinit var clExclusiveFirstRechargeTag: ConstraintLayout

    @BindView(R2.id.clPasteRecognition)
    lateinit var clPasteRecognition: ConstraintLayout

    /**
     * Verified-name popup built and shown by dismissDialog; showSubmitResult dismisses it.
     */
    @JvmField
    var resultPopup: PopupWindow? = null

    /**
     * Popup of showSetPswTipPopup, built once and placed 40 dp above the center of btn_pay.
     */
    @JvmField
    var setPswTipPopup: PopupWindow? = null

    @BindView(R2.id.etArea)
    lateinit var etArea: EditText

    @BindView(6438)
    lateinit var etContact: EditText

    @BindView(6446)
    lateinit var etEndPhone: EditText

    @BindView(R2.id.etPassword)
    lateinit var etPassword: EditText

    @BindView(R2.id.etPasteRecognition)
    lateinit var etPasteRecognition: EditText

    @BindView(R2.id.etPrice)
    lateinit var etPrice: EditText

    @BindView(R2.id.etRemark)
    lateinit var etRemark: EditText

    @BindView(6476)
    lateinit var etRoleName: EditText

    @BindView(R2.id.etUsername)
    lateinit var etUsername: EditText

    @BindView(R2.id.et_tencent_area)
    lateinit var et_tencent_area: EditText

    @BindView(R2.id.et_tencent_password)
    lateinit var et_tencent_password: EditText

    @BindView(R2.id.et_tencent_remark)
    lateinit var et_tencent_remark: EditText

    @BindView(R2.id.et_tencent_role_name)
    lateinit var et_tencent_role_name: EditText

    @JvmField
    var rechargePopup: PopupWindow? = null

    @JvmField
    var couponInfoPopup: PopupWindow? = null

    @BindView(R2.id.group_exclusive_rebate)
    lateinit var groupExclusiveRebate: Group

    @BindView(R2.id.group_vip_rebate)
    lateinit var groupVipRebate: Group

    @JvmField
    var payTipPopup: PopupWindow? = null

    /**
     * Layout of the verified-name popup, inflated once by dismissDialog.
     */
    @JvmField
    var verifiedNameView: View? = null

    @BindView(R2.id.input_tip)
    lateinit var input_tip: TextView

    @BindView(R2.id.iv_exclusive_discount)
    lateinit var ivExclusiveDiscount: ImageView

    @BindView(R2.id.ivIcon)
    lateinit var ivIcon: ImageView

    @BindView(R2.id.ivIntro1)
    lateinit var ivIntro1: LottieAnimationView

    @BindView(R2.id.ivIntro2)
    lateinit var ivIntro2: ImageView

    @BindView(R2.id.ivIntro3)
    lateinit var ivIntro3: ImageView

    @BindView(R2.id.ivIntro4)
    lateinit var ivIntro4: ImageView

    @BindView(R2.id.ivIntroPic2)
    lateinit var ivIntroPic2: ImageView

    @BindView(R2.id.ivIntroPic4)
    lateinit var ivIntroPic4: ImageView

    @BindView(6843)
    lateinit var ivUploadDesc: ImageView

    @BindView(R2.id.iv_intro_0)
    lateinit var iv_intro_0: ImageView

    @BindView(R2.id.iv_loading)
    lateinit var iv_loading: ImageView

    @BindView(R2.id.iv_pay_status)
    lateinit var iv_pay_status: ImageView

    @BindView(R2.id.iv_select_price)
    lateinit var iv_select_price: ImageView

    /**
     * Filled by ARouter.inject in initData. initViews uses it only when the intent has no
     * recharge_info extra, turning it into a RechargeInfoEntity by a Gson round trip, so only
     * fields whose JSON names match carry over.
     */
    @Autowired
    @JvmField
    var rechargeParams: RechargeParams? = null

    @JvmField
    var passwordPopupView1: View? = null

    /**
     * Adapter over recordList for the list of previous accounts under the username field. It is
     * set in initData, and showRechargeRecords and a game switch call notifyDataSetChanged on it
     * with !!.
     */
    @JvmField
    var recordAdapter: AccountListAdapter? = null

    /**
     * Layout of the insufficient-balance popup, inflated once by showInsufficientBalancePopup.
     */
    @JvmField
    var popupView: View? = null

    @JvmField
    var rootView: View? = null

    @BindView(R2.id.listRecord)
    lateinit var listRecord: RecyclerView

    @BindView(R2.id.llCheckWarning)
    lateinit var llCheckWarning: LinearLayout

    @BindView(R2.id.llEndPhone)
    lateinit var llEndPhone: LinearLayout

    @BindView(R2.id.llPassword)
    lateinit var llPassword: LinearLayout

    @BindView(R2.id.llPhoneDes)
    lateinit var llPhoneDes: TextView

    @BindView(R2.id.llRecord)
    lateinit var llRecord: LinearLayout

    @BindView(R2.id.ll_attention)
    lateinit var ll_attention: LinearLayout

    @BindView(R2.id.ll_contact)
    lateinit var ll_contact: LinearLayout

    @BindView(R2.id.ll_coupon)
    lateinit var ll_coupon: RelativeLayout

    @BindView(R2.id.ll_et_username)
    lateinit var ll_et_username: LinearLayout

    @BindView(R2.id.ll_img)
    lateinit var ll_img: RelativeLayout

    @BindView(R2.id.ll_info)
    lateinit var ll_info: LinearLayout

    @BindView(R2.id.ll_pay_over)
    lateinit var ll_pay_over: LinearLayout

    @BindView(R2.id.ll_pay_result)
    lateinit var ll_pay_result: LinearLayout

    @BindView(R2.id.ll_price)
    lateinit var ll_price: ConstraintLayout

    @BindView(R2.id.ll_recharge_over)
    lateinit var ll_recharge_over: LinearLayout

    @BindView(R2.id.ll_remark)
    lateinit var ll_remark: LinearLayout

    @BindView(R2.id.ll_tencent)
    lateinit var ll_tencent: LinearLayout

    @BindView(R2.id.ll_tencent_pay_result)
    lateinit var ll_tencent_pay_result: LinearLayout

    @BindView(R2.id.ll_tencent_remark)
    lateinit var ll_tencent_remark: LinearLayout

    @BindView(R2.id.ll_tencent_result_has)
    lateinit var ll_tencent_result_has: LinearLayout

    @BindView(R2.id.ll_tidan)
    lateinit var ll_tidan: LinearLayout

    @BindView(R2.id.ll_vip)
    lateinit var ll_vip: LinearLayout

    @BindView(R2.id.ll_vip_rebate)
    lateinit var ll_vip_rebate: ConstraintLayout

    /**
     * Last orderPay answer, stored before the destroyed check. onActivityResult request 2 takes
     * the order id from it with !!.
     */
    @JvmField
    var orderPayResult: OrderPayResult? = null

    @JvmField
    var couponInfoView: View? = null

    /**
     * Game and platform the page works on. initViews, showLateDown and a game switch create it;
     * account choices update its ids and names. Many handlers and all tracking blocks read it with
     * !!, so they throw if they run before it exists.
     */
    @JvmField
    var rechargeInfo: RechargeInfoEntity? = null

    /**
     * Rounded-corner options with placeholder and error images, built in initData after the login
     * check. showRechargeInit applies them with !! to the game icon.
     */
    @JvmField
    var glideOptions: RequestOptions? = null //Glide 图片设置

    /**
     * Order from showCreateOrder, kept only when the code is 0. Its orderId and money feed each
     * pay call, the password popup, the result layout and the bind-status query.
     */
    @JvmField
    var createOrderResult: CreateOrderResult? = null

    /**
     * Answer of the last account check. Null means a check is running or was reset, and the pay
     * button then only shows that the account is still being checked. For rechargeType 8
     * showCheckUser and the focus listeners leave it unchanged; showUserVerify also sets it.
     */
    @JvmField
    var checkUserResult: CheckUserResult? = null

    @JvmField
    var QQCard = 0

    /**
     * Account the order is placed for. It comes from the first entry of a successful check, from
     * the chooser through applyAccount, or from selectAccountByIndex, and is cleared whenever a
     * check starts or fails. commitRecharge reads it with !!, which is why onClick only calls
     * commitRecharge once it is set.
     */
    @JvmField
    var selectedAccount: CheckUserResult.DataListBean? = null

    /**
     * Made once, by the first showOrderInfo call, with that order's id. Later calls post the same
     * runnable again, so it always asks about the first order it saw. onDestroy removes it and
     * sets it to null.
     */
    @JvmField
    var pollRunnable: Runnable? = null

    /**
     * Setup answer stored by showRechargeInit. Its data gives classifygameId, ladText, platformId,
     * the restrict limits and the per-type layout; many handlers read it with !!.
     */
    @JvmField
    var rechargeInitResult: RechargeInitResult? = null

    @BindView(R2.id.rebate)
    lateinit var rebate: TextView

    @BindView(R2.id.rlArea)
    lateinit var rlArea: LinearLayout

    @BindView(R2.id.rlBottom)
    lateinit var rlBottom: RelativeLayout

    @BindView(R2.id.rlIntroNew)
    lateinit var rlIntroNew: RelativeLayout

    @BindView(R2.id.rlJiuyou)
    lateinit var rlJiuyou: RelativeLayout

    @BindView(R2.id.rl_parent)
    lateinit var rlParent: RelativeLayout

    @BindView(R2.id.rlXiYou)
    lateinit var rlXiYou: RelativeLayout

    @BindView(R2.id.rlYingYongBao)
    lateinit var rlYingYongBao: RelativeLayout

    @BindView(R2.id.rl_bind_acc)
    lateinit var rl_bind_acc: RelativeLayout

    @BindView(R2.id.rl_contact_custom)
    lateinit var rl_contact_custom: RelativeLayout

    @BindView(R2.id.rl_feature)
    lateinit var rl_feature: RelativeLayout

    @BindView(R2.id.rl_intro)
    lateinit var rl_intro: RelativeLayout

    @BindView(R2.id.rl_pay_discount)
    lateinit var rl_pay_discount: RelativeLayout

    @BindView(R2.id.rvUploadImg)
    lateinit var rvUploadImg: RecyclerView

    /**
     * lateinit, created in initLayout. showRechargeInit sets its amount, listener and texts and
     * shows it as the first-recharge notice on some platforms.
     */
    lateinit var loadingDialog: RechargeTintDialog

    /**
     * Last order status from showOrderInfo. The copy buttons, the personal-account popup and
     * showIntResultWithCode read it with !!.
     */
    @JvmField
    var orderInfo: OrderInfoResult? = null

    @BindView(R2.id.scrollView)
    lateinit var scrollView: InterceptScrollView

    /**
     * Same object as rechargeInitResult.data, set in showRechargeInit. The etEndPhone length
     * watcher reads phoneType from it and falls back to 0 while it is null.
     */
    @JvmField
    var dataBean: RechargeInitResult.DataBean? = null

    @JvmField
    var priceTipPopup: PopupWindow? = null

    @BindView(R2.id.titleLayout)
    lateinit var titleLayout: TitleLayout

    @BindView(R2.id.tv_exclusive_discount_desc)
    lateinit var tvExclusiveDiscountDesc: TextView

    @BindView(R2.id.tvFirstRechargeResidue)
    lateinit var tvFirstRechargeResidue: TextView

    @BindView(R2.id.tvFirstRechargeResidueTime)
    lateinit var tvFirstRechargeResidueTime: TextView

    @BindView(R2.id.tv_mark)
    lateinit var tvMark: TextView

    @BindView(R2.id.tv_name)
    lateinit var tvName: GameNameTextView

    @BindView(R2.id.tv_null)
    lateinit var tvNull: TextView

    @BindView(R2.id.tvPassword)
    lateinit var tvPassword: TextView

    @BindView(R2.id.tvPasteRecognition)
    lateinit var tvPasteRecognition: TextView

    @BindView(R2.id.tvPrice)
    lateinit var tvPrice: TextView

    @BindView(R2.id.tvRebate)
    lateinit var tvRebate: TextView

    @BindView(R2.id.tvUploadDesc)
    lateinit var tvUploadDesc: TextView

    @BindView(R2.id.tv_vip_discount)
    lateinit var tvVipDiscount: TextView

    @BindView(R2.id.tv_vip_discount_limit)
    lateinit var tvVipDiscountLimit: TextView

    @BindView(R2.id.tv_account_help)
    lateinit var tv_account_help: TextView

    @BindView(R2.id.tv_attention)
    lateinit var tv_attention: TextView

    @BindView(R2.id.tv_bag_intro1)
    lateinit var tv_bag_intro1: TextView

    @BindView(R2.id.tv_bag_intro2)
    lateinit var tv_bag_intro2: TextView

    @BindView(R2.id.tv_bag_intro3)
    lateinit var tv_bag_intro3: TextView

    @BindView(R2.id.tv_coupon_info)
    lateinit var tv_coupon_info: TextView

    @BindView(R2.id.tv_coupon_tip)
    lateinit var tv_coupon_tip: TextView

    @BindView(R2.id.tv_discount_info)
    lateinit var tv_discount_info: TextView

    @BindView(R2.id.tv_fan_iv1)
    lateinit var tv_fan_iv1: TextView

    @BindView(R2.id.tv_fan_iv2)
    lateinit var tv_fan_iv2: TextView

    @BindView(R2.id.tv_intro1)
    lateinit var tv_intro1: TextView

    @BindView(R2.id.tv_intro2)
    lateinit var tv_intro2: TextView

    @BindView(R2.id.tv_intro3)
    lateinit var tv_intro3: TextView

    @BindView(R2.id.tv_intro4)
    lateinit var tv_intro4: TextView

    @BindView(R2.id.tv_intro4_2)
    lateinit var tv_intro4_2: TextView

    @BindView(R2.id.tv_intro5)
    lateinit var tv_intro5: TextView

    @BindView(R2.id.tv_pay_discount)
    lateinit var tv_pay_discount: TextView

    @BindView(R2.id.tv_pay_num)
    lateinit var tv_pay_num: TextView

    @BindView(R2.id.tv_pay_price)
    lateinit var tv_pay_price: TextView

    @BindView(R2.id.tv_pay_result_tip)
    lateinit var tv_pay_result_tip: TextView

    @BindView(R2.id.tv_pay_status)
    lateinit var tv_pay_status: TextView

    @BindView(R2.id.tv_qq_price_tip)
    lateinit var tv_qq_price_tip: TextView

    @BindView(R2.id.tv_qq_tip)
    lateinit var tv_qq_tip: TextView

    @BindView(R2.id.tv_result_psw)
    lateinit var tv_result_psw: TextView

    @BindView(R2.id.tv_result_qq)
    lateinit var tv_result_qq: TextView

    @BindView(R2.id.tv_save_way)
    lateinit var tv_save_way: TextView

    @BindView(R2.id.tv_search)
    lateinit var tv_search: TextView

    @BindView(R2.id.tv_select_price)
    lateinit var tv_select_price: TextView

    @BindView(R2.id.tv_tencent_change)
    lateinit var tv_tencent_change: TextView

    @BindView(R2.id.tv_vip)
    lateinit var tv_vip: TextView

    @BindView(R2.id.tv_vip_score)
    lateinit var tv_vip_score: TextView

    @JvmField
    var priceTipView: View? = null

    @BindView(R2.id.username)
    lateinit var username: TextView

    /**
     * Loaded once by dismissDialog, with bounds set to the drawable's minimum width and height;
     * arrowDownDrawable below is handled the same way.
     */
    @JvmField
    var arrowUpDrawable: Drawable? = null

    @BindView(8653)
    lateinit var v4: View

    @BindView(R2.id.v4_2)
    lateinit var v4_2: View

    @BindView(R2.id.v5_3)
    lateinit var v5_3: View

    @BindView(R2.id.vLlCouponBg)
    lateinit var vLlCouponBg: View

    /**
     * Required multiple for rechargeType 3, copied from dataBean.plural in showRechargeInit only
     * for that type. commitRecharge rejects amounts that leave a remainder when divided by it.
     */
    @JvmField
    var plural = 0

    @JvmField
    var arrowDownDrawable: Drawable? = null

    @JvmField
    var accountHelpPopup: PopupWindow? = null

    @JvmField
    var accountHelpView: View? = null

    /**
     * Filled by ARouter.inject, then overwritten by initViews from the intent's sourceType extra,
     * which defaults to 0. It is sent with every submitRecharge step call.
     */
    @Autowired
    @JvmField
    var sourceType: Int = 0

    /**
     * Previous accounts for this game, filled by showRechargeRecords and emptied on a game switch.
     * After a load or an item click exactly one entry has isCurrent set, and a non-empty list is
     * what lets the username field open it.
     */
    @JvmField
    val recordList = ArrayList<RechargeRecordResultNew.DataList>()

    /**
     * Discount as the paid share of the amount: 0.88 means 88% is paid, and ×10 gives the 8.8
     * shown before 折. 0 means no rate is known yet, which hides the price section; a selected
     * coupon holds it at 1.0. showRebate2 sets it, while each account check and a game switch
     * reset it to 0.
     */
    @JvmField
    var discountRate: Float = 0f

    /**
     * Set when any result layout is shown and never cleared. It blocks the game switch, makes the
     * back button open the record page first, and keeps onDestroy from sending its step-17 call.
     */
    @JvmField
    var changeGameDisabled = false

    /**
     * Channel picked in PayMethodPopup, or 6 for an order of 0. showOrderPay branches on it: 1
     * PayTask on a thread, 2 WebFullActivity, 5 WeChat app request, 6 balance with password, 9 and
     * 10 by payModel, 11 balance code dialog, 13 the ChinaPay activity.
     */
    @JvmField
    var payChannel = 0

    /**
     * True between onResume and onPause. closeGameLoading only shows its message while the page is
     * in that state.
     */
    @JvmField
    var bindingAccount = false

    /**
     * Layout variant (1 to 8) taken from dataBean.rechargeType in showRechargeInit. It decides
     * which inputs appear, which checks commitRecharge runs, whether the account check sends a
     * password (5 and 6), whether an account name is needed (not for 7), whether the username
     * watcher clears the price (not for 7), and whether the status keeps polling after payment
     * (not for 7 and 8).
     */
    @JvmField
    var rechargeType = 0

    /**
     * Last mode passed to showPayPasswordPopup or showSetPswTipPopup: 0 when the flow came from an
     * order of 0 (showCreateOrder), 1 when it came from the channel popup.
     */
    @JvmField
    var passwordMode: Int = 1

    /**
     * Set by showRebate2 when a VIP first recharge above the remaining quota gets the refill rate.
     * Each result layout then hides ll_vip if that row is visible.
     */
    @JvmField
    var continuousRecharge = false

    /**
     * Last answer of getPlatformBalancePayCode, kept next to the code dialog it opened.
     */
    @JvmField
    var balancePayCode: PlatformBalancePayCodeResult? = null

    /**
     * Code dialog for channel 11. A second code answer while it is showing only restarts its
     * countdown; otherwise a new dialog replaces it. onDestroy dismisses it if it is still
     * showing.
     */
    @JvmField
    var balanceCodeDialog: DialogPlatformBalanceCode? = null

    /**
     * Customer service float popup, created anew and shown on each keyboard hide; keyBoardShow
     * hides it and stops its timer.
     */
    @JvmField
    var floatPopup: CallCenterFloatPopup? = null

    @JvmField
    var isSend = false

    /**
     * Kept up to date by keyBoardListener. When it is set, the title back button toggles the
     * keyboard closed before finishing the page.
     */
    @JvmField
    var keyboardShown = false

    // 软键盘弹出时收起客服浮窗，收起时重新显示
    @JvmField
    val keyBoardListener: SoftKeyBoardListener.OnSoftKeyBoardChangeListener =
        object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // The flag is cleared before setupFloatPopupCallback runs, so that callback already sees the
            // keyboard as closed.
            override fun keyBoardHide(height: Int) {
                keyboardShown = false
                floatPopup = CallCenterFloatPopup(this@RechargeActivity).also { it.show() }
                setupFloatPopupCallback()
            }

            // Hides the float popup through the manager only while it is enabled, but always
            // cancels its timer. It then dismisses the help float view and clears the singleton's
            // reference, so keyBoardHide builds the next popup from scratch.
            override fun keyBoardShow(height: Int) {
                keyboardShown = true
                val popup = floatPopup
                if (popup != null) {
                    if (popup.enabled) {
                        ActivityFloatPopupManager.SingletonHolder.INSTANCE.hidePopup(popup)
                    }
                    popup.callCenterFloatPopupHelper.timer.cancel()
                    val help = FloatPopupCustomerServiceHelp.getInstance()
                    val floatView = help.floatView
                    if (floatView != null) {
                        floatView.popupWindow?.dismiss()
                    }
                    help.floatView = null
                }
            }
        }

    /**
     * From showRechargeInit. It goes with every submitRecharge step call, and step 2 is sent only
     * when it is not 0.
     */
    @JvmField
    var channelType = 0

    @JvmField
    var bottomChoice = 0

    // 收到消息后查询订单
    @JvmField
    var pollHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what 1 is handled. createOrderResult must be set, because its order id is read
            // with !!.
            if (msg.what == 1) {
                mPresenter.getOrderInfo(createOrderResult!!.data.orderId)
            }
        }
    }

    @JvmField
    var pollHandlerValue: Int = -1

    // 支付结果回调
    @SuppressLint("HandlerLeak")
    @JvmField
    val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Checked before anything else, so a payment map that arrives after onDestroy changes
            // nothing on screen.
            if (destroyed) return
            super.handleMessage(msg)
            if (msg.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                // From here the page switches to its result layout: the same visibility changes as
                // showPaySuccess, payFinish and onActivityResult request 2, with input sections
                // hidden and result sections shown.
                changeGameDisabled = true

                ll_info.visibility = View.GONE
                rlBottom.visibility = View.GONE
                rl_intro.visibility = View.GONE
                ll_coupon.visibility = View.GONE
                tv_search.visibility = View.GONE

                updateRebateViews(false, false)
                clExclusiveFirstRechargeTag.visibility = View.GONE
                tvVipDiscountLimit.visibility = View.GONE

                ll_img.visibility = View.GONE
                ll_pay_result.visibility = View.VISIBLE
                rl_pay_discount.visibility = View.VISIBLE
                rl_contact_custom.visibility = View.VISIBLE

                ll_recharge_over.visibility = View.VISIBLE

                if (ll_vip.visibility == View.VISIBLE) {
                    if (continuousRecharge) {
                        ll_vip.visibility = View.GONE
                    }
                }

                tv_pay_price.text = "付款金额：¥${createOrderResult!!.data.money}"
                // Both branches below ask for the order status. showOrderInfo shows it and keeps
                // polling until the order settles, so a paying status here is not final.
                mPresenter.fetchClassifyGame(rechargeInitResult!!.data.classifygameId)
                // 9000 为支付成功
                if ("9000" == payResult.resultStatus) {
                    tv_pay_status.text = "充值中"
                    iv_pay_status.setImageResource(R.drawable.icon_pay_success)
                    btn_finish.visibility = View.VISIBLE
                    mPresenter.getOrderInfo(createOrderResult!!.data.orderId)
                    EventBus.getDefault().post(rechargeInitResult, "charge_finish")
                    // Platform 6 also asks for the bind status; showBindStatus shows the points
                    // and the bind button.
                    if (platformId == 6 && createOrderResult != null) {
                        mPresenter.queryBindStatus(getUsername(), createOrderResult!!.data.money)
                    }
                } else {
                    // Any other result status only shows the paying state, and the polled order
                    // status decides what follows.
                    tv_pay_status.text = "支付中..."
                    iv_pay_status.setImageResource(R.drawable.icon_paying)
                    mPresenter.getOrderInfo(createOrderResult!!.data.orderId)
                }
            }
        }
    }



    /**
     * Rounding rule from dataBean.amountType: 1 rounds up to the cent, 2 rounds up to a whole
     * unit, and any other value gives a price of 0. Example: 99 at rate 0.655 is 64.845; rule 1
     * gives ceil(6484.5) / 100 = 64.85, and rule 2 gives ceil(64.845) = 65.
     */
    var amountType = 0

    /**
     * AccountInfoPopup for status 2, replaced on each showAccountInfoPopup call. Its close and use
     * buttons go through ConfirmClickListener.
     */
    var accountInfoPopup: AccountInfoPopup? = null







    /**
     * 0 when the game is not followed, 1 when it is. showBindResult, showResult and
     * showCancelResult set it, and the tv_attention click picks follow or unfollow from it.
     */
    var attentionState = 0

    /**
     * One instance shared by every popup built here (channel, give-up, account tips, account info,
     * price list), so each of their buttons has to carry an id that ConfirmClickListener handles.
     */
    val onClickListener = ConfirmClickListener()

    /**
     * Routes the clicks of the shared popups by view id. A button whose id is not listed does
     * nothing. Most branches use popup fields with !!, so a click can only come from a popup that
     * was stored in its field.
     */
    inner class ConfirmClickListener : View.OnClickListener {
        @Instrumented
        override fun onClick(v: View) {
            VdsAgent.onClick(this, v)
            val id = v.id
//充值弹框-取消按钮点击
            if (id == com.dalsalor.compat_component.R.id.tv_cancel) {
                // Give-up confirmed: both popups close, the event is tracked with the game from
                // rechargeInfo, and the user lands on the record page as this page finishes.
                giveUpDialog!!.dismiss()
                dialogHelper!!.dismiss()
                val platFromId = rechargeInfo!!.platformId
                val pfgameId = rechargeInfo!!.pfgameId
                val gameName = rechargeInfo!!.gamename
                val instance = AbstractGrowingIO.getInstance()
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("Buff_platfromId", platFromId)
                    jsonObject.put("Buff_game_id", pfgameId)
                    jsonObject.put("Buff_game_name", gameName)
                    TrackingParamsFiller.fillCommonParams(this@RechargeActivity, jsonObject)
                    EventTracker.track("recharge_give_up_confirm_click", "充值页-放弃支付弹窗-确认离开按钮-点击数", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                startActivity(Intent(this@RechargeActivity, RechargeRecordActivity::class.java))
                finish()
//支付弹窗-点击支付按钮
            } else if (id == R.id.btn_pay) {
                // Stored in payChannel so that showOrderPay later takes the matching branch for
                // this answer.
                payChannel = dialogHelper!!.selectedChannel
                // Channel 11 does not call orderPay here. It first asks for a pay code, and
                // showPlatformPayCode turns the answer into the code dialog.
                if (payChannel == 11){
                    mPresenter?.getPlatformBalancePayCode(createOrderResult!!.data.orderId,createOrderResult!!.data.money.toString())
                    dialogHelper!!.dismiss()
                    return
                }
                // Balance channel: without a pay password the set-password tip opens in mode 1;
                // with a balance below the order money the insufficient-balance popup opens;
                // otherwise the password popup opens, and its full input then calls orderPay with
                // the password.
                if (payChannel == 6) {
                    if (AppParamsUtils.getUserData().paypwd == 0) {
                        showSetPswTipPopup(1)
                    } else {
                        if (createOrderResult!!.data.appUserBalance < createOrderResult!!.data.money) {
                            showInsufficientBalancePopup()
                        } else {
                            showPayPasswordPopup(1)
                        }
                    }
                    dialogHelper!!.dismiss()
                    return
                }

                // Every other channel pays at once with an empty password, the channel from the
                // popup and sourceTag; showOrderPay receives the answer and starts the matching
                // payment.
                mPresenter.orderPay(createOrderResult!!.data.orderId, dialogHelper!!.selectedChannel, "", sourceTag, "", 0)
                DialogLoader.showLoading(this@RechargeActivity)
                dialogHelper!!.dismiss()
            } else if (id == com.dalsalor.compat_component.R.id.btn_get_account) {
                val defaultValue = DEFAULT_VALUE
                // Both get-account buttons request a rebate account for the current game.
                // showRebateAccount fills the inputs with it and opens the account page.
                mPresenter.getRebateAccount(rechargeInfo!!.pfgameId, rechargeInfo!!.platformId)
            } else if (id == com.dalsalor.compat_component.R.id.btn_get_account1) {
                val defaultValue = DEFAULT_VALUE
                mPresenter.getRebateAccount(rechargeInfo!!.pfgameId, rechargeInfo!!.platformId)
            } else if (id == com.dalsalor.compat_component.R.id.btn_close) {
                // Each close button dismisses its popup and empties the username so the user types
                // it again. The empty text runs the username watcher, which clears the price and
                // rebate rows unless rechargeType is 7.
                paymentPswTipPopup!!.dismiss()
                etUsername.isFocusable = true
                etUsername.isFocusableInTouchMode = true
                etUsername.requestFocus()
                etUsername.setText("")
            } else if (id == com.dalsalor.compat_component.R.id.btn_close2) {
                backupProgressListener!!.dismiss()
                etUsername.isFocusable = true
                etUsername.isFocusableInTouchMode = true
                etUsername.requestFocus()
                etUsername.setText("")
            } else if (id == com.dalsalor.compat_component.R.id.btn_close3) {
                accountInfoPopup!!.dismiss()
                etUsername.isFocusable = true
                etUsername.isFocusableInTouchMode = true
                etUsername.requestFocus()
                etUsername.setText("")
            } else if (id == com.dalsalor.compat_component.R.id.btn_close4) {
                lenovoDialog!!.dismiss()
                etUsername.isFocusable = true
                etUsername.isFocusableInTouchMode = true
                etUsername.requestFocus()
                etUsername.setText("")
            } else if (id == com.dalsalor.compat_component.R.id.btn_use) {
                // Copies the account and password offered in checkAccountResult into the inputs.
                // The username change runs its watcher too, so the price is cleared until it is
                // entered again.
                etUsername!!.setText(checkAccountResult!!.data.account)
                etPassword!!.setText(checkAccountResult!!.data.password.toString() + "")
                accountInfoPopup!!.dismiss()
                etUsername.isFocusable = true
                etUsername.isFocusableInTouchMode = true
                etUsername.requestFocus()
            } else if (id == com.dalsalor.compat_component.R.id.btn_confirm) {
                // Price list confirm. selectedIndex -1 means no price was picked, and only a toast
                // appears.
                if (couponSelectDialog!!.selectedIndex != -1) {
                    tv_select_price.text = "" + couponSelectDialog!!.selectedPrice
                    couponSelectDialog!!.dismiss()
                    // With a known rate, the pay price is computed as in the price watcher; with
                    // rate 0 the price section is hidden until a rebate answer arrives.
                    if (discountRate != 0f) {
                        val rate = "" + discountRate
                        val decimalDiscountRate = BigDecimal(rate)
                        val coupon = selectedCoupon
                        if (coupon != null) {
                            val reduceAmount = coupon.reduceAmout
                            // Example: price 100, coupon reduceAmout 10, rate 1.0 and rule 1 give
                            // (100 − 10) × 1.0 × 100 = 9000, ceil 9000, / 100 = 90.00. The saving
                            // line then shows only the coupon amount.
                            val decimalPrice = BigDecimal((couponSelectDialog!!.selectedPrice - reduceAmount).toDouble())
                            // amountType 1 rounds up to cents, 2 rounds up to whole units
                            val finalPrice: Float = if (amountType == 1) {
                                val ret = decimalPrice
                                        .multiply(decimalDiscountRate)
                                        .multiply(BigDecimal("100"))
                                        .toFloat()

                                (Math.ceil(ret.toDouble()) / 100.0).toFloat()
                            } else if (amountType == 2) {
                                val ret = decimalPrice
                                        .multiply(decimalDiscountRate)
                                        .toFloat()
                                Math.ceil(ret.toDouble()).toFloat()
                            } else {
                                0f
                            }
                            tvPrice.text = "" + String.format("%.2f", finalPrice)
                            tv_save_way.setText("优惠券 - ¥" + reduceAmount)
                        } else {
                            // Without a coupon: price 100 at rate 0.88 with rule 1 gives 88.00,
                            // and the saving line shows 100 − 88 = 12.00.
                            val decimalPrice = BigDecimal(couponSelectDialog!!.selectedPrice.toDouble())
                            val finalPrice: Float = if (amountType == 1) {
                                val ret = decimalPrice
                                        .multiply(decimalDiscountRate)
                                        .multiply(BigDecimal("100"))
                                        .toFloat()

                                (Math.ceil(ret.toDouble()) / 100.0).toFloat()
                            } else if (amountType == 2) {
                                val ret = decimalPrice
                                        .multiply(decimalDiscountRate)
                                        .toFloat()
                                Math.ceil(ret.toDouble()).toFloat()
                            } else {
                                0f
                            }
                            tvPrice.text = "".plus((String.format("%.2f", finalPrice)))
                            tv_save_way.text = "折扣 - ¥" + String.format("%.2f", couponSelectDialog!!.selectedPrice - finalPrice)
                        }
                        setPayButtonEnabled(true)
                        setPriceSectionVisible(true)
                    } else {
                        tvPrice.text = ""
                        tv_save_way.text = ""
                        setPriceSectionVisible(false)
                    }
                    // A coupon larger than the price gives a negative product; it is shown as 0
                    // with a zero saving.
                    if (!StringUtil.isEmpty(tvPrice.text.toString()) && tvPrice.text.toString().toFloat() < 0) {
                        tvPrice.text = "0"
                        tv_save_way.text = "折扣 - ¥" + 0
                    }
                } else {
                    SdkHelper.showToast(0, "请选择金额", this@RechargeActivity)
                }
            } else if (id == com.dalsalor.compat_component.R.id.pop_cancel) {
                // pop_cancel shows the give-up popup again.
                showRechargeMethodPopup()
            }
        }
    }

    // A new span on every read: one span object set twice on one Spannable keeps only its last
    // range.
    val grayTextSpan get() = ForegroundColorSpan(0xFF8A8A8F.toInt())

    val accentColorSpan get() = ForegroundColorSpan(0xFFF9C63F.toInt())

    init {
        // Spans created without being kept
        ForegroundColorSpan(0xFF141C20.toInt())
        ForegroundColorSpan(0xFFFF5F1C.toInt())
    }

    /**
     * EventBus handler for change_pay_psw_finish. It only sends step 18 through submitRecharge,
     * with the page's game and platform.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_pay_psw_finish")
    private fun changeFinished(model: String) {
        mPresenter?.submitRecharge(sourceTag, pfgameId, platformId, 18, sourceType,
            channelType, 0, 0)
    }

    /**
     * Opens the help chat with a service key chosen by platform (8→1, 13→11, 21→2, 24→13, 17→12,
     * 18→3, others 0). Platform 17 names its own origin as the entry. Nothing opens before
     * rechargeInitResult exists, because the game name comes from it. showOrderInfo calls this at
     * most once per page.
     */
    fun showInquiryDialog() {
        val serviceKey = when(platformId){
            8 -> 1
            13 -> 11
            21 -> 2
            24 -> 13
            17 -> 12
            18 -> 3
            else -> 0
        }

        val entranceName = when(platformId){
            17 -> RechargePlatformHelper.getPlatformOriginName(platformId)
            else -> "充值页咨询弹窗"
        }
        rechargeInitResult?.let {
            HelperUtils.openHelpChat(this,serviceKey,it.data.gamename,entranceName)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        // Places the record list right below the username input
        @JvmStatic
        fun alignRecordWithUsername(activity: RechargeActivity) {
            // getLocationInWindow gives the top of the username row in window coordinates. That y
            // becomes llRecord's top margin, and the cast requires llRecord's parent to be a
            // RelativeLayout.
            val location = IntArray(2)
            activity.ll_et_username.getLocationInWindow(location)
            val top = location[1]
            val layoutParams = activity.llRecord.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = top
            activity.llRecord.layoutParams = layoutParams
        }

        @JvmStatic
        fun onRecordItemClick(activity: RechargeActivity, adapter: BaseQuickAdapter<*, *>, position: Int) {
            // Exactly one record ends up marked current. The position must index into
            // recordList, or this throws before any field is filled.
            val records = activity.recordList
            for (record in records) {
                record.isCurrent = false
            }
            records[position].isCurrent = true
            adapter.notifyDataSetChanged()
            activity.updateRecordVisibility(false)
            // Filling the username runs its watcher, which hides this list again and, unless
            // rechargeType is 7, clears the price.
            activity.etUsername.setText(records[position].account)
            activity.etRoleName.setText(records[position].inputRolename)
            activity.etArea.setText(records[position].inputServer)
            activity.etUsername.setSelection(records[position].account.length)
            // The click is tracked only once the setup exists, because the classified id comes
            // from it.
            val initResult = activity.rechargeInitResult
            if (initResult != null) {
                val classifiedId = "" + initResult.data.classifygameId
                val instance = AbstractGrowingIO.getInstance()
                val jsonObject = JSONObject()
                try {
                    TrackingParamsFiller.fillCommonParams(activity, jsonObject)
                    jsonObject.put("Buff_classified_id", classifiedId)
                    instance.track("recharge_choiceuser_clicks", jsonObject)
                    LogUtils.d("GrowIO", "充值页-选择账号点击数")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * GONE when BuffFlavorChecker.isBt() holds, VISIBLE otherwise.
         */
        @JvmStatic
        fun getDiscountVisibility(): Int {
            return if (BuffFlavorChecker.isBt()) View.GONE else View.VISIBLE
        }

        /**
         * Maps true to VISIBLE and false to GONE, and also passes the value to
         * VdsAgent.onSetViewVisibility, which many plain visibility assignments in this class
         * skip.
         */
        @JvmStatic
        fun setViewVisible(view: View, visible: Boolean) {
            val visibility = if (visible) View.VISIBLE else View.GONE
            view.visibility = visibility
            VdsAgent.onSetViewVisibility(view, visibility)
        }
    }

    /**
     * Layout of the txTipType 2 popup, inflated once by showRechargeInit.
     */
    private var contentView: View? = null

    /**
     * Starts the payment that an orderPay answer describes, branching on payChannel. A non-zero
     * code only shows its message. The answer is kept in orderPayResult even after the page is
     * destroyed, but nothing else happens then.
     */
    override fun showOrderPay(orderPayResult: OrderPayResult) {
        this.orderPayResult = orderPayResult
        if (destroyed) return
        if (orderPayResult.code == 0) {
            if (payChannel == 1) {
                // payV2 blocks until the payment screen closes, so it runs on a new thread. Its
                // result map goes to payHandler as what 1, and payHandler updates the views on the
                // thread that created it.
                val payTaskThread = Thread {
                    val result = PayTask(this@RechargeActivity).payV2(orderPayResult.getData().getParam(), true)
                    val msg = Message()
                    msg.what = 1
                    msg.obj = result
                    payHandler.sendMessage(msg)
                }
                payTaskThread.start()
            } else if (payChannel == 2) {
                // Web payment: the page is opened for request code 2, and onActivityResult shows
                // the result layout when it returns.
                val intent = Intent(this, WebFullActivity::class.java)
                intent.putExtra("url", orderPayResult.getData().getParam())
                intent.putExtra("order_id", orderPayResult.getData().getOrderId())
                startActivityForResult(intent, 2)
            } else if (payChannel == 5) {
                // WeChat app payment: a PayReq is filled from the order and sent. This method does
                // not wait for the outcome.
                if (ContainerAppChecker.isWeChatInstalled(this)) {
                    val msg = WXTextObject()
                    val req = PayReq()
                    wxApi!!.registerApp(orderPayResult.getData().getAppId())
                    req.appId = orderPayResult.getData().getAppId()
                    req.sign = orderPayResult.getData().getSign()
                    req.partnerId = orderPayResult.getData().getMchId()
                    req.prepayId = orderPayResult.getData().getPrepayId()
                    req.packageValue = orderPayResult.getData().getPackageValue()
                    req.nonceStr = orderPayResult.getData().getNonceStr()
                    req.timeStamp = "" + orderPayResult.getData().getTimestamp()
                    wxApi!!.sendReq(req)
                } else {
                    ToastUtils.showToast(0, "未安装微信！", this)
                }
            } else if (payChannel == 6) {
                // Balance payment answer: status 3 opens the wrong-password popup, 1 shows the
                // result layout, 2 shows the answer's data message, and anything else the
                // top-level message.
                if (orderPayResult.getData().getStatus() == 3) {
                    // View and popup are made once and reused. The confirm button is labelled to
                    // re-enter the password and the cancel button to recover it;
                    // RechargeDialogClickListener and RechargeVerifyClickListener handle them.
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
                        // Centered on btn_pay and shifted up by 40 dp (dip2px of -40); the other
                        // password popups use the same placement.
                        val dip2px = ScreenTools.dip2px(this, -40f)
                        popupWindow?.showAtLocation(btn_pay, Gravity.CENTER, 0, dip2px)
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
                    passwordPopup2?.setOnDismissListener(RechargePopupDismissListener3(this))
                } else if (orderPayResult.getData().getStatus() == 1) {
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
                    if (ll_vip.visibility == View.VISIBLE && continuousRecharge) {
                        ll_vip.visibility = View.GONE
                        VdsAgent.onSetViewVisibility(ll_vip, View.GONE)
                    }
                    tv_pay_price.text = "付款金额：¥" + createOrderResult!!.getData().getMoney()
                    tv_pay_status.text = "充值中"
                    iv_pay_status.setImageResource(R.drawable.icon_pay_success)
                    presenter.getOrderInfo(createOrderResult!!.getData().getOrderId())
                    presenter.fetchClassifyGame(rechargeInitResult!!.getData().getClassifygameId())
                    if (platformId == 6 && createOrderResult != null) {
                        presenter.queryBindStatus(getUsername(), createOrderResult!!.getData().getMoney())
                    }
                    EventBus.getDefault().post(orderPayResult, "charge_finish")
                } else if (orderPayResult.getData().getStatus() == 2) {
                    ToastUtils.showToast(0, orderPayResult.getData().getMsg(), this)
                } else {
                    ToastUtils.showToast(0, orderPayResult.getMessage(), this)
                }
            } else if (payChannel == 9) {
                // payModel 1 sends the WeChat app request as channel 5 does; 3 starts a mini
                // program through HelperUtils; 4 opens a web page with the order's pay domain; any
                // other value opens the param URL for result code 2.
                if (orderPayResult.getData().getPayModel() == 1) {
                    if (ContainerAppChecker.isWeChatInstalled(this)) {
                        val req = PayReq()
                        wxApi!!.registerApp(orderPayResult.getData().getAppId())
                        req.appId = orderPayResult.getData().getAppId()
                        req.sign = orderPayResult.getData().getSign()
                        req.partnerId = orderPayResult.getData().getMchId()
                        req.prepayId = orderPayResult.getData().getPrepayId()
                        req.packageValue = orderPayResult.getData().getPackageValue()
                        req.nonceStr = orderPayResult.getData().getNonceStr()
                        req.timeStamp = "" + orderPayResult.getData().getTimestamp()
                        wxApi!!.sendReq(req)
                    } else {
                        ToastUtils.showToast(0, "未安装微信！", this)
                    }
                } else if (orderPayResult.getData().getPayModel() == 3) {
                    HelperUtils.launchMiniProgramPay(this, orderPayResult.getData(), dialogHelper!!.selectedChannel, sourceTag, 2, -1)
                } else if (orderPayResult.getData().getPayModel() == 4) {
                    HelperUtils.openWebPay(this, orderPayResult.getData().getParam(), orderPayResult.getData().getPayDomain(), 2)
                } else {
                    HelperUtils.openUrlForResult(this, orderPayResult.getData().getParam(), 2)
                }
            } else if (payChannel == 10) {
                // payModel 1 hands the answer to a TaskRunnable (type 4) on a new thread.
                // Otherwise the param URL is opened as a VIEW intent for request code 2, but only
                // when HelperUtils finds the Alipay app and the URL is not empty.
                if (orderPayResult.getData().getPayModel() == 1) {
                    val thread = Thread(TaskRunnable(this, 4, orderPayResult))
                    thread.start()
                } else {
                    if (HelperUtils.isAlipayInstalled(this)) {
                        val alipayUrl = orderPayResult.getData().getParam()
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
                // Status 1 shows the result layout through showPaySuccess; otherwise the answer's
                // data message is shown.
                if (orderPayResult.getData().getStatus() == 1) {
                    showPaySuccess()
                } else {
                    ToastUtils.showToast(0, orderPayResult.getData().getMsg(), this)
                }
            } else if (payChannel == 13) {
                // The param holds the order info as Base64. It is decoded into a String and given
                // to the ChinaPay activity with mode 00 under request code 1002, which
                // onActivityResult sends to handlePayResult.
                val orderInfo_base64 = orderPayResult.getData().getParam()
                if (null != orderInfo_base64) {
                    val data = Base64.decode(orderInfo_base64, Base64.DEFAULT)
                    if (null != data) {
                        val orderInfo = String(data)
                        com.chinapay.mobilepayment.utils.c_2.a = "com.chinapay.mobilepayment.R"
                        val `in` = Intent(this, com.chinapay.mobilepayment.activity.MainActivity::class.java)
                        `in`.putExtra("orderInfo", orderInfo)
                        `in`.putExtra("mode", "00")
                        startActivityForResult(`in`, 1002)
                    }
                }
            }
        } else {
            ToastUtils.showToast(0, orderPayResult.getMessage(), this)
        }
    }

    /**
     * 显示折扣信息
     *
     */
    fun showRebate2(result: GetRebateResult?) {
        // A missing result or data returns at once, so the previous rate and texts stay on screen.
        if (result == null || result.data == null) return
        val data: GetRebateResult.DataBean = result.data
        //是否折扣券
        val isCoupon = selectedCoupon != null
        //这样的话只要使用了折扣券，就无法使用vip
        val canUseVip = isWhitelisted() && !isCoupon

        //如果不能使用VIP
        if (!canUseVip) {

            // Without VIP, the plain rebate row shows the rate with a title and a first or refill
            // prefix.
            updateRebateViews(false, true)

            continuousRecharge = false
            var rechargeType = "首充"
            var dialogTitle = "当前折扣:"
            // isFirst 1 is a first recharge. When isFirstRechargeHintNeeded sees the typed amount
            // above the remaining quota, the refill rate applies and continuousRecharge is set;
            // otherwise the first rate from resolveDiscount applies.
            if (data.isFirst == 1) {
                //有续充档的情况
                if (isFirstRechargeHintNeeded(data)) {
                    discountRate = getRefillDiscount(data)
                    continuousRecharge = true
                    rechargeType = "续充"
                }
                else {
                    //否则为首充折扣
                    discountRate = resolveDiscount(data)
                }
            }else if (data.isFirst == 2) {
                // isFirst 2 always takes the refill rate. Any other value takes the first rate,
                // with ladText as title and no prefix.
                discountRate = getRefillDiscount(data)
                rechargeType = "续充"
            }
            else {
                dialogTitle = rechargeInitResult!!.getData().getLadText()
                discountRate = resolveDiscount(data)
                rechargeType = ""
            }
            //如果选择了折扣券
            if (selectedCoupon != null) {
                // A coupon replaces any discount: the rate becomes 1.0, so the price is just the
                // amount minus the coupon.
                discountRate = 1.0f
            }
            // The rate is shown ×10 after the prefix; 0.65 becomes 6.5, printed with one or two
            // decimals as DiscountUtils.isOneDecimal decides.
            tvRebate.text = String.format(rechargeType + (if (!DiscountUtils.isOneDecimal(discountRate)) "%.2f" else "%.1f") + "折", discountRate * 10)
            rebate.text = dialogTitle
        } else {
            //使用VIP的情况下

            updateRebateViews(true, false)

            //默认不是续充
            continuousRecharge = false
            var rechargeType = ""
            // VIP branch: the same tier choice, written to tv_vip. It uses a 首充 or 续充 prefix for
            // isFirst 1 and 2, and ladText for other values. No coupon is possible here, because
            // canUseVip requires none.
            if (data.isFirst == 1) {
                if (isFirstRechargeHintNeeded(data)) {
                    //如果有续充档
                    discountRate = getRefillDiscount(data)
                    rechargeType = "续充"
                    continuousRecharge = true
                } else {
                    discountRate = resolveDiscount(data)
                    rechargeType = "首充"
                }
            } else {
                if (data.isFirst == 2) {
                    discountRate = getRefillDiscount(data)
                    rechargeType = "续充"
                } else {
                    discountRate = resolveDiscount(data)
                    rechargeType = rechargeInitResult!!.getData().getLadText()
                }
            }
            tv_vip.text = String.format(rechargeType + (if (!DiscountUtils.isOneDecimal(discountRate)) "%.2f" else "%.1f") + "折", discountRate * 10)
        }
    }

    /**
     * Answer of queryBindStatus for platform 6 orders. Status 1 shows the pay-over block and the
     * points earned, with the bind button only when BuffFlavorChecker.isBuffFamily() holds; any
     * other status or an error hides the bind button.
     */
    override fun showBindStatus(result: GetBindStatusResult) {
        if (result.code == 0) {
            if (result.getData().getStatus() == 1) {
                ll_pay_over.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(ll_pay_over, View.VISIBLE)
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



    /**
     * Code step of channel 11, after ConfirmClickListener asked for a code. A second answer while
     * the dialog is up restarts its countdown instead of opening another dialog.
     */
    override fun showPlatformPayCode(result: PlatformBalancePayCodeResult) {
        balancePayCode = result
        if (balanceCodeDialog != null && balanceCodeDialog!!.isShowing) {
            balanceCodeDialog!!.startCountDown()
            return
        }
        // The two callback objects are cast to Kotlin function types; each cast throws
        // ClassCastException if its class does not implement that function type.
        balanceCodeDialog = DialogPlatformBalanceCode(
            this,
            result.mobileNo,
            DialogPlatformBalanceCode.Type.PAY_VERIFY,
            RechargeOrUserInfoCallback(this, 0) as () -> Unit,
            BuffBaseCallback(this, 1) as (String) -> Unit,
            result.amount
        )
        balanceCodeDialog!!.show()
        VdsAgent.showDialog(balanceCodeDialog)
    }

    /**
     * Builds the channel popup from the channels allowed for this order (Alipay, WeChat and
     * UnionPay flags) and shows it at the bottom of the page.
     */
    override fun showPayTypes(result: ArrayList<RechargeBalancePayType>) {
        val hasAliPay = result.contains(RechargeBalancePayType.ALI_PAY)
        val hasWxPay = result.contains(RechargeBalancePayType.WECHAT_PAY)
        val hasUnionPay = result.contains(RechargeBalancePayType.UNION_PAY)
        dialogHelper = PayMethodPopup(
            this, createOrderResult, onClickListener, hasAliPay, hasWxPay, hasUnionPay
        )

        // Not focusable, so the back key reaches the activity, and onKeyDown turns it into the
        // give-up popup while this popup is showing.
        dialogHelper!!.isFocusable = false
        dialogHelper!!.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0)
        VdsAgent.showAtLocation(dialogHelper, rlParent, 80, 0, 0)

        // rechargeInfo must be set; its ids and game name go into the channel-view event.
        val platformId = rechargeInfo!!.getPlatformId()
        val gameId = rechargeInfo!!.getPfgameId()
        val gameName = rechargeInfo!!.getGamename()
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


    /**
     * Popup with the server's special-game message, created once in showRebate.
     */
    var specialGamePopup: PopupWindow? = null

    var specialGameView: View? = null

    /**
     * Popup shown in showRebate when isWhitelist is 3, created once.
     */
    var drawingsTipPopup: PopupWindow? = null

    var drawingsTipView: View? = null


    /**
     * 展示平台充值折扣信息
     *
     * @param result result
     */
    override fun showRebate(result: GetRebateResult) {
        // Platform 18 sets the minimum-amount hint from rechargeInitResult before the code check,
        // so it also runs for an error answer: isFirst 1 uses firstchargeRestrict, other values
        // refillchargeRestrict.
        if (platformId == 18) {
            if (result.data.isFirst == 1) {
                //非vip用户/vip首充
                etPrice.hint = "充值金额不低于¥" + rechargeInitResult!!.data.firstchargeRestrict

            } else {
                //非vip重复首充
                etPrice.hint = "充值金额不低于¥" + rechargeInitResult!!.data.refillchargeRestrict
            }
        }

        // An error answer stops here and rebateResult keeps its previous value.
        if (result.code != 0) {
            SdkHelper.showToast(0, result.message, this)
            return
        }

        val data = result.data
        // VIP users see ll_vip and today's remaining first-recharge amount. Other users get ll_vip
        // as INVISIBLE, which keeps its space, and no limit line.
        if (data.isVip == 1) {
            ll_vip.visibility = View.VISIBLE
            tvVipDiscountLimit.visibility = View.VISIBLE
            tvVipDiscountLimit.text =
                b_2.k("当日首充额度: ", data.firstSurplusMoney.formatDecimal(), "元").toString()
        } else {
            ll_vip.visibility = View.INVISIBLE
            tvVipDiscountLimit.visibility = View.GONE
        }

        // Stored before showRebate2 and the price code below, because both read it.
        rebateResult = result
        val podMinMoney = rebateResult!!.data.tipMoney
        // A positive tipMoney overrides the hint with the first-recharge minimum; commitRecharge
        // enforces the same tipMoney for types 7 and 8.
        if (podMinMoney > 0) {
            etPrice.hint = "首充不得低于¥$podMinMoney"
        }
        // isSpecialGame 1 shows the server's HTML message in a centered popup, created once, with
        // the page dimmed to 0.5.
        if (result.data.isSpecialGame == 1) {
            val msg = result.data.specialGameMsg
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
                    setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
                    showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                }
            } else {
                specialGamePopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            }
            specialGamePopup!!.setOnDismissListener(RechargePopupDismissListener(this))
        }
        // isWhitelist 3 shows a fixed tip. Its dismiss restores the page alpha only if the
        // special-game popup is not also showing, so the dim stays while one remains open.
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
            AppUtils.setWindowAlpha(this, 0.5f)

            drawingsTipPopup!!.showAtLocation(rlParent, Gravity.CENTER, 0, 0)

        }
        // The rate has to be decided before the price below is computed from it.
        showRebate2(result)
        //处理游戏所属区服
        result.data?.apply {
            // On isXiYouPlatform() or isYingYongBaoPlatform() pages, a whitelisted2 account cannot
            // use coupons: ll_coupon loses its click, a fixed tip and the cover view appear.
            // Otherwise refreshCouponHint resets the hint and makes the row clickable again.
            if (isXiYouPlatform() || isYingYongBaoPlatform()) {
                val whitelisted2 = isWhitelisted2()
                ll_coupon.isClickable = !whitelisted2 //特殊状态账户不能用
                if (whitelisted2) {
                    tv_coupon_info.text = getString(R.string.cps_enable_use_coupon_tip)
                } else {
                    refreshCouponHint()
                }
                vLlCouponBg.visibility = if (whitelisted2) View.VISIBLE else  View.GONE
            }
            // isCpsFirstRecharge shows the first-recharge tag with the remaining amount and expiry
            // and hides ll_vip. isOverCpsFirstRecharge shows a notice here, and the pay button
            // then asks for a confirmation before committing.
            var cpsFirstRecharge = isCpsFirstRecharge
            clExclusiveFirstRechargeTag.visibility =
                if (cpsFirstRecharge) View.VISIBLE else  View.GONE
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
        // The amount comes from the price list for rechargeType 2 and from etPrice otherwise; 0
        // means no amount and hides the price section.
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
            setPriceSectionVisible(false)
        } else {
            val currentMode: Int = amountType
            val discountProportionWhole = BigDecimal(discountRate.toString())
            // With a coupon: amount 100, reduceAmout 20, rate 1.0 and rule 2 give ceil(80.0) = 80,
            // shown as 80.00 with a coupon saving of 20.
            if (selectedCoupon != null) {
                val reduceAmount = selectedCoupon!!.reduceAmout
                val basePrice = BigDecimal((edPrice - reduceAmount).toDouble())
                amountFloat = when (currentMode) {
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
                // For whitelisted2 accounts the server's payMoney replaces the computed price, and
                // the saving line is the amount minus that payMoney.
                if (isWhitelisted2()) {
                    amountFloat = result.data.payMoney
                }
                tvPrice.text = "" + String.format("%.2f", amountFloat)
                tv_save_way.text = "折扣 - ¥" + String.format("%.2f", (edPrice - amountFloat))
            }
            setPayButtonEnabled(true)
            setPriceSectionVisible(true)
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
        // When c_2.y(etPrice) holds, the answer is dropped and couponResult keeps its old value.
        if (c_2.y(etPrice)) return
        couponResult = result
        var spannable: SpannableString
        val fcsGray = ForegroundColorSpan(-0x757571)
        val fcsRedOrange = ForegroundColorSpan(-0xa0e4)
        // Type 1: no usable coupon. Type 2: a minimum amount, with the number colored; for money
        // 50 the text is 最低充值50元可用 and the colored span runs from index 4 to 6, right after the
        // four leading characters. Type 3: the count of usable coupons.
        if (result.type == 1) { //无可用券
            tv_coupon_info.text = "无可用券"
            tv_coupon_info.setTextColor(-0x757571)
        } else if (result.type == 2) { //最低充值多少元可用
            spannable = SpannableString("最低充值" + result.money + "元可用")
            spannable.setSpan(fcsGray, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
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
        tv_coupon_tip!!.visibility = View.GONE
    }

    /**
     * 创建充值单回调
     *
     * @param result 创建结果
     */
    override fun showCreateOrder(result: CreateOrderResult) {
        // Order created. An order of 0 skips the channel popup: payChannel becomes 6 and the
        // password flow starts in mode 0, or the set-password tip if the user has none.
        DialogLoader.stopLoading()
        if (result.code != 0) {
            SdkHelper.showToast(0, result.message, this)
            return
        }
        createOrderResult = result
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
            // An order with money asks which channels are available (type 1); the list comes back
            // through RechargePayChannelObserver.
            val rechargePresenter = presenter
            if (rechargePresenter.model != null) {
                val map = HashMap<String, Any>()
                map["type"] = 1
                val model = rechargePresenter.model
                BasePresenter.addCommonParams(map)
                model.getAvailablePayChannel(map, RechargePayChannelObserver(rechargePresenter))
            }
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {

        // 禁止截屏
        if (!ToastUtils.toastShowing) {
            // FLAG_SECURE blocks screenshots and screen recording of this window. It is not added
            // while the developer dialog's screenshot switch (ToastUtils.toastShowing) is on.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // loadingDialog is lateinit and has to be set before showRechargeInit uses it.
        loadingDialog = RechargeTintDialog(this)
        return R.layout.activity_recharge
    }

    /**
     * Gives the float popup a close callback only on platforms 8, 13, 18 and 21; other platforms
     * get null. The callback carries a login type, an origin type and an entry name, e.g. platform
     * 13 gives (3, 11, 充值页咨询弹框). It runs on every keyboard hide, which makes a new popup, and
     * after a game switch.
     */
    fun setupFloatPopupCallback() {
        val popup = floatPopup ?: return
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
        ) as () -> Unit
    }

    /**
     * 请求提交代充的接口
     */
    fun requestAccountPayment() {
        // Account check that also sends the typed password, used for rechargeType 5 and 6. -1
        // takes the place where platform 12 checks pass baiduId.
        presenter.submitAccountPayment(
            getUsername(), pfgameId,
            platformId, etPassword.text.toString(), sourceTag, -1
        )
    }

    /**
     * True only for a VIP without a coupon, not whitelisted2, whose typed amount is above
     * firstSurplusMoney. Example: quota 200 and amount 300 give true, so showRebate2 takes the
     * refill rate. An empty or not yet bound price field gives false.
     */
    fun isFirstRechargeHintNeeded(
        dataBean: GetRebateResult.DataBean
    ): Boolean {
        return when {
            selectedCoupon != null -> false
            dataBean.isVip != 1 -> false
            isWhitelisted2() -> false
            else -> {
                if (!this::etPrice.isInitialized) {
                    return false
                }
                val priceInputView = etPrice
                val rawPrice = priceInputView.text.toString()

                if (rawPrice.isEmpty()) {
                    return false
                }

                // BigDecimal(rawPrice) throws NumberFormatException on text that is not a number;
                // rebateResult must be set here.
                BigDecimal(rawPrice) > BigDecimal(rebateResult!!.data.firstSurplusMoney.toDouble())
            }
        }
    }

    /**
     * Sends the first-recharge popup view event with a per-platform code (8→1, 21→2, 13→3, 18→4,
     * others 0) and the classified game id.
     */
    fun trackFirstRechargePopup(platformId: Int, gameId: Int) {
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

    /**
     * Answer of the follow request. The first success ever, remembered in preferences, starts
     * WeChatPublicAccountHelper's background task. Later successes show the notification
     * permission tip if notifications are off, at most once while BuffApplication.sdkInitialized
     * stays true.
     */
    override fun showResult(result: BaseResult) {
        val isFirstAttention: Boolean
        if (result.code == 0) {
            isFirstAttention = PreferencesUtils.getBoolean(
                this, "first_attention",
                true
            )
            if (isFirstAttention) {
                PreferencesUtils.putBoolean(this, "first_attention", false)
                WeChatPublicAccountHelper.startBackgroundTask(this, DismissDispatcher(1, this))
            } else {
                if (!ActivityHelper.areNotificationsEnabled(this) && !BuffApplication.sdkInitialized) {
                    BuffApplication.sdkInitialized = true
                    showPermissionTipPopup()
                }
            }
            attentionState = 1
            tv_attention.text = "已关注"
            tv_attention.setTextColor(-0x757571)
            tv_attention.setBackgroundResource(R.drawable.btn_round_2_gray)
        } else {
            SdkHelper.showToast(0, result.message, this)
        }
    }

    /**
     * Rate for whitelisted2 accounts taken from discountVo; without discountVo it is 1, meaning no
     * discount. First recharges on XiYou or YingYongBao platforms take the lowest first rate; all
     * other cases ask discountVo for the rate at the typed amount, using 0 when the field is
     * empty.
     */
    fun computeDiscount(
        dataBean: GetRebateResult.DataBean,
        isFirstRecharge: Boolean
    ): Float {
        val priceText = etPrice.text.toString()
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
            discountVo.getMinFirstDiscount()
        } else {
            discountVo.getExclusiveDiscount(isFirstRecharge, amount)
        }
    }

    /**
     * First-recharge rate: computeDiscount for whitelisted2 accounts, the server's
     * getFristDiscount() otherwise.
     */
    fun resolveDiscount(dataBean: GetRebateResult.DataBean): Float =
        if (isWhitelisted2()) computeDiscount(dataBean, true)

        else dataBean.getFristDiscount()

    override fun stopLoading() {
        DialogLoader.stopLoading()
    }




    /**
     * Makes the inquiry dialog appear at most once per page while an order is pending.
     */
    var pendingInquiryShown = false


    /**
     * Order status handler and the core of polling. Each call shows the amounts and, unless the
     * order is settled or rechargeType is 7 or 8, posts pollRunnable to run 5 s later; that
     * runnable asks for the status again, which brings the next call. onDestroy ends the chain by
     * removing the runnable and setting pollHandler to null.
     */
    override fun showOrderInfo(result: OrderInfoResult) {
        if (pollRunnable == null) {
            pollRunnable = Runnable { presenter.getOrderInfo(result.data.orderId) }
        }
        orderInfo = result
        tv_pay_price.text = "付款金额：¥${result.data.money}"
        tv_pay_num.text = "¥${result.data.amount}"
        tv_pay_discount.text = "¥${result.data.totalHYMoney}"
        // A discount of 0 or less prints ¥0 in the discount slot.
        if (result.data.discounMoney > 0.0f) {
            tv_discount_info.text = "(优惠券-¥${result.data.couponMoney}，折扣-¥${result.data.discounMoney})"
        } else {
            tv_discount_info.text = "(优惠券-¥${result.data.couponMoney}，折扣-¥0)"
        }
        // payStatus 2 shows the success icon, the finish button and the recharging text; other
        // values take the paying branch at the end.
        if (result.data.payStatus == 2) {
            tv_pay_status.text = "充值中..."
            iv_pay_status.setImageResource(R.drawable.icon_pay_success)
            btn_finish.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(btn_finish, View.VISIBLE)
            // rechargeStatus 3 shows success and posts no further poll, which ends the chain.
            if (result.data.rechargeStatus == 3) {
                tv_pay_status.text = "充值成功"
            } else {
                // Types other than 7 and 8 keep polling. rechargeStatus 1 on a platform listed in
                // RechargePlatformType also opens the inquiry dialog once.
                if (rechargeType != 7 && rechargeType != 8) {
                    if (result.data.rechargeStatus == 1 && isRechargeQuerySupported()) {
                        tv_pay_status.text = "待处理..."
                        if (!pendingInquiryShown) {
                            pendingInquiryShown = true
                            showInquiryDialog()
                        }
                    }
                    val handler = pollHandler
                    if (handler != null) {
                        val runnable = pollRunnable
                        if (runnable != null) {
                            handler.postDelayed(runnable, 5000L)
                        }
                    }
                } else {
                    // Types 7 and 8 do not poll: each answer shows the remark and an icon and text
                    // for its rechargeStatus.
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
                        if (StringUtil.isEmpty(result.data.inputAccount)) {
                            ll_tencent_result_has.visibility = View.GONE
                            VdsAgent.onSetViewVisibility(ll_tencent_result_has, View.GONE)
                        } else {
                            ll_tencent_result_has.visibility = View.VISIBLE
                            VdsAgent.onSetViewVisibility(ll_tencent_result_has, View.VISIBLE)
                            tv_result_qq.text = result.data.inputAccount
                            tv_result_psw.text = result.data.inputPassword
                        }
                        // Status 7 asks how to log in: onSuccess opens the personal account popup,
                        // onFailure asks for a platform account with checkOrderAccount mode 1.
                        ConfirmPopupUtils.showButtonPopup(this@RechargeActivity, "选择登录方式",
                            titleLayout, object : ServiceCallback {
                                override fun onFailure() {
                                    presenter.checkOrderAccount(1, result.data.orderId, "", "")
                                }

                                override fun onSuccess() {
                                    showQqLoginPopup()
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
            // Not paid yet: the paying state is shown and polling goes on.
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
     * Asks for the rebate of an account. The amount goes into the request only when the price
     * field holds a positive integer, so an empty or non-integer field sends none.
     * RechargeRebateResultConsumer receives the answer.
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
        a_2.q(pfgameId, map, "pfgameId", platformId, "platformId")
        if (amountNum > 0) {
            map["amount"] = amountNum
        }
        val model = rechargePresenter.model
        BasePresenter.addCommonParams(map)
        a_2.o(2, 0, model.getRebate(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
            .subscribe(RechargeRebateResultConsumer(rechargePresenter), RebateErrorLogConsumer())
    }

    /**
     * Null does nothing. The account's channel goes as pfaccount and its account as account, with
     * its own game and platform ids.
     */
    fun submitSelectedAccount(account: CheckUserResult.DataListBean?) {
        if (account == null) return
        val subUser = account.account
        val pfUser = account.channel
        submitAccountInfo(account.pfgameId, account.platformId, subUser, pfUser)
    }

    override fun initData() {
        // 解析并注入所有通过 @Autowired 注解标记的参数
        ARouter.getInstance()
        // inject fills rechargeParams and sourceType, so it has to come before initViews reads
        // them.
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
        // Without a login the login page opens and everything below is skipped: no initViews and
        // no setup request on this instance. noLogin is the handler that finishes the page on
        // login_finish.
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
        // Step 1 of submitRecharge. The fourth argument differs per call site: 2 setup with a
        // channel, 3 username, 5 password, 6 area, 7 role name, 8 price, 9 remark, 10 upload, 11
        // coupon, 12 verified-name popup, 17 page closed with the focused field, 18 pay password
        // changed.
        presenter.submitRecharge(sourceTag, pfgameId, platformId, 1, sourceType, channelType, 0, 0)

        if (etUsername == null) {
            return
        }
        etUsername.isFocusable = true
        etUsername.isFocusableInTouchMode = true
        etUsername.requestFocus()
        SoftKeyBoardListener.initListener(this@RechargeActivity, keyBoardListener)

        // At most 5 pictures on YingYongBao platforms and 9 elsewhere, in a 3-column grid with 6
        // dp gaps.
        val maxImgCount = if (RechargePlatformType.isYingYongBaoPlatFrom(platformId)) 5 else 9

        imgAdapter = RechargeImgAdapter(this@RechargeActivity, maxImgCount, RechargeImgAdapterListener(this))

        rvUploadImg.layoutManager = GridLayoutManager(this@RechargeActivity, 3)
        rvUploadImg.adapter = imgAdapter
        rvUploadImg.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dp2px(this@RechargeActivity, 6), false))

        // The grid starts with one entry that is not a Pair; getSelectedPairIds skips such
        // entries.
        val fgList = arrayListOf<Any>()
        fgList.add(Any())
        imgAdapter!!.submitList(fgList)
    }

    fun getUsername(): String {
        return etUsername.text.toString()
    }

    /**
     * Uses computeDiscount(bean, false) when isWhitelisted2() holds. Otherwise the
     * server's refillDiscount is returned unchanged.
     */
    fun getRefillDiscount(bean: GetRebateResult.DataBean): Float {
        return if (isWhitelisted2()) {
            computeDiscount(bean, false)
        } else {
            bean.refillDiscount
        }
    }

    /**
     * Upload codes of the pictures: showUpload stores each picture as a Pair of code and image,
     * only Pair entries are read here, and their first value becomes an Int. Without an adapter
     * the list is empty.
     */
    fun getSelectedPairIds(): ArrayList<Int> {
        val adapter = imgAdapter ?: return ArrayList()
        return ArrayList(adapter.currentList.filterIsInstance<Pair<*, *>>().map {
            (it.first as Number).toInt()
        })
    }

    // 处理支付页面返回的结果
    fun handlePayResult(data: Intent?) {
        if (data == null) return
        // API 33 and later use the typed getSerializableExtra, older versions the untyped one; a
        // missing extra returns quietly.
        val resultInfo = if (Build.VERSION.SDK_INT >= 33) {
            data.getSerializableExtra("resultInfo", ResultInfo::class.java)
        } else {
            data.getSerializableExtra("resultInfo")
        } as ResultInfo? ?: return
        val respCode = resultInfo.respCode
        // 0000 shows the result layout, 1018 and 9802 are only logged, and any other code shows a
        // toast with the message and the code.
        if ("0000" == respCode) {
            showPaySuccess()
        } else if ("1018" != respCode && "9802" != respCode) {
            val msg = "唤起支付失败：${resultInfo.respMsg}，${respCode}"
            SdkHelper.showToast(0, msg, this)
        } else {
            Log.i("RechargeActivity", "退出支付")
        }
    }

    /**
     * Takes the first game of the answer as the page's game: a new rechargeInfo, the rebate
     * account setup request, and the inputs refilled. Area and role name are not filled on XiYou
     * platforms. An empty list changes nothing.
     */
    override fun showLateDown(result: GetLateDownResult?) {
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
            presenter.addRebateAccount(pfgameId, platformId, 0, 1, "")
            etUsername.setText(game.recAccount)
            etUsername.setSelection(game.recAccount.length)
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
     * VIP rule used by showRebate2: never on YingYongBao platforms, otherwise isWhitelist 1, 6 or
     * 8. It reads rebateResult with !!.
     */
    fun isWhitelisted(): Boolean {
        if (isYingYongBaoPlatform()) {
            return false
        }
        val isWhitelist = rebateResult!!.data.isWhitelist
        return isWhitelist == 1 || isWhitelist == 6 || isWhitelist == 8
    }

    var focusedField: Int = 0 // 获得焦点的输入框 1：账号,2：密码,3：区服,4：角色名,5：充值金额,6：备注

    /**
     * Extra id sent with account checks on platform 12 only. It stays -1 until rechargeInfo or the
     * game search gives one.
     */
    var baiduId: Int = -1

    /**
     * Sets up the inputs for the current intent. It runs from initData and again from onNewIntent,
     * so its listeners are set anew each time. The pay button starts disabled and is enabled once
     * a price is computed.
     */
    override fun initViews() {
        val intent = intent
        setPayButtonEnabled(false)
        // An explicit recharge_info extra wins over the routed rechargeParams.
        rechargeInfo = intent.getSerializableExtra("recharge_info") as RechargeInfoEntity?
        sourceType = intent.getIntExtra("sourceType", 0)
        sourceTag = AppParamsUtils.genUniqueKey(0)
        val username = intent.getStringExtra("account")
        val psw = intent.getStringExtra("password")
        if (rechargeInfo == null &&  rechargeParams != null) {
            rechargeInfo = GsonUtils.fromJson(GsonUtils.toJson( rechargeParams), RechargeInfoEntity::class.java)
        }
        if (rechargeInfo != null) {
            platformId  = rechargeInfo!!.platformId
            pfgameId  = rechargeInfo!!.pfgameId
            rechargeInfo!!.baiduId?.let {
                baiduId = it }
            if (!StringUtil.isEmpty(rechargeInfo!!.inputServer)) {
                etArea.setText(rechargeInfo!!.inputServer)
            }
            if (!StringUtil.isEmpty(rechargeInfo!!.inputRolename)) {
                etRoleName.setText(rechargeInfo!!.inputRolename)
            }
            if (!StringUtil.isEmpty(rechargeInfo!!.inputRemark)) {
                etRemark.setText(rechargeInfo!!.inputRemark)
            }
            if (!StringUtil.isEmpty(rechargeInfo!!.inputQq)) {
                etContact.setText(rechargeInfo!!.inputQq)
            }
            // Platform 18 passes the intent's account name to addRebateAccount; all others pass an
            // empty one.
            if (platformId == 18) {
                mPresenter!!.addRebateAccount(pfgameId, platformId, 0, 1, username)

            } else {
                mPresenter!!.addRebateAccount(pfgameId, platformId, 0, 1, "")

            }

        } else {
            // No game given: the setup of the user's game is requested with isOne 1, and with the
            // IMEI only when one is known.
            val presenter = mPresenter!!
            val imei = AppParamsUtils.getIMEI()
            val map = HashMap<String, Any?>()
            map["appUserId"] = AppParamsUtils.getAppUserId()
            map["isOne"] = 1
            if (!StringUtil.isEmpty(imei)) {
                map["imei"] = imei
            }
            val model = presenter.model
            BasePresenter.addCommonParams(map)
            android.support.v4.media.a_2.o(2, 0, model.initRecharge(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(RechargeInitConsumer(presenter, 1), LateDownErrorConsumer())
        }

        if (!StringUtil.isEmpty(username)) {
            etUsername.setText(username)
            etUsername.setSelection(username!!.length)
        }
        if (!StringUtil.isEmpty(psw)) {
            etPassword.setText(psw)
            etPassword.setSelection(psw!!.length)
        }

        titleLayout.setTitleText("充值")
        titleLayout.setRight1Style(0, "充值记录")
        titleLayout.setOnTitleListener(object : TitleLayout.TitleListener {
            // Back opens the record page first when a result is on screen, closes the keyboard if
            // it is open, then finishes.
            override fun onClickBack() {
                if (changeGameDisabled) {
                    startActivity(Intent(this@RechargeActivity, RechargeRecordActivity::class.java))
                }
                if (keyboardShown) {
                    KeyboardUtils.toggleSoftInput(this@RechargeActivity)
                }
                this@RechargeActivity.finish()
            }

            override fun onClickRight1() {
                this@RechargeActivity.startActivity(Intent(this@RechargeActivity, RechargeRecordActivity::class.java))
                this@RechargeActivity.finish()
            }

            override fun onClickRight2() {

            }
        })

        // Tapping the field opens the previous accounts when there are any.
        etUsername.setOnClickListener {
            if (recordList.size > 0) {
                updateRecordVisibility(true)
            } else {
                updateRecordVisibility(false)
            }
        }
        etUsername.setOnFocusChangeListener { _, hasFocus ->
            if (etUsername == null) return@setOnFocusChangeListener
            // rechargeType 7 needs no account name, so its focus changes do nothing.
            if (rechargeType == 7) return@setOnFocusChangeListener
            // On leaving the field, an account check starts once game and platform are known.
            // discountRate goes to 0 and checkUserResult to null, so the price hides and the pay
            // button waits for the answer.
            if (!hasFocus) {
                updateRecordVisibility(false)
                if (pfgameId == 0) return@setOnFocusChangeListener
                if (platformId == 0) return@setOnFocusChangeListener
                if (!StringUtil.isEmpty(getUsername())) {
                    mPresenter!!.submitRecharge(
                        sourceTag,
                        rechargeInitResult?.data?.pfgameId ?: 0,
                        rechargeInitResult?.data?.platformId ?: 0,
                        3,
                        sourceType,
                        channelType,
                        0,
                        0
                    )
                }
                // Types 5 and 6 check with the password and need a username, type 5 also a
                // password. Other types check by username only; type 8 keeps its checkUserResult,
                // and platform 12 adds baiduId.
                if (rechargeType == 5 || rechargeType == 6) {
                    if (StringUtil.isEmpty(getUsername())) {
                        return@setOnFocusChangeListener
                    }
                    if (android.support.v4.media.c_2.y(etPassword) && rechargeType == 5) {
                        return@setOnFocusChangeListener
                    }
                    checkUserResult = null
                    selectedAccount = null
                    iv_loading.visibility = View.VISIBLE
                    iv_loading.startAnimation(loadingAnimation)
                    discountRate = 0.0f
                    requestAccountPayment()
                } else {
                    if (rechargeType != 8) {
                        checkUserResult = null
                    }
                    selectedAccount = null
                    if (StringUtil.isEmpty(getUsername())){
                        return@setOnFocusChangeListener

                    }
                    iv_loading.visibility = View.VISIBLE
                    iv_loading.startAnimation(loadingAnimation)
                    discountRate = 0.0f
                    if (platformId == 12) {
                        mPresenter!!.submitAccountPayment(getUsername(), pfgameId, platformId, "", sourceTag, baiduId)
                        //传入pfgameId和platformId请求
                    } else {
                        mPresenter!!.submitAccountPayment(getUsername(), pfgameId, platformId, "", sourceTag, -1)
                        //传入pfgameId和platformId请求
                    }
                }
                updateAccountHelpVisibility(false)

                val trackedPlatformId = platformId
                val trackedPfgameId = pfgameId
                val childOrderAnalysis = JSONObject()
                try {
                    childOrderAnalysis.put("Buff_platfromId", trackedPlatformId)
                    childOrderAnalysis.put("Buff_pfgameId", trackedPfgameId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                EventTracker.trackEvent("recharge_check_user", "充值页-检查用户-点击数", childOrderAnalysis)
            } else {
                // Gaining focus makes this field the one onDestroy reports, and opens the previous
                // accounts.
                focusedField = 1
                updateRecordVisibility(true)

            }
        }

        // Every focus change tracks a check event first, with Buff_detection_result fixed at 2 and
        // the check result 2 when isPasswordBlank, 1 otherwise.
        etPassword.setOnFocusChangeListener { _, hasFocus ->
            val type = rechargeType
            val infoPlatformId = rechargeInfo?.platformId ?: 0
            val isPasswordBlank = etPassword != null && android.support.v4.media.c_2.y(etPassword)
            val analysisTypes = if (type == 5 || type == 6) 2 else 1
            val resultCode = if (isPasswordBlank) 2 else 1
            try {
                val fa = JSONObject()
                fa.put("Buff_detection_result", 2)
                fa.put("Buff_recharge_type", analysisTypes)
                fa.put("Buff_platfromId", infoPlatformId)
                TrackingParamsFiller.fillCommonParams(this, fa)
                fa.put("Buff_recharge_check_result", resultCode)

                EventTracker.trackEvent("recharge_password_check_num", "充值页-密码栏-检测数", fa)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Leaving the field with game, platform, username and password known sends step 5;
            // type 5 then repeats the account check with the password.
            if (!hasFocus) {
                if (pfgameId == 0) return@setOnFocusChangeListener
                if (platformId == 0) return@setOnFocusChangeListener
                if (etUsername == null) return@setOnFocusChangeListener
                if (etPassword == null) return@setOnFocusChangeListener
                if (etUsername.text == null) return@setOnFocusChangeListener
                if (etPassword.text == null) return@setOnFocusChangeListener
                if (StringUtil.isEmpty(getUsername())) return@setOnFocusChangeListener
                if (android.support.v4.media.c_2.y(etPassword)) return@setOnFocusChangeListener
                if (!android.support.v4.media.c_2.y(etPassword)) {
                    mPresenter!!.submitRecharge(sourceTag, rechargeInitResult?.data?.pfgameId ?: 0, rechargeInitResult?.data?.platformId ?: 0, 5, sourceType, channelType, 0, 0)
                }
                if (rechargeType == 5) {
                    checkUserResult = null
                    selectedAccount = null
                    iv_loading.visibility = View.VISIBLE
                    iv_loading.startAnimation(loadingAnimation)
                    discountRate = 0.0f
                    requestAccountPayment()
                    updateAccountHelpVisibility(false)
                }
            } else {
                focusedField = 2
            }
        }

        // Leaving the area field filled sends step 6, entering it marks field 3, and either way a
        // check event is tracked.
        etArea.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                if (etArea!=null&& !android.support.v4.media.c_2.y(etArea)) {
                    mPresenter!!.submitRecharge(sourceTag, rechargeInitResult?.data?.pfgameId?:0, rechargeInitResult?.data?.platformId?:0,6, sourceType,channelType, 0, 0)
                }
            }else{
                focusedField = 3
            }
            val type = rechargeType
            val platformId: Int? = rechargeInfo?.platformId ?: 0
            val hasArea = !android.support.v4.media.c_2.y(etArea)
            val analysisTypes = if (type == 5 || type == 6) 2 else 1
            val resultCode = if (hasArea) 1 else 2
            try {
                val fa = JSONObject()
                fa.put("Buff_recharge_type", analysisTypes)
                if (platformId != null) fa.put("Buff_platfromId", platformId)
                TrackingParamsFiller.fillCommonParams(this, fa)
                fa.put("Buff_recharge_check_result", resultCode)

                EventTracker.trackEvent("recharge_service_check_num", "充值页-区服栏-检测数", fa)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }


        // Role name follows the same pattern: step 7 on leaving when filled, field 4 on entering.
        // The tracking reads rechargeInfo with !!.
        etRoleName.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus){
                if (!android.support.v4.media.c_2.y(etRoleName)) {
                    mPresenter!!.submitRecharge(sourceTag, rechargeInitResult?.data?.pfgameId?:0,rechargeInitResult?.data?.platformId?:0, 7, sourceType,channelType, 0, 0)
                }
            }else{
                focusedField = 4
            }
            val type = rechargeType
            val platformId = rechargeInfo!!.platformId
            val hasRoleName = !android.support.v4.media.c_2.y(etRoleName)
            val analysisTypes = if (type == 5 || type == 6) 2 else 1
            val resultCode = if (hasRoleName) 1 else 2
            try {
                 val fa =  JSONObject()
                fa.put("Buff_recharge_type", analysisTypes)
                fa.put("Buff_platfromId", platformId)
                TrackingParamsFiller.fillCommonParams(this, fa)
                fa.put("Buff_recharge_check_result", resultCode)

                EventTracker.trackEvent("recharge_username_check_num", "充值页-角色名栏-检测数", fa)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // Price field: step 8 when left filled, field 5 when entered. Nothing happens while
        // rechargeInfo is null.
        etPrice.setOnFocusChangeListener { _, hasFocus ->
            if (rechargeInfo == null) return@setOnFocusChangeListener
            var resultCode: Int? = null
            if(!hasFocus){
                if (etPrice != null &&!android.support.v4.media.c_2.y(etPrice)) {
                    mPresenter!!.submitRecharge(sourceTag, rechargeInitResult?.data?.pfgameId?:0, rechargeInitResult?.data?.platformId?:0, 8, sourceType,channelType, 0, 0)
                }
            } else{
                focusedField = 5
            }
            if (etPrice != null) {
                resultCode = if (android.support.v4.media.c_2.y(etPrice)) 2 else 1
            }
            val type = rechargeType
            val platformId = rechargeInfo!!.platformId
            try {
                val fa = JSONObject()
                fa.put("Buff_recharge_type", if (type != 5 && type != 6) 1 else 2)
                fa.put("Buff_platfromId", platformId)
                TrackingParamsFiller.fillCommonParams(this, fa)
                if (resultCode != null) {
                    fa.put("Buff_recharge_check_result", resultCode)
                }
                EventTracker.trackEvent("recharge_money_check_num", "充值页-充值金额栏-检测数", fa)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Remark field: tracked first, then step 9 when left non-empty or field 6 when entered.
        // Any exception is only printed.
        etRemark.setOnFocusChangeListener { v, hasFocus ->
            try {
                val type = rechargeType
                val platformId = rechargeInfo?.platformId
                val remarkText = etRemark.text.toString()
                val hasRemark = !StringUtil.isEmpty(remarkText)
                val analysisTypes = if (type == 5 || type == 6) 2 else 1
                val resultCode = if (hasRemark) 1 else 2
                try {
                    val fa = JSONObject()
                    fa.put("Buff_recharge_type", analysisTypes)
                    if (platformId != null) fa.put("Buff_platfromId", platformId)
                    TrackingParamsFiller.fillCommonParams(this, fa)
                    fa.put("Buff_recharge_check_result", resultCode)

                    EventTracker.trackEvent("recharge_remark_check_num", "充值页-备注栏-检测数", fa)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (!hasFocus) {
                    if (!StringUtil.isEmpty(etRemark.text.toString())) {
                        mPresenter!!.submitRecharge(sourceTag, rechargeInitResult?.data?.pfgameId?:0, rechargeInitResult?.data?.platformId?:0, 9, sourceType,channelType, 0, 0)
                    }
                }else {
                    focusedField = 6
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Any change of the username makes the shown price and rebate out of date.
        etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString()) && recordList.size > 0) {
                    updateRecordVisibility(true)
                } else {
                    updateRecordVisibility(false)
                }



                // Except for type 7, the price is cleared, which runs the price watcher's empty
                // branch (coupon dropped, pay disabled). The warning, VIP row and rebate rows are
                // hidden, the help link returns on platforms other than 18 and 19, and the loader
                // stops. setText calls in code run this as well.
                if (rechargeType == 7) return
                etPrice.setText("")
                updateCheckWarning(false)
                ll_vip!!.visibility = View.GONE
                updateRebateViews(false, false)
                if (rechargeInitResult?.data != null && (rechargeInitResult?.data!!.platformId != 19) && (rechargeInitResult?.data!!.platformId != 18)) {
                    updateAccountHelpVisibility(true)
                }
                if (iv_loading != null) {
                    iv_loading.clearAnimation()
                    iv_loading.visibility = View.GONE
                }
            }
        })

        // Recomputes the pay price on every change of the amount.
        etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Empty amount: coupon and price cleared, pay disabled, and the rebate texts
                // redrawn from the last rebateResult.
                if (StringUtil.isEmpty(s.toString())) {
                    tvPrice.text = ""
                    tv_save_way.text = ""
                    selectedCoupon = null
                    refreshCouponHint()
                    tv_coupon_info.setTextColor(-7697777)
                    tv_coupon_tip.visibility = View.GONE
                    setPriceSectionVisible(false)
                    setPayButtonEnabled(false)
                    if (!isRebateDataMissing()) showRebate2(rebateResult!!) // 界面显示折扣
                } else {
                    // Platform 19 caps the amount at 10000: typing 12000 sets the text to 10000,
                    // which runs this watcher again with the capped value before this call
                    // returns.
                    if (platformId == 19 && s.toString().toInt() > 10000) {
                        etPrice.setText("10000")
                        return
                    }
                    // With an account chosen, qualification is checked again unless the coupon
                    // still fits. A coupon whose fullAmount is above the new amount is dropped,
                    // e.g. 满100减10 with 80 typed.
                    if (pfgameId != 0 && platformId != 0 && selectedAccount!=null) {
                        if (selectedCoupon == null || s.toString().toInt() < selectedCoupon!!.fullAmount) {
                            mPresenter!!.checkRechargeQualification(platformId, pfgameId,
                                etPrice.text.toString().toInt(), getUsername())
                            selectedCoupon = null
                        }
                    }

                    // showRebate2 runs first because the rate can change with the amount, through
                    // the refill tier in isFirstRechargeHintNeeded.
                    if (!isRebateDataMissing()) showRebate2(rebateResult!!) // 界面显示折扣
                    if (discountRate != 0.0f) {
                        val discount = BigDecimal("" + discountRate)// 折扣
                        val realPrice: BigDecimal//实际金额

                        if (selectedCoupon == null) {//没有选中任何优惠券
                            // Example: 300 at rate 0.88 with rule 1 gives ceil(26400) / 100 =
                            // 264.00, and the saving line shows 36.00.
                            realPrice = BigDecimal(s.toString())
                            var price = 0f
                            if (amountType == 1) {
                                price = (Math.ceil(realPrice.multiply(discount).multiply(BigDecimal("100")).toFloat().toDouble()) / 100).toFloat()
                                // 精确到分
                            } else if (amountType == 2) {//向上取整
                                price = Math.ceil((realPrice.multiply(discount)).toFloat().toDouble()).toFloat()
                            }
                            tvPrice.text = "" + String.format("%.2f", price)//价格
                            tv_save_way.text = "折扣 - ¥" + String.format("%.2f", s.toString().toInt() - price)
                        } else {//选中了优惠券
                            realPrice = BigDecimal(((((s.toString().toInt() - selectedCoupon!!.reduceAmout)).toDouble())))
                            val reduce = selectedCoupon!!.reduceAmout//优惠券减免金额
                            var price = 0f
                            if (amountType == 1) {//精确到分
                                price = (Math.ceil(realPrice.multiply(discount).multiply(BigDecimal("100")).toFloat().toDouble()) / 100).toFloat()
                            } else if (amountType == 2) {//向上取整
                                price = Math.ceil((realPrice.multiply(discount)).toFloat().toDouble()).toFloat()
                            }
                            tvPrice.text = "" + String.format("%.2f", price)//价格
                            tv_save_way.text = "优惠券- ¥" + reduce
                        }
                        setPayButtonEnabled(true)
                        setPriceSectionVisible(true)
                        // The rebate is asked for again with the new amount, so showRebate can
                        // compute the price from the server's answer.
                        submitSelectedAccount(selectedAccount)
                    } else {
                        tvPrice.text = ""
                        tv_save_way.text = ""
                        setPriceSectionVisible(false)
                    }
                    // A negative price, possible when the coupon exceeds the amount, shows as 0;
                    // text that is not a number is left alone.
                    if (!StringUtil.isEmpty(tvPrice.text.toString())) {
                        val payPrice = tvPrice.text.toString()
                        if (!TextUtils.isEmpty(payPrice)) {
                            try {
                                if (payPrice.toFloat() < 0) {
                                    tvPrice.text = "0"
                                    tv_save_way.text = "折扣- ¥0"
                                }
                            } catch (e: NumberFormatException) {

                            }

                        }
                    }

                }
            }
        })
        // The length wanted follows the phone type (2: tail digits); once it is reached, focus
        // leaves the phone field.
        etEndPhone.addTextChangedListener(InputLengthWatcher(etEndPhone, {
            dataBean?.phoneType ?: 0
        },{ complete ->
            if (complete) etEndPhone.clearFocus()
        }))
    }

    /**
     * Fills the three- or four-step guide and the after-payment guide for the setup's platform.
     * Most texts get a gray span and an accent span at fixed character offsets (gray 0–25 and
     * accent 25 to the end for platforms 6 and 7), so rewording a string resource means moving
     * these offsets too. Unlisted platforms hide rl_intro or ll_recharge_over.
     */
    fun showPlatformIntro(rechargeInitResult: RechargeInitResult) {
        var step1Span: SpannableString? = null
        // Each local holds one span, so each step-1 string below sets each of them once.
        val step1AccentColorSpan = accentColorSpan
        val step1GrayTextSpan = grayTextSpan

        if (rechargeInitResult.data.platformId == 6 || rechargeInitResult.data.platformId == 7) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_1))
            step1Span.setSpan(step1GrayTextSpan, 0, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 25, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 3 || rechargeInitResult.data.platformId == 4) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_2))
            step1Span.setSpan(step1GrayTextSpan, 0, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 23, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 5) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_3))
            step1Span.setSpan(step1GrayTextSpan, 0, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 21, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 9) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_4))
            step1Span.setSpan(step1GrayTextSpan, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 19, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 12) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_5))
            step1Span.setSpan(step1GrayTextSpan, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 19, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 14) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_6))
            step1Span.setSpan(step1GrayTextSpan, 0, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 25, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 15) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_7))
            step1Span.setSpan(step1GrayTextSpan, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 19, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 16) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_8))
            step1Span.setSpan(step1GrayTextSpan, 0, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 21, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 18) {
            // Platform 18 writes the intro texts here and leaves step1Span null.
            val intro2Span = SpannableString(getString(R.string.recharge_intro2_19))
            intro2Span.setSpan(step1GrayTextSpan, 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            intro2Span.setSpan(step1AccentColorSpan, 17, intro2Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val intro4Span = SpannableString(getString(R.string.recharge_intro4_19))
            intro4Span.setSpan(step1GrayTextSpan, 0, intro4Span.length - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            intro4Span.setSpan(step1AccentColorSpan, intro4Span.length - 4, intro4Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_intro1.text = getString(R.string.recharge_intro1_19)
            tv_intro2.text = intro2Span
            tv_intro3.text = getString(R.string.recharge_intro3_19)
            tv_intro4.text = intro4Span
            step1Span = null
        } else if (rechargeInitResult.data.platformId == 19) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_15))
            step1Span.setSpan(step1GrayTextSpan, 0, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 33, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (RechargePlatformType.isXiYouPlatFrom(rechargeInitResult.data.platformId)) {
            // XiYou platforms color characters 4–7 and 4–9 of their two fourth-step strings.
            step1Span = SpannableString(getString(R.string.recharge_intro1_ling_xi))
            var spannableString = SpannableString(getString(R.string.recharge_intro4_ling_xi))
            spannableString.setSpan(
                step1AccentColorSpan,
                4,
                7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_intro4.text = spannableString

            spannableString = SpannableString(getString(R.string.recharge_intro4_2_ling_xi))
            spannableString.setSpan(
                step1AccentColorSpan,
                4,
                9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_intro4_2.text = spannableString
        } else if (rechargeInitResult.data.platformId == 1) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_9))
            step1Span.setSpan(step1GrayTextSpan, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 19, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 21
            || rechargeInitResult.data.platformId == 8
            || rechargeInitResult.data.platformId == 13
        ) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_14))
            tv_intro4.text = getString(R.string.recharge_intro3_3)
        } else if (rechargeInitResult.data.platformId == 22) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_13))
            step1Span.setSpan(step1GrayTextSpan, 0, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 23, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_intro4.text = "是否享受首充折扣由说玩决定，一切以说玩平台的结果为准"
        } else {
            rl_intro.visibility = View.GONE
        }

        // Only these platforms have a fourth intro step
        val xiYouPlatFrom = RechargePlatformType.isXiYouPlatFrom(rechargeInitResult.data.platformId)
        if (rechargeInitResult.data.platformId == 22 ||
            rechargeInitResult.data.platformId == 21 ||
            rechargeInitResult.data.platformId == 8 ||
            rechargeInitResult.data.platformId == 13 ||
            rechargeInitResult.data.platformId == 18 ||
            xiYouPlatFrom
        ) {
            v4.visibility = View.VISIBLE
            tv_intro4.visibility = View.VISIBLE
        } else {
            v4.visibility = View.GONE
            tv_intro4.visibility = View.GONE
        }

        setViewVisible(v4_2, xiYouPlatFrom)
        setViewVisible(tv_intro4_2, xiYouPlatFrom)

        var step3Span: SpannableString? = null
        // Step 3: one resource for 14, 12, 3, 4 and 5; its own for XiYou; the styled default for
        // others except 18; unstyled intro2_2 for 21, 8 and 13.
        if (rechargeInitResult.data.platformId == 14
            || rechargeInitResult.data.platformId == 12
            || rechargeInitResult.data.platformId == 3
            || rechargeInitResult.data.platformId == 4
            || rechargeInitResult.data.platformId == 5
        ) {
            step3Span = SpannableString(getString(R.string.recharge_intro3_2))
            step3Span.setSpan(grayTextSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step3Span.setSpan(accentColorSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step3Span.setSpan(grayTextSpan, 10, step3Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId != 21 &&
            rechargeInitResult.data.platformId != 8 &&
            rechargeInitResult.data.platformId != 13) {
            if (RechargePlatformType.isXiYouPlatFrom(rechargeInitResult.data.platformId)) {
                step3Span = SpannableString(getString(R.string.recharge_intro3_ling_xi))
                step3Span.setSpan(step1AccentColorSpan, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (rechargeInitResult.data.platformId != 18) {
                step3Span = SpannableString(getString(R.string.recharge_intro3))
                step3Span.setSpan(grayTextSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                step3Span.setSpan(accentColorSpan, 4, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                step3Span.setSpan(grayTextSpan, 9, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            step3Span = SpannableString(getString(R.string.recharge_intro2_2))
        }

        var step2Span: SpannableString? = null

        // Step 2: unstyled intro1_12 for 21, 8 and 13, XiYou's own text, and the styled default
        // for all others except 18.
        if (rechargeInitResult.data.platformId == 21 ||
            rechargeInitResult.data.platformId == 8 ||
            rechargeInitResult.data.platformId == 13
        ) {
            step2Span = SpannableString(getString(R.string.recharge_intro1_12))
        } else if (RechargePlatformType.isXiYouPlatFrom(rechargeInitResult.data.platformId)) {
            step2Span = SpannableString(getString(R.string.recharge_intro2_ling_xi))
        } else if (rechargeInitResult.data.platformId != 18) {
            step2Span = SpannableString(getString(R.string.recharge_intro2))
            step2Span.setSpan(grayTextSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step2Span.setSpan(accentColorSpan, 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step2Span.setSpan(grayTextSpan, 8, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // YingYongBao platforms replace all three steps with their own resources.
        if (RechargePlatformType.isYingYongBaoPlatFrom(rechargeInitResult.data.platformId)) {
            tv_intro1.setText(R.string.recharge_yyb_intro1)
            tv_intro2.setText(R.string.recharge_yyb_intro2)
            tv_intro3.setText(R.string.recharge_yyb_intro3)
        } else {
            tv_intro1.text = step1Span
            tv_intro2.text = step2Span
            tv_intro3.text = step3Span
        }

        // The optional pictures start hidden, and each platform branch below turns on the ones it
        // uses.
        tv_fan_iv1.visibility = View.GONE
        tv_fan_iv2.visibility = View.GONE
        ivIntro3.visibility = View.GONE
        ivIntro4.visibility = View.GONE
        iv_intro_0.visibility = View.GONE
        if (rechargeInitResult.data.platformId == 21
            || rechargeInitResult.data.platformId == 8
            || rechargeInitResult.data.platformId == 13
        ) {
            val msgSpannableString = SpannableString(getString(R.string.success_intro2))
            tv_bag_intro1.text = msgSpannableString
            ivIntro1.visibility = View.GONE
            ivIntro2.visibility = View.GONE
            tv_bag_intro2.visibility = View.GONE
            tv_bag_intro3.visibility = View.GONE
        } else if (rechargeInitResult.data.platformId == 19) {
            val msgSpannableString =
                SpannableString(getString(R.string.success_intro3))
            tv_bag_intro1.text = msgSpannableString
            ivIntro1.visibility = View.VISIBLE
            Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_tencent_1.png").into(ivIntro1)
            ivIntro2.visibility = View.GONE
            tv_bag_intro2.visibility = View.GONE
            tv_bag_intro3.visibility = View.GONE

        } else if (rechargeInitResult.data.platformId == 18) {
            tv_bag_intro1.text = "充值成功后，直接登录游戏查收"
            ivIntro1.visibility = View.GONE
            ivIntro2.visibility = View.GONE
            tv_bag_intro2.visibility = View.GONE
            tv_bag_intro3.visibility = View.GONE
        } else if (RechargePlatformType.isXiYouPlatFrom(rechargeInitResult.data.platformId)) {
            // XiYou plays the after-recharge animation from rechargeMsgResult if it has already
            // arrived; otherwise showRechargeMsg starts it when the answer comes.
            tv_bag_intro1.text = "1.当登录进入游戏，在游戏内点击充值，选择需要充值的道具\n2.支付时，请选择犀游点卡进行抵扣。"
            ivIntro1.visibility = View.VISIBLE
            rechargeMsgResult?.let {
                if (it.data != null) {
                    ivIntro1.setFailureListener(RechargeLottieErrorListener(this))
                    ivIntro1.setAnimationFromUrl(it.data.xiRechargeAfterGuideCdn)
                    ivIntro1.repeatCount = LottieDrawable.INFINITE
                    ivIntro1.playAnimation()
                }
            }

            ivIntro2.visibility = View.GONE
            tv_bag_intro2.visibility = View.GONE
            tv_bag_intro3.visibility = View.GONE

        } else {
            var msgSpannableString =
                SpannableString(getString(R.string.success_intro1))
            msgSpannableString.setSpan(grayTextSpan, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            msgSpannableString.setSpan(accentColorSpan, 12, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            msgSpannableString.setSpan(
                grayTextSpan,
                15,
                msgSpannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_bag_intro1.text = msgSpannableString
            if (rechargeInitResult.data.platformId == 6) {
                msgSpannableString =
                    SpannableString(getString(R.string.youxif_intro2_1))
                msgSpannableString.setSpan(grayTextSpan, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    15,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString

                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_youxif_1.png").into(ivIntro1)

                msgSpannableString =
                    SpannableString(getString(R.string.youxif_intro3))
                msgSpannableString.setSpan(
                    grayTextSpan,
                    0,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString
                ivIntro1.visibility = View.GONE
                ivIntroPic2.visibility = View.VISIBLE
                ivIntroPic4.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_youxif_5.png").into(ivIntroPic2)
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_youxif_6.png").into(ivIntroPic4)
            } else if (rechargeInitResult.data.platformId == 7) {
                msgSpannableString = SpannableString(getString(R.string.youxij_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 14, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    17,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString

                msgSpannableString = SpannableString(getString(R.string.youxij_intro3))
                msgSpannableString.setSpan(grayTextSpan, 0, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_youxij_1.png").into(ivIntro1)

                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_youxij_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 3
                || rechargeInitResult.data.platformId == 4) {
                msgSpannableString = SpannableString(getString(R.string.kuaiyong_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 14, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    16,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_kuaiyong_1.png").into(ivIntro1)

                msgSpannableString = SpannableString(getString(R.string.kuaiyong_intro3))
                msgSpannableString.setSpan(grayTextSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(grayTextSpan, 8, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString

                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_kuaiyong_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 5) {
                msgSpannableString = SpannableString(getString(R.string.guopan_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 8, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    11,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_guopan_1.png").into(ivIntro1)

                msgSpannableString = SpannableString(getString(R.string.guopan_intro3))
                msgSpannableString.setSpan(grayTextSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 6, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(grayTextSpan, 9, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString

                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_guopan_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 9) {
                msgSpannableString = SpannableString(getString(R.string.dangle_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 8, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    10,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_dangle_1.png").into(ivIntro1)

                msgSpannableString = SpannableString(getString(R.string.dangle_intro3))
                msgSpannableString.setSpan(grayTextSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    8,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString

                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_dangle_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 12) {
                msgSpannableString = SpannableString(getString(R.string.baidu_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 14, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    16,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_baidu_1.png").into(ivIntro1)

                tv_bag_intro3.visibility = View.GONE
                ivIntro2.visibility = View.GONE
            } else if (rechargeInitResult.data.platformId == 14) {
                msgSpannableString = SpannableString(getString(R.string.tt_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 8, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    11,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_tt_1.png").into(ivIntro1)

                msgSpannableString = SpannableString(getString(R.string.tt_intro3))
                msgSpannableString.setSpan(grayTextSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 6, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    9,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString
                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_tt_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 15) {
                msgSpannableString = SpannableString(getString(R.string.leyou_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    13,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_leyou_1.png").into(ivIntro1)

                msgSpannableString = SpannableString(getString(R.string.leyou_intro3))
                msgSpannableString.setSpan(grayTextSpan, 0, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString
                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_leyou_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 16) {
                msgSpannableString = SpannableString(getString(R.string.ayy_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 14, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    17,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_ayy_1.png").into(ivIntro1)

                tv_bag_intro3.visibility = View.GONE
                ivIntro2.visibility = View.GONE
            } else if (rechargeInitResult.data.platformId == 1) {
                msgSpannableString = SpannableString(getString(R.string.xiaomi_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 13, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_xiaomi_1.png").into(ivIntro1)
                tv_bag_intro3.visibility = View.GONE
                ivIntro2.visibility = View.GONE

            } else if (rechargeInitResult.data.platformId == 22) {
                msgSpannableString = SpannableString(getString(R.string.shuowan_intro1))
                msgSpannableString.setSpan(grayTextSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 8, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_bag_intro2.text = msgSpannableString

                msgSpannableString = SpannableString(getString(R.string.shuowan_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 14, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    accentColorSpan,
                    16,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString

                iv_intro_0.visibility = View.VISIBLE
                ivIntro1.visibility = View.VISIBLE
                ivIntro2.visibility = View.VISIBLE

                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_shuowan_1.png").into(iv_intro_0)
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_shuowan_2.png").into(ivIntro1)
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_shuowan_3.png").into(ivIntro2)
            } else {
                // A platform not listed here has no after-payment guide.
                ll_recharge_over.visibility = View.GONE
            }
        }
    }

    /**
     * Insufficient-balance popup, created once by showInsufficientBalancePopup.
     */
    var loadingPopup: PopupWindow? = null

    //是否包赚福利
    fun isWhitelisted2(): Boolean =
        if (isRebateDataMissing()) false else rebateResult!!.data.isWhitelist == 8

    //返利数据为空
    fun isRebateDataMissing(): Boolean =
        if (rebateResult == null || rebateResult!!.data == null) {
            true
        } else false

    /**
     * Repeated wrong password: a centered popup with fixed text offers customer service. Its
     * buttons and dismiss go through RechargeCloseClickListener, RechargeHelpServiceClickListener
     * and RechargePasswordErrorDismissListener.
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
        tvConfirm.setOnClickListener(RechargeHelpServiceClickListener(this))
        AppUtils.setWindowAlpha(this, 0.5f)
        passwordErrorPopup?.apply {
            showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
        } ?: run {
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
        passwordErrorPopup!!.setOnDismissListener(RechargePasswordErrorDismissListener(this))
    }

    override fun showToast(message: String) {
        ToastUtils.showToast(0, message, this)
    }

    /**
     * This override logs the user out: it posts login_out, clears the login, shows a notice and
     * opens MainActivity.
     */
    override fun hideLoading() {
        EventBus.getDefault().post("login_out", "login_out")
        AppParamsUtils.loginOut(this)
        ToastUtils.showToast(0, "您的登录信息已失效，请重新登录!", this)
        ArmsUtils.startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Keeps the guide data and sizes ivIntro1: on XiYou platforms it is 184 dp tall and plays the
     * looping Lottie animation from xiRechargeAfterGuideCdn, elsewhere it wraps its content.
     */
    override fun showRechargeMsg(result: RechargeMsgResult?) {
        rechargeMsgResult = result
        val xiValue = ivIntro1!!.layoutParams
        if (isXiYouPlatform()) {
            ivIntro1!!.visibility = View.VISIBLE
            if (result != null && result.data != null) {
                ivIntro1!!.setFailureListener(RechargeLottieErrorListener2(this))
                ivIntro1!!.setAnimationFromUrl(result.data.xiRechargeAfterGuideCdn)
                ivIntro1!!.repeatCount = LottieDrawable.INFINITE
                ivIntro1!!.playAnimation()
            }
            xiValue.height = DensityUtils.dpToPx(this, 184)
        } else {
            xiValue.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        ivIntro1!!.layoutParams = xiValue
    }

    /**
     * 是否为西游系列平台
     */
    fun isXiYouPlatform(): Boolean =
        RechargePlatformType.isXiYouPlatFrom(platformId)

    override fun getPageLifecycle(): Lifecycle {
        return this.lifecycle
    }

    /**
     * 应用宝
     */
    fun isYingYongBaoPlatform(): Boolean =
        RechargePlatformType.isYingYongBaoPlatFrom(platformId)

    /**
     * The platforms the recharge page is joined to (RechargePlatformType) have their own service
     * contact, so a pending order there offers the inquiry dialog.
     */
    fun isRechargeQuerySupported(): Boolean =
        RechargePlatformType.values().any { it.platformId == platformId }

    /** 犀游 has its own first-recharge tip text. */
    fun isFirstTipPlatform(): Boolean = isXiYouPlatform()

    /** 应用宝 orders carry no rebate application (order, picture and remark rows). */
    fun isNoApplyPlatform(): Boolean = isYingYongBaoPlatform()

    /** Only rechargeType 7 may recharge without an account name. */
    fun requiresAccountName(): Boolean = rechargeType != 7

    /** The "recharge notes" block of platforms that have one. */
    fun introNewVisibility(): Int = View.VISIBLE

    override fun canDrawProgress(): Boolean {
        return true
    }

    /**
     * Answer of an account check; the loader stops first. An error clears the selection and shows
     * the warning. One account becomes the page's game and account and leads to qualification and
     * rebate requests. Several open the chooser. None starts checkGetAccount, whose answer decides
     * which tip the pay button shows.
     */
    override fun showCheckUser(result: CheckUserResult) {
        iv_loading?.apply {
            clearAnimation()
            visibility = View.GONE
        }

        if (result == null) {
            return
        }
        // rechargeType 8 keeps the checkUserResult it already has.
        if (rechargeType != 8) {
            checkUserResult = result
        }
        if (result.code != 0) {
            //如果是西游盘，并且未填写用户名，则不提示错误
            if (!(isXiYouPlatform() && StringUtil.isEmpty(getUsername())))
                ToastUtils.showToast(0, result.message, this)
            //出错了清空所有结果
            selectedAccount = null
            updateCheckWarning(true)
            return
        }
        if (result.dataList.size > 0) {
            //统计账号是否能被检测
            val detail = JSONObject()
            val rechargeType2 =
                if (rechargeType == 5 || rechargeType == 6) 2 else 1
            val trackPlatformId = rechargeInfo!!.platformId
            try {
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
            if (result.dataList.size == 1) {
                val default = result.dataList[0]
                // Except for type 7, a single match moves the page to that account's game and
                // platform and updates the shown name; XiYou platforms also fill the bound phone.
                if (rechargeType != 7) {
                    platformId = default.platformId
                    pfgameId = default.pfgameId
                    rechargeInfo!!.platformId = platformId
                    rechargeInfo!!.pfgameId = pfgameId
                    val pfgame = result.dataList[0]
                    tvName!!.setGameNameAndSuffix(pfgame.realGamename, pfgame.suffixGamename)
                    rechargeInfo!!.realGamename = pfgame.realGamename
                    rechargeInfo!!.suffixGamename = pfgame.suffixGamename
                    if (!StringUtil.isEmpty(pfgame.pfgamename)) {
                        rechargeInfo!!.gamename = pfgame.pfgamename
                    }
                    val phone = pfgame.phone
                    if (isXiYouPlatform() && StringUtil.isNotEmpty(phone)) {
                        etEndPhone!!.setText(phone)
                    }
                }
                // Qualification is checked with the picked price for type 2 or the typed amount
                // otherwise, and only while no coupon is chosen.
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
                // YingYongBao platforms copy account, role and server into the inputs; setting
                // etUsername runs its watcher, which clears the price unless the type is 7.
                if (isYingYongBaoPlatform()) {
                    if (StringUtil.isNotEmpty(selectedAccount!!.account))
                        etUsername!!.setText(selectedAccount!!.account)
                    if (StringUtil.isNotEmpty(selectedAccount!!.rolename))
                        etRoleName!!.setText(selectedAccount!!.rolename)
                    if (StringUtil.isNotEmpty(selectedAccount!!.server))
                        etArea!!.setText(selectedAccount!!.server)
                }
                val account = selectedAccount!!.account
                val channel = selectedAccount!!.channel
                // The rebate of the chosen account is requested with the typed amount.
                submitAccountInfo(rechargeInfo!!.pfgameId, rechargeInfo!!.platformId, account, channel)
            } else {
                // Several accounts: the chooser opens (not for type 8) and the keyboard closes.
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
            val trackPlatformId = rechargeInfo!!.platformId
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
            selectedAccount = null
            updateCheckWarning(true)
            //未检测到账号时按游戏和平台再查询一次
            val rechargePresenter = presenter!!
            val queryPfgameId = rechargeInfo!!.pfgameId
            val queryPlatformId = rechargeInfo!!.platformId
            val map = HashMap<String, Any>()
            map["pfgameId"] = queryPfgameId
            map["platformId"] = queryPlatformId
            map["appUserId"] = AppParamsUtils.getAppUserId()
            val model = rechargePresenter.model
            BasePresenter.addCommonParams(map)
            a_2.o(
                2, 0,
                model.checkGetAccount(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            ).subscribe(
                RechargeCheckAccountConsumer(rechargePresenter),
                CheckGetAccountErrorLogger()
            )
        }
    }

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
        // Result layout for channels 11 and 13: inputs hidden, result sections shown, then the
        // order status, the classify game and, on platform 6, the bind status are requested, and
        // charge_finish is posted with rechargeInitResult.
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
        tv_pay_price!!.text = "付款金额：¥" + createOrderResult!!.data.money
        tv_pay_status!!.text = "充值中"
        iv_pay_status!!.setImageResource(R.drawable.icon_pay_success)
        presenter!!.getOrderInfo(createOrderResult!!.data.orderId)
        presenter!!.fetchClassifyGame(rechargeInitResult!!.data.classifygameId)
        if (platformId == 6) {
            presenter!!.queryBindStatus(getUsername(), createOrderResult!!.data.money)
        }
        EventBus.getDefault().post(rechargeInitResult, "charge_finish")
    }

    /**
     * 选中指定下标的账号，并提交；下标等于列表长度时添加返利账号
     */
    fun selectAccountByIndex(index: Int) {
        // An index equal to the list size is the extra row after the accounts, which adds a rebate
        // account; checkUserResult must be set.
        if (index == checkUserResult!!.dataList.size) {
            presenter!!.addRebateAccount(
                pfgameId,
                platformId,
                1,
                0, ""
            )
        } else {
            // setText on etUsername runs its watcher before the qualification check below reads
            // etPrice.
            selectedAccount = checkUserResult!!.dataList[index]
            rechargeInfo!!.pfgameId = pfgameId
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

    /**
     * Pairs each returned code with the image at the same index, so imageList must be at least as
     * long as dataList. The pairs are then appended, the placeholder handled, and step 10 sent.
     */
    override fun showUpload(result: UploadResult) {
        if (result?.dataList == null || result.dataList.size <= 0) {
            return
        }
        //把上传结果追加到图片列表
        val newImages = result.dataList.mapIndexed { index, code ->
            code to result.imageList[index]
        }
        val images = imgAdapter!!.currentList.toMutableList()
        images.addAll(newImages)
        // A 0 entry is appended only while the list is below maxImageCount. With maxImageCount 3 and 3
        // images, none is added.
        if (images.size < imgAdapter!!.maxImageCount) {
            images.add(0)
        }
        imgAdapter!!.submitList(images)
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

    /**
     * Unfollow succeeded: state 0 and the follow button comes back; an error changes nothing.
     */
    override fun showCancelResult(result: BaseResult?) {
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
        selectedAccount = account
        pfgameId = account!!.pfgameId
        rechargeInfo!!.pfgameId = pfgameId
        etUsername!!.setText(account.account)
        if (!StringUtil.isEmpty(account.pfgamename)) {
            rechargeInfo!!.gamename = account.pfgamename
        }
        rechargeInfo!!.realGamename = account.realGamename
        rechargeInfo!!.suffixGamename = account.suffixGamename
        tvName!!.setGameNameAndSuffix(account.realGamename, account.suffixGamename)
        // The platform only changes when the account names one.
        if (!StringUtil.isEmpty(account.platformName)) {
            platformId = account.platformId
            rechargeInfo!!.platformId = platformId
            rechargeInfo!!.platformname = account.platformName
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
        // The rebate is requested and the chooser closes; accountListDialog must exist.
        submitSelectedAccount(account)
        accountListDialog!!.dismiss()
    }

    override fun showError2(message: String) {
        ToastUtils.showToast(0, message, this)
    }

    /**
     * Checks the inputs of the current rechargeType and places the order through
     * submitRechargeOrder. Each failed check shows a toast, tracks a failed commit and returns.
     * Only a call that gets past all checks reaches the success event at the end. selectedAccount
     * and rechargeInfo must be set.
     */
    fun commitRecharge() {
        if (rechargeType == 1) {
            if (c_2.y(etPrice)) {
                SdkHelper.showToast(0,
                    "请输入充值金额", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            // YingYongBao platforms also send area, role name, the trimmed username and the
            // remark; other platforms send empty strings in those places.
            var area: String? = ""
            var roleName: String? = ""
            var qqNumber: String? = ""
            var remark: String? = ""
            if (isYingYongBaoPlatform()) {
                area = a_2.d(etArea)
                roleName = a_2.d(etRoleName)
                qqNumber = getUsername().trim { it <= ' ' }
                remark = etRemark.text.toString()
            }
            DialogLoader.showLoading(this)
            presenter.submitRechargeOrder(
                selectedAccount!!.channel,
                selectedAccount!!.account,
                rechargeInfo!!.gamename,
                etPrice.text.toString().toInt().toFloat(),
                1,
                rechargeInfo!!.pfgameId,
                rechargeInfo!!.platformId,
                selectedAccount!!.channelname,
                selectedAccount!!.otherAccount,
                qqNumber,
                "",
                area,
                roleName,
                remark,
                "",
                selectedCoupon?.id ?: 0,
                getSelectedPairIds(), sourceTag

            )
        } else if (rechargeType == 2) {
            // Type 2 sends the price picked from the list; no amount is typed.
            if (StringUtil.isEmpty(tv_select_price.text.toString())) {
                SdkHelper.showToast(0,
                    "请选择充值金额", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            DialogLoader.showLoading(this)
            presenter.submitRechargeOrder(
                selectedAccount!!.channel,
                selectedAccount!!.account, rechargeInfo!!.gamename,
                tv_select_price.text.toString()!!.toFloat(), 1, rechargeInfo!!.pfgameId,
                rechargeInfo!!.platformId, selectedAccount!!.channelname,
                selectedAccount!!.otherAccount, "", "", "", "", "", "",
                selectedCoupon?.id ?: 0,
                getSelectedPairIds(), sourceTag
            )
        } else if (rechargeType == 3) {
            if (c_2.y(etPrice)) {
                SdkHelper.showToast(0,
                    "请输入充值金额", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            // Example: plural 10 and amount 95 give 95 % 10 = 5, so the toast asks for a multiple
            // of 10.
            if (etPrice.text.toString()!!.toInt() % plural != 0) {
                SdkHelper.showToast(0,
                    "请输入" + plural + "的倍数", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            DialogLoader.showLoading(this)
            presenter.submitRechargeOrder(
                selectedAccount!!.channel,
                selectedAccount!!.account, rechargeInfo!!.gamename,
                etPrice.text.toString()!!.toInt().toFloat(), 1, rechargeInfo!!.pfgameId,
                rechargeInfo!!.platformId, selectedAccount!!.channelname,
                selectedAccount!!.otherAccount, "", "", "", "", "", "",
                selectedCoupon?.id ?: 0,
                getSelectedPairIds(), sourceTag
            )
        } else if (rechargeType == 4) {
            if (c_2.y(etPrice)) {
                SdkHelper.showToast(0,
                    "请输入充值金额", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            var area: String? = ""
            var roleName: String? = ""
            var qqNumber: String? = ""
            var remark: String? = ""
            if (isYingYongBaoPlatform()) {
                area = a_2.d(etArea)
                roleName = a_2.d(etRoleName)
                qqNumber = getUsername().trim { it <= ' ' }
                remark = etRemark.text.toString()
            }
            DialogLoader.showLoading(this)
            presenter.submitRechargeOrder(
                selectedAccount!!.channel,
                selectedAccount!!.account, rechargeInfo!!.gamename,
                etPrice.text.toString()!!.toInt().toFloat(), 1, rechargeInfo!!.pfgameId,
                rechargeInfo!!.platformId, selectedAccount!!.channelname,
                selectedAccount!!.otherAccount, qqNumber, "", area, roleName, remark, "",
                selectedCoupon?.id ?: 0,
                getSelectedPairIds(), sourceTag
            )
        } else if (rechargeType == 5 || rechargeType == 6) {
            // Types 5 and 6 send the account with its password (mode 2) and the end-phone field.
            // XiYou platforms skip the password, area and role checks.
            val isXiyou = isXiYouPlatform()
            if (!isXiyou) {
                if (c_2.y(etPassword)) {
                    SdkHelper.showToast(0,
                        "请输入密码", this)
                    RechargeCommitTracker.trackRechargeCommit(
                        this, rechargeInfo!!.gamename,
                        rechargeType, platformId, pfgameId
                    )
                    return
                }
                if (c_2.y(etArea)) {
                    SdkHelper.showToast(0,
                        "请输入区服信息", this)
                    RechargeCommitTracker.trackRechargeCommit(
                        this, rechargeInfo!!.gamename,
                        rechargeType, platformId, pfgameId
                    )
                    return
                }
                if (c_2.y(etRoleName)) {
                    SdkHelper.showToast(0,
                        "请输入角色名称", this)
                    RechargeCommitTracker.trackRechargeCommit(
                        this, rechargeInfo!!.gamename,
                        rechargeType, platformId, pfgameId
                    )
                    return
                }
            }

            DialogLoader.showLoading(this)
            presenter.submitRechargeOrder(
                selectedAccount!!.channel,
                selectedAccount!!.account, rechargeInfo!!.gamename,
                etPrice.text.toString()!!.toInt().toFloat(), 2, rechargeInfo!!.pfgameId,
                rechargeInfo!!.platformId, selectedAccount!!.channelname,
                selectedAccount!!.otherAccount, selectedAccount!!.account,
                etPassword.text.toString(), "", "", etRemark.text.toString(),
                etEndPhone.text.toString(),
                selectedCoupon?.id ?: 0,
                getSelectedPairIds(), sourceTag
            )
        } else if (rechargeType == 7) {
            //游戏首充
            if (c_2.y(etPrice)) {
                SdkHelper.showToast(0,
                    "请输入充值金额", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            // Type 7 needs at least tipMoney: with tipMoney 30 an amount of 20 is refused.
            if (etPrice.text.toString()!!.toInt() >= rebateResult!!.data.tipMoney) {
                DialogLoader.showLoading(this)
                presenter.submitRechargeOrder(
                    selectedAccount!!.channel,
                    selectedAccount!!.account, rechargeInfo!!.gamename,
                    etPrice.text.toString()!!.toInt().toFloat(), 1, rechargeInfo!!.pfgameId,
                    rechargeInfo!!.platformId, selectedAccount!!.channelname,
                    selectedAccount!!.otherAccount, "", "", "", "", "", "",
                    selectedCoupon?.id ?: 0,
                    getSelectedPairIds(), sourceTag
                )
            } else {
                SdkHelper.showToast(0,
                    "首充不得低于 ¥${rebateResult!!.data.tipMoney}",
                    this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
        } else if (rechargeType == 8) {
            //游戏密码
            if (c_2.y(et_tencent_password)) {
                SdkHelper.showToast(0,
                    "请输入密码", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            if (c_2.y(et_tencent_area)) {
                SdkHelper.showToast(0,
                    "请输入区服信息", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            if (c_2.y(et_tencent_role_name)) {
                SdkHelper.showToast(0,
                    "请输入角色名称", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            if (c_2.y(etPrice)) {
                SdkHelper.showToast(0,
                    "请输入充值金额", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            // Type 8 needs its own password, area and role fields and at least tipMoney; it sends
            // them with the contact field in mode 2.
            if (etPrice.text.toString()!!.toInt() >= rebateResult!!.data.tipMoney) {
                DialogLoader.showLoading(this)
                presenter.submitRechargeOrder(
                    selectedAccount!!.channel,
                    selectedAccount!!.account, rechargeInfo!!.gamename,
                    etPrice.text.toString()!!.toInt().toFloat(), 2, rechargeInfo!!.pfgameId,
                    rechargeInfo!!.platformId, selectedAccount!!.channelname,
                    selectedAccount!!.otherAccount, selectedAccount!!.account,
                    et_tencent_password.text.toString(),
                    et_tencent_area.text.toString(), et_tencent_role_name.text.toString(),
                    et_tencent_remark.text.toString(), etContact.text.toString(),
                    selectedCoupon?.id ?: 0,
                    getSelectedPairIds(), sourceTag
                )
            } else {
                SdkHelper.showToast(0,
                    "首充不得低于 ¥${rebateResult!!.data.tipMoney}",
                    this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
        }

        // Success event of the commit button, tracked after an order request was sent.
        val rechargeType = rechargeType
        val platformId1 = this.platformId
        val pfgameId = this.pfgameId
        val gameName = rechargeInfo!!.gamename

        try {
            val object1 = JSONObject()
            TrackingParamsFiller.fillCommonParams(this, object1)
            object1.put(
                "Buff_recharge_type",
                if (rechargeType == 5 || rechargeType == 6) 2 else 1
            )//充值类型：1: 登录账号充值  2: 提供账号密码
            object1.put("Buff_platfromId", platformId1)
            object1.put("Buff_game_id", pfgameId)
            object1.put("Buff_game_name", gameName)
            object1.put("Buff_commit_result", 1)
            EventTracker.trackEvent("recharge_commit_num", "充值页-充值按钮-点击数", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Resets the coupon hint to ask for account and amount (openID wording on YingYongBao) and
     * makes the row clickable again.
     */
    fun refreshCouponHint() {
        tv_coupon_info.setText(
            if (isYingYongBaoPlatform()) {
                "请先填写openID及充值金额"
            } else {
                "请先填写游戏账号及充值金额"
            }
        )
        ll_coupon.isClickable = true
    }

    /**
     * Answer of checkOrderAccount and similar calls. Success refreshes the order status. For type
     * 1, code 1025 offers only the personal-account popup; other errors show a toast.
     */
    override fun showIntResultWithCode(result: BaseIntResult, type: Int) {
        if (result.code == 0) {
            presenter.getOrderInfo(orderInfo!!.data.orderId)
        } else {
            if (type == 1) {
                if (result.code == 1025) {
                    ConfirmPopupUtils.showButtonPopup(
                        this, "无可分配的QQ号", titleLayout,
                        object : ServiceCallback {
                            override fun onSuccess() {
                                //使用个人qq
                                showQqLoginPopup()
                            }

                            override fun onFailure() {}
                        }, "当前暂无可分配的平台账号，您可自行创建QQ号并继续完成充值", "",
                        "使用个人QQ号"
                    )
                } else {
                    SdkHelper.showToast(0, result.message, this)
                }
            } else {
                SdkHelper.showToast(0, result.message, this)
            }

        }
    }

    /**
     * Switches between the VIP rebate block and the plain rebate texts. Inside the VIP block,
     * whitelisted2 accounts see the exclusive group and its text, others the VIP group.
     */
    fun updateRebateViews(showVipRebate: Boolean, showRebate: Boolean) {
        val visibility = if (showVipRebate) View.VISIBLE else View.GONE
        ll_vip_rebate.visibility = visibility
        VdsAgent.onSetViewVisibility(ll_vip_rebate, visibility)
        val showExclusive = isWhitelisted2()
        if (showVipRebate) {
            setViewVisible(groupExclusiveRebate, showExclusive)
            setViewVisible(groupVipRebate, !showExclusive)
        }
        // Exclusive text: the refill rate for isFirst 2, the first rate otherwise, shown ×10;
        // refill 0.7 gives 续充 7.0 or 7.00 折, depending on DiscountUtils.isOneDecimal.
        if (showExclusive && showVipRebate && !isRebateDataMissing()) {
            ivExclusiveDiscount.setImageResource(R.drawable.iv_exclusive_discount)
            val bean = rebateResult!!.data
            val firstDiscount = resolveDiscount(bean)
            val refillDiscount = getRefillDiscount(bean)
            val firstFormat =
                if (DiscountUtils.isOneDecimal(firstDiscount)) "%.1f" else "%.2f"
            val refillFormat =
                if (DiscountUtils.isOneDecimal(refillDiscount)) "%.1f" else "%.2f"
            val noun = if (isWhitelisted2()) "折起" else "折"
            val firstDiscountText =
                String.format(b_2.k("首充", firstFormat, noun).toString(), firstDiscount * 10)
            val refillDiscountText = if (bean.isFirst == 2) {
                String.format(
                    b_2.k(
                        "续充",
                        refillFormat,
                        "折"
                    ).toString(), refillDiscount * 10
                )
            } else {
                firstDiscountText
            }
            tvVipDiscount.text = refillDiscountText
        }

        setViewVisible(rebate, showRebate)
        setViewVisible(tvRebate, showRebate)
    }

    fun setPayButtonEnabled(hasAccount: Boolean) {
        // Xiyou accounts also need both the price and the username filled in
        val hasRequiredFields = hasAccount && if (isXiYouPlatform()) {
            arrayOf(etPrice, etUsername).none { c_2.y(it) }
        } else {
            true
        }
        btn_pay.isEnabled = hasRequiredFields
    }

    fun updateAccountHelpVisibility(showByConfig: Boolean) {
        // On XiYou platforms a request to show the link is ignored once a username is typed; the
        // current state stays.
        if (isXiYouPlatform() && showByConfig && StringUtil.isNotEmpty(getUsername())) {
            return
        }
        setViewVisible(tv_account_help, showByConfig)
    }

    /**
     * Code 1 is an error toast. Otherwise the tip popup closes, the account and password fill the
     * inputs, a web page opens with both as JSON (another path on platform 21), and the popup
     * matching checkAccountResult.status closes.
     */
    override fun showRebateAccount(result: GetRebateAccountResult) {
        if (result.code == 1) {
            SdkHelper.showToast(0,
                result.message, this)
        } else {
            if (paymentPswTipPopup != null) {
                paymentPswTipPopup!!.dismiss()
            }
            try {
                result.data.account
                val json1 = JSONObject()
                json1.put("account", result.data.account)
                json1.put("password", result.data.password)
                etUsername.setText(result.data.account)
                etPassword.setText(result.data.password)
                etUsername.setFocusable(true)
                etUsername.setFocusableInTouchMode(true)
                etUsername.requestFocus()
                val jsonStr = json1.toString()
                // only the account is logged, the password stays out of the log
                LogUtils.d("getDisCountAccount:===", result.data.account)
                val intent = Intent(this@RechargeActivity, WebActivity::class.java)
                intent.putExtra(
                    "url",
                    if (platformId == 21) "https://hybrid.example#/draw/account/discount/lenovo" else "https://hybrid.example#/draw/account/discount"
                )
                intent.putExtra("account", jsonStr)
                intent.putExtra("clearCache", true)
                startActivity(intent)

                if (checkAccountResult != null) {
                    if (checkAccountResult!!.data.status == 0) {
                        backupProgressListener!!.dismiss()
                    } else if (checkAccountResult!!.data.status == 1) {
                        if (rechargeInitResult!!.data.platformId == 21) {
                            lenovoDialog!!.dismiss()
                        } else {
                            paymentPswTipPopup!!.dismiss()
                        }
                    } else if (checkAccountResult!!.data.status == 2) {
                        accountInfoPopup!!.dismiss()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The exclusive-discount note appears only together with the price and only for whitelisted2
     * accounts.
     */
    fun setPriceSectionVisible(visible: Boolean) {
        ll_price.visibility = if (visible) View.VISIBLE else View.GONE
        tvExclusiveDiscountDesc.visibility =
            if (visible && isWhitelisted2()) View.VISIBLE else View.GONE
    }

    /**
     * Stores a good answer and clears the field on an error, so the pay button shows no tip popup
     * afterwards.
     */
    override fun showCheckAccount(result: CheckGetAccountResult) {
        if (result.code != 0 ) {
            ToastUtils.show(0, result.message, this)
            checkAccountResult = null
        } else {
            checkAccountResult = result

        }
    }

    /**
     * The popup is only built here; the ll_select_price click shows it.
     */
    override fun showPriceList(result: PriceListResult) {
        couponSelectDialog = PriceSelectPopup(this, result, onClickListener)
    }

    /**
     * Balance below the order money: confirm opens RechargeBalanceActivity, cancel closes. View
     * and popup are built once, and the listeners are set on every call.
     */
    fun showInsufficientBalancePopup() {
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
        AppUtils.setWindowAlpha(this@RechargeActivity, 0.5f)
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

    /**
     * When an account name is needed and the username is empty, the warning stays hidden and the
     * help link shows; show=true with an empty username still hides it.
     */
    fun updateCheckWarning(show: Boolean) {
        var finalShow = show
        if (requiresAccountName()) {
            val noAccount = StringUtil.isEmpty(getUsername())
            updateAccountHelpVisibility(noAccount)
            if (noAccount && finalShow) finalShow = false
        }
        setViewVisible(llCheckWarning, finalShow)
    }

    /**
     * EventBus login_finish finishes this page.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    fun noLogin(text: String) {
        finish()
    }

    /**
     * Download progress goes to both account tip popups, whichever of them exist.
     */
    override fun notifyProgress(
        downFileId: Int,
        state: Int,
        speed: Long,
        progress: Long,
        size: Int
    ) {
        paymentPswTipPopup?.notifyProgress(downFileId, state,speed,progress, size)
        backupProgressListener?.notifyProgress(downFileId, state,speed,progress, size)
    }




    /**
     * Request 1002 comes from the ChinaPay activity and is handled first. For other requests a
     * null data intent ends here, except request 2, whose result layout needs no data. Errors in
     * every branch are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002) {
            try {
                handlePayResult(data)
            } catch (e: Exception) {
                LogUtils.e(tag, "onActivityResult：" + e.message)
            }
            return
        }
        if (requestCode != 2 && data == null) {
            return
        }
        when (requestCode) {
            1 -> if (resultCode == Activity.RESULT_OK) {
                try {
                    // Game switch from the search page: previous accounts, inputs, coupon, rate
                    // and rounding rule are all reset for the new game.
                    recordList.clear()
                    recordAdapter!!.notifyDataSetChanged()
                    val result = data!!.getSerializableExtra("game") as RechargeSearchResult.DataPageBean.ResultBean?
                    val platformResult = data.getSerializableExtra("platform") as RechargePlatformListResult.DataListBean?
                    val account = data.getStringExtra("account")

                    platformId = platformResult!!.platformId
                    pfgameId = platformResult.pfgameId
                    rechargeInfo = RechargeInfoEntity()
                    rechargeInfo!!.gamename = result!!.gamename
                    rechargeInfo!!.gameicon = result.gameicon
                    rechargeInfo!!.pfgameId = platformResult.pfgameId
                    rechargeInfo!!.platformId = platformResult.platformId
                    rechargeInfo!!.realGamename = result.realGamename
                    rechargeInfo!!.suffixGamename = result.suffixGamename
                    // The pay button stays disabled until a new price is computed.
                    setPayButtonEnabled(false)

                    baiduId = data.getIntExtra("id", -1)
                    if (StringUtil.isEmpty(account)) {
                        etUsername.setText("")
                    } else {
                        etUsername.setText(account)
                        etUsername.setSelection(account!!.length)
                    }
                    etUsername.isFocusable = true
                    etUsername.isFocusableInTouchMode = true
                    etUsername.requestFocus()
                    etPrice.setText("")
                    etPassword.setText("")
                    etContact.setText("")
                    etRemark.setText("")
                    etRoleName.setText("")
                    etArea.setText("")
                    discountRate = 0.0f
                    checkUserResult = null
                    selectedAccount = null
                    amountType = 0
                    selectedCoupon = null
                    couponResult = null
                    if (imgAdapter != null) {
                        imgAdapter!!.resetList()
                    }
                    refreshCouponHint()
                    updateRebateViews(false, false)
                    clExclusiveFirstRechargeTag.visibility = View.GONE
                    ll_vip.visibility = View.INVISIBLE
                    vLlCouponBg.visibility = View.GONE
                    tv_coupon_info.setTextColor(-7697777)
                    tv_coupon_tip.visibility = View.GONE

                    if (rechargeInitResult != null && rechargeInitResult!!.data != null) {
                        if (rechargeInitResult!!.data.platformId != 19 && rechargeInitResult!!.data.platformId != 18) {
                            updateAccountHelpVisibility(true)
                        }
                    }
                    // The rebate account setup is requested for the new game (mode 2) and the
                    // float callback follows the new platform.
                    presenter.addRebateAccount(pfgameId, platformId, 0, 2, "")
                    setupFloatPopupCallback()
                } catch (e: Exception) {
                    LogUtils.e(tag, "onActivityResult：" + e.message)
                }

            }
            // Request 2 (web, mini program or app page) shows the result layout whatever the
            // resultCode, then fetches the order status.
            2 -> try {
                changeGameDisabled = true
                updateRebateViews(false, false)
                clExclusiveFirstRechargeTag.visibility = View.GONE
                ll_info.visibility = View.GONE
                rlBottom.visibility = View.GONE
                rl_intro.visibility = View.GONE
                ll_coupon.visibility = View.GONE
                tv_search.visibility = View.GONE
                ll_img.visibility = View.GONE
                tvVipDiscountLimit.visibility = View.GONE
                ll_pay_result.visibility = View.VISIBLE
                rl_pay_discount.visibility = View.VISIBLE
                rl_contact_custom.visibility = View.VISIBLE
                ll_recharge_over.visibility = View.VISIBLE
                // continuousRecharge only hides the VIP row if it is currently visible; an INVISIBLE
                // row keeps its state.
                if (ll_vip.visibility == View.VISIBLE && continuousRecharge) {
                    ll_vip.visibility = View.GONE
                }
                // Needs orderPayResult, which is set once orderPay has answered.
                presenter.getOrderInfo(orderPayResult!!.data.orderId)
                if (platformId == 6 && createOrderResult != null) {
                    presenter.queryBindStatus(getUsername(), createOrderResult!!.data.money)
                }
                if (rechargeInitResult != null) {
                    presenter.fetchClassifyGame(rechargeInitResult!!.data.classifygameId)
                    EventBus.getDefault().post(rechargeInitResult, "charge_finish")
                }
            } catch (e: Exception) {
                LogUtils.e(tag, "onActivityResult：" + e.message)
            }

            // Request 3 is the coupon page: a result extra means a coupon was chosen, none means
            // it was cleared.
            3 -> try {
                val unuseColor = ForegroundColorSpan(-7697777)
                val breakcolor = ForegroundColorSpan(-41188)
                if (data!!.getSerializableExtra("result") != null) {
                    presenter.submitRecharge(sourceTag, rechargeInitResult?.data?.pfgameId ?: 0,
                            rechargeInitResult?.data?.platformId ?: 0,
                            11, sourceType, channelType, 0, 0)

                    selectedCoupon = data.getSerializableExtra("result") as SelectCouponResult.DataSuitListBean
                    if (selectedCoupon!!.isThreshold == 0) {
                        tv_coupon_info.text = "减" + selectedCoupon!!.reduceAmout
                    } else {
                        tv_coupon_info.text = "满" + selectedCoupon!!.fullAmount + "减" + selectedCoupon!!.reduceAmout
                    }
                    tv_coupon_info.setTextColor(-41188)
                    tv_coupon_tip.visibility = View.VISIBLE
                    // A coupon replaces the discount: the rate is 1.0, so the rebate text shows 10
                    // in the chosen tier format.
                    discountRate = 1.0f
                    if (rebateResult != null) {
                        if (isWhitelisted() && null == selectedCoupon) {
                            updateRebateViews(true, false)
                            if (rebateResult!!.data.isFirst == 1) {
                                if (DiscountUtils.isOneDecimal(discountRate)) {
                                    tv_vip.text = "首充" + String.format("%.1f", discountRate * 10) + "折"
                                } else {
                                    tv_vip.text = "首充" + String.format("%.2f", discountRate * 10) + "折"
                                }
                            } else if (rebateResult!!.data.isFirst == 2) {
                                if (DiscountUtils.isOneDecimal(discountRate)) {
                                    tv_vip.text = "续充" + String.format("%.1f", discountRate * 10) + "折"
                                } else {
                                    tv_vip.text = "续充" + String.format("%.2f", discountRate * 10) + "折"
                                }
                            } else {
                                if (DiscountUtils.isOneDecimal(discountRate)) {
                                    tv_vip.text = rechargeInitResult!!.data.ladText + String.format(
                                            "%.1f",
                                            discountRate * 10
                                    ) + "折"
                                } else {
                                    tv_vip.text = rechargeInitResult!!.data.ladText + String.format(
                                            "%.2f",
                                            discountRate * 10
                                    ) + "折"
                                }
                            }
                        } else {
                            updateRebateViews(false, true)
                            if (rebateResult!!.data.isFirst == 1) {
                                if (DiscountUtils.isOneDecimal(discountRate)) {
                                    tvRebate.text = "首充" + String.format("%.1f", discountRate * 10) + "折"
                                } else {
                                    tvRebate.text = "首充" + String.format("%.2f", discountRate * 10) + "折"
                                }
                            } else if (rebateResult!!.data.isFirst == 2) {
                                if (DiscountUtils.isOneDecimal(discountRate)) {
                                    tvRebate.text = "续充" + String.format("%.1f", discountRate * 10) + "折"
                                } else {
                                    tvRebate.text = "续充" + String.format("%.2f", discountRate * 10) + "折"
                                }
                            } else {
                                if (DiscountUtils.isOneDecimal(discountRate)) {
                                    tvRebate.text = String.format("%.1f", discountRate * 10) + "折"
                                } else {
                                    tvRebate.text = String.format("%.2f", discountRate * 10) + "折"
                                }
                            }
                        }
                    }
                } else {
                    // No coupon: the hint goes back to couponResult's summary and, once game and
                    // platform are known, the account check runs again as it does when the
                    // username field is left.
                    selectedCoupon = null
                    tv_coupon_tip.visibility = View.GONE
                    if (couponResult!!.type == 1) {
                        tv_coupon_info.text = "无可用券"
                        tv_coupon_info.setTextColor(-7697777)
                    } else if (couponResult!!.type == 2) {
                        val builder = SpannableString("最低充值" + couponResult!!.money + "元可用")
                        builder.setSpan(unuseColor, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(breakcolor, 4, ("" + couponResult!!.money).length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tv_coupon_info.text = builder
                        tv_coupon_info.setTextColor(-7697777)
                    } else if (couponResult!!.type == 3) {
                        tv_coupon_info.text = couponResult!!.size.toString() + "张可用"
                        tv_coupon_info.setTextColor(-41188)
                    }
                    if (pfgameId == 0) {
                        return
                    }
                    if (platformId == 0) {
                        return
                    }
                    if (rechargeType == 5 || rechargeType == 6) {
                        if (StringUtil.isEmpty(getUsername())) {
                            return
                        }
                        if (StringUtil.isEmpty(etPassword.text.toString()) && rechargeType == 5) {
                            return
                        }
                        checkUserResult = null
                        selectedAccount = null
                        iv_loading.visibility = View.VISIBLE
                        iv_loading.startAnimation(loadingAnimation)
                        discountRate = 0.0f
                        requestAccountPayment()
                    } else {
                        if (rechargeType != 8) {
                            checkUserResult = null
                        }
                        selectedAccount = null
                        if (StringUtil.isEmpty(getUsername())) {
                            return
                        }
                        iv_loading.visibility = View.VISIBLE
                        iv_loading.startAnimation(loadingAnimation)
                        discountRate = 0.0f
                        if (platformId == 12) {
                            presenter.submitAccountPayment(getUsername(), pfgameId, platformId, "", sourceTag, baiduId)
                        } else {
                            presenter.submitAccountPayment(getUsername(), pfgameId, platformId, "", sourceTag, -1)
                        }
                    }

                }

                // The price is computed again from amount, coupon and rate as in the price
                // watcher; 100 with 满50减10 gives 90.00.
                if (discountRate != 0.0f) {
                    val rechargePrice: Int
                    rechargePrice = if (rechargeType == 2) {
                        if (couponSelectDialog == null || couponSelectDialog!!.selectedPrice == 0) {
                            0
                        } else couponSelectDialog!!.selectedPrice
                    } else {
                        if (TextUtils.isEmpty(etPrice.text.toString())) {
                            0
                        } else etPrice.text.toString().toInt()
                    }
                    val d = BigDecimal(discountRate.toString() + "")
                    val decimal: BigDecimal
                    // amountType 1：向上取整到分；2：向上取整到元
                    if (selectedCoupon != null) {
                        val reduceAmout = selectedCoupon!!.reduceAmout
                        decimal = BigDecimal((rechargePrice - reduceAmout).toDouble())
                        val payPrice: Float = when (amountType) {
                            1 -> (Math.ceil(decimal.multiply(d).multiply(BigDecimal("100")).toFloat().toDouble()) / 100).toFloat()
                            2 -> Math.ceil(decimal.multiply(d).toFloat().toDouble()).toFloat()
                            else -> 0.0f
                        }
                        tvPrice.text = "" + String.format("%.2f", payPrice)
                        tv_save_way.text = "优惠券 - ¥" + reduceAmout
                    } else {
                        // 计算折扣后价格
                        decimal = BigDecimal(rechargePrice)
                        val payPrice: Float = when (amountType) {
                            1 -> (Math.ceil(decimal.multiply(d).multiply(BigDecimal("100")).toFloat().toDouble()) / 100).toFloat()
                            2 -> Math.ceil(decimal.multiply(d).toFloat().toDouble()).toFloat()
                            else -> 0.0f
                        }
                        tvPrice.text = "" + String.format("%.2f", payPrice)

                        tv_save_way.text = "折扣 - ¥" + String.format("%.2f", (rechargePrice - payPrice))
                    }
                    setPayButtonEnabled(true)
                    setPriceSectionVisible(true)
                } else {
                    tvPrice.text = ""
                    tv_save_way.text = ""
                    setPriceSectionVisible(false)
                }
                if (!StringUtil.isEmpty(tvPrice.text.toString()) && java.lang.Float.parseFloat(tvPrice.text.toString()) < 0) {
                    tvPrice.text = "0"
                    tv_save_way.text = "折扣- ¥0"
                }
            } catch (e: Exception) {
                LogUtils.e(tag, "onActivityResult：" + e.message)
            }

            // Request 188 is the picture picker; the compressed paths of the picked pictures are
            // uploaded.
            188 -> {
                try {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList != null && selectList.size > 0) {
                        val fileList = ArrayList<String>()
                        for (i in selectList.indices) {
                            fileList.add(selectList[i].compressPath)
                        }
                        presenter.uploadImages(fileList)
                    }
                } catch (e: Exception) {
                    LogUtils.e(tag, "onActivityResult：" + e.message)
                }

            }
        }
    }






    /**
     * ButterKnife click handler for the page's own buttons, switching on the view id.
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
                ArmsUtils.startActivity(Intent(this, VipWebActivity::class.java))
            }
            // Explains the unlimited first-recharge offer in a popup.
            R.id.ll_vip -> ConfirmPopupUtils.showButtonPopup(this, "什么是无限首充", titleLayout, FirstRechargeTipCallback(), "玩家在BUFF手游中针对某游戏的某游戏账号（每个游戏限1个游戏账号）进行首次充值享有首充折扣，而获取该特权后，当天针对该游戏的该游戏账号后续充值可持续享受首充折扣。\n针对部分游戏存在充值次数限制的，具体充值次数以该游戏情况为准。", "", "我知道了")
            R.id.tv_attention -> {
                if (rechargeInitResult == null) {
                    return
                }
                // Follows the game when attentionState is 0; otherwise the user confirms first and
                // the game is unfollowed.
                if (attentionState == 0) {
                    val rechargePresenter = presenter
                    val map = HashMap<String, Any>()
                    map["classifygameId"] = rechargeInitResult!!.data.classifygameId
                    map["platformId"] = rechargeInitResult!!.data.platformId
                    map["pfgameId"] = rechargeInitResult!!.data.pfgameId
                    val model = rechargePresenter.model
                    BasePresenter.addCommonParams(map)
                    android.support.v4.media.a_2.o(2, 0, model.attentionGame(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(RechargeAttentionGameConsumer(rechargePresenter), RechargeErrorConsumer(rechargePresenter))
                } else {
                    ConfirmPopupUtils.showConfirmPopup(this, R.layout.pop_cancel_attention_tip, "取消关注", titleLayout, object : ServiceCallback {
                        override fun onSuccess() {
                            val rechargePresenter = presenter
                            // rechargeInitResult is read when the user confirms, not when the popup
                            // opened, so its value at confirm time is used.
                            val classifygameId = rechargeInitResult!!.data.classifygameId
                            val map = HashMap<String, Any>()
                            map["classifygameId"] = classifygameId
                            val model = rechargePresenter.model
                            BasePresenter.addCommonParams(map)
                            android.support.v4.media.a_2.o(2, 0, model.cancelAttention(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                .subscribe(RechargeCancelAttentionConsumer(rechargePresenter), RechargeErrorConsumer(rechargePresenter))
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
                // The game can only be changed before a result is shown; the search page answers
                // as request 1.
                if (!changeGameDisabled) {
                    startActivityForResult(Intent(this, RechargeGameSearchActivity::class.java), 1)
                }
            }
            R.id.btn_pay -> {
                // The pay button runs its checks in order: a setup, a username (except for type
                // 7), a finished account check and a chosen account. Without an account, the tip
                // for checkAccountResult.status appears, or nothing if that is null.
                if (rechargeInitResult == null) {
                    SdkHelper.showToast(0, "请选择游戏", this)
                    RechargeCommitTracker.trackRechargeCommit(this, rechargeInfo!!.gamename, rechargeType, platformId, pfgameId)
                    return
                }

                if (StringUtil.isEmpty(getUsername()) && rechargeType != 7) {
                    SdkHelper.showToast(0, "请输入游戏账号", this)
                    RechargeCommitTracker.trackRechargeCommit(this, rechargeInfo!!.gamename, rechargeType, platformId, pfgameId)
                    return
                }
                if (checkUserResult == null) {
                    SdkHelper.showToast(0, "正在检查账号", this)
                    RechargeCommitTracker.trackRechargeCommit(this, rechargeInfo!!.gamename, rechargeType, platformId, pfgameId)
                    return
                }

                if (selectedAccount == null) {
                    RechargeCommitTracker.trackRechargeCommit(this, rechargeInfo!!.gamename, rechargeType, platformId, pfgameId)
                    checkAccountResult?.apply {

                        if (data.status == 0) {
                            showRechargeConfirmPopup()
                        } else if (data.status == 1) {
                            if (rechargeInitResult!!.data.platformId == 21) {
                                showSimpleTipPopup()
                            } else {
                                showPaymentPswTipPopup()
                            }
                        } else if (data.status == 2) {
                            showAccountInfoPopup(this)
                        }
                    }

                } else {
                    // Beyond the first-recharge quota the user confirms first; otherwise the order
                    // is placed.
                    if (rebateResult!!.data.isOverCpsFirstRecharge) {
                        showCpsRebateDialog()
                    } else {
                        commitRecharge()
                    }
                }

            }
            R.id.btn_finish -> {
                startActivity(Intent(this, RechargeRecordActivity::class.java))
                finish()
            }

            // Type 2 only: it needs a username, closes the keyboard, shows the price list and
            // starts the account check again, passing 0 where other checks pass -1.
            R.id.ll_select_price ->
                if (rechargeType == 2) {
                    if (StringUtil.isEmpty(getUsername())) {
                        SdkHelper.showToast(0, "请输入账号", this)
                        return
                    }
                    //隐藏输入法
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                    couponSelectDialog!!.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0)

                    if (pfgameId == 0) {
                        return
                    }
                    if (platformId == 0) {
                        return
                    }

                    checkUserResult = null
                    selectedAccount = null
                    iv_loading.visibility = View.VISIBLE
                    iv_loading.startAnimation(loadingAnimation)
                    if (platformId == 12) { // 百度
                        presenter.submitAccountPayment(getUsername(), pfgameId, platformId, "", sourceTag, baiduId)
                    } else {
                        presenter.submitAccountPayment(getUsername(), pfgameId, platformId, "", sourceTag, 0)
                    }
                }
            R.id.ll_check_warning -> {
                // The warning row opens the same tips as the pay button, but not on platform 18
                // and only after a successful account check.
                if (platformId == 18) {
                    return
                }

                if (checkUserResult == null) {
                    return
                }
                if (checkUserResult!!.code != 0) {
                    return
                }
                if (checkAccountResult == null || checkAccountResult!!.data == null) {
                    return
                }

                val data = checkAccountResult!!.data

                if (data.status == 0) {
                    showRechargeConfirmPopup()
                } else if (data.status == 1) {

                    // Platform 21 is read from rechargeInitResult, so a missing result shows nothing.
                    if (rechargeInitResult == null || rechargeInitResult!!.data == null) return

                    if (rechargeInitResult!!.data.platformId == 21) {
                        showSimpleTipPopup()
                    } else {
                        showPaymentPswTipPopup()
                    }
                } else if (data.status == 2) {

                    showAccountInfoPopup(checkAccountResult!!)
                }
            }
            // whitelisted2 accounts get VipDiscountTipsDialog; others get the VIP explanation
            // popup, built once.
            R.id.ll_vip_rebate ->
                if (isWhitelisted2()) {
                    val dialog = VipDiscountTipsDialog(this, isWhitelisted2())
                    dialog.show()
                } else {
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
                    AppUtils.setWindowAlpha(this, 0.5f)

                    if (vipTipPopup != null) {
                        vipTipPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                    } else {
                        vipTipPopup = PopupWindow(vipTipView, (ScreenTools.getWindowsWidth(this) * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
                        vipTipPopup!!.animationStyle = R.style.Animation
                        vipTipPopup!!.isTouchable = true
                        vipTipPopup!!.isOutsideTouchable = true
                        vipTipPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
                        vipTipPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                    }
                    vipTipPopup!!.setOnDismissListener { AppUtils.setWindowAlpha(this, 1.0f) }
                }
            R.id.ll_coupon -> {

                // The coupon page needs an amount and a coupon summary; it answers as request 3
                // and gets the amount as money.
                if (android.support.v4.media.c_2.y(etPrice)) return
                // 优惠券列表
                if (couponResult == null) return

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
                    intent.putExtra("money", etPrice.text.toString().toInt())
                }

                startActivityForResult(intent, 3)

            }
            R.id.bt_pay_blue -> {
                // Customer service: platforms 8, 21, 13, 18 and the XiYou and YingYongBao families
                // open help with fixed keys; others go through openHelpService with the platform
                // id.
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
                            put("value", createOrderResult!!.data.orderId)
                        })
                        errorInfo.put(JSONObject().apply {
                            put("label", "订单异常原因")
                            put("value", "")
                        })
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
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
                    HelperUtils.openHelpService(platformId, "充值界面", this)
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
                // Needs rechargeMsgResult. YingYongBao shows its text, and types 5 and 6 their own
                // (XiYou has one for type 6); other types show nothing.
                rechargeMsgResult?.run {

                    if (remarkView == null) remarkView = LayoutInflater.from(this@RechargeActivity).inflate(R.layout.pop_screenshot_tip, null)

                    val tvContent = remarkView!!.findViewById<TextView>(R.id.tv_content)
                    val btnClose = remarkView!!.findViewById<TextView>(R.id.btn_close)
                    val tvTitle = remarkView!!.findViewById<TextView>(R.id.tv_title)
                    tvTitle.text = "如何填写备注"

                    val result = data
                    if (isYingYongBaoPlatform()) {
                        tvContent.text = Html.fromHtml(result.yybRechargeMsg)
                    } else if (rechargeType == 5) {
                        tvContent.text = Html.fromHtml(result.lxRechargeMsg)
                    } else if (rechargeType == 6) {
                        tvTitle.text = "充值内容示例"
                        tvContent.text = Html.fromHtml(if (isXiYouPlatform()) result.xiRechargeMsg else result.jyRechargeMsg)
                    } else {
                        return
                    }

                    btnClose.setOnClickListener { if (remarkPopup != null && remarkPopup!!.isShowing) remarkPopup!!.dismiss() }
                    AppUtils.setWindowAlpha(this@RechargeActivity, 0.5f)

                    if (remarkPopup != null) {
                        remarkPopup!!.showAtLocation(ll_info, Gravity.CENTER, 0, 0)
                    } else {
                        remarkPopup = PopupWindow(remarkView, (ScreenTools.getWindowsWidth(this@RechargeActivity) * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
                        remarkPopup!!.animationStyle = R.style.Animation
                        remarkPopup!!.isTouchable = true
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
                // Copies from the last order status; orderInfo must be set.
                clipboardManager.text = orderInfo!!.data.inputAccount
                SdkHelper.showToast(0, "已复制", this)
            }
            R.id.tv_psw_copy -> {

                val clipboardManager1 = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager1.text = orderInfo!!.data.inputPassword
                SdkHelper.showToast(0, "已复制", this)
            }
            R.id.tv_tencent_change -> {

                // Needs a check answer; the TencentChildAccountPopup is built once from it.
                if (checkUserResult == null) return
                if (tencentAccountPopup == null) {
                    tencentAccountPopup = TencentChildAccountPopup(this, checkUserResult!!, this)
                }
                tencentAccountPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            }
            R.id.tv_account_help -> {

                val platfromId = platformId
                try {
                    // Tracked first. XiYou and YingYongBao open guide dialogs 0 and 2; others get
                    // a help popup with a per-platform line and image. Platforms 16, 18, 19 and 1
                    // return without a popup; an unlisted platform shows the popup with what it
                    // held before.
                    EventTracker.report("recharge_account_help_button_clicks", "充值页-账号栏引导按钮-点击数", JSONObject().apply {
                        TrackingParamsFiller.fillCommonParams(this@RechargeActivity, this)
                        put("Buff_platfromId", platfromId)
                    })
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (rechargeInitResult == null) return

                if (isXiYouPlatform()) {
                    showGuideDialog(0)
                    return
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

                    if (rechargeInitResult == null || rechargeInitResult!!.data == null) return

                    if (rechargeInitResult!!.data.platformId == 6) {
                        tvContent.text = "游戏内点击浮标即可看到账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_yxf.png").into(ivImg)
                    } else if (rechargeInitResult!!.data.platformId == 3 || rechargeInitResult!!.data.platformId == 4) {
                        tvContent.text = "游戏内点击浮标，头像右侧即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_kuaiyong.png").into(ivImg)
                    } else if (rechargeInitResult!!.data.platformId == 5) {
                        tvContent.text = "游戏内点击浮标，账户模块下，ID即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_guopan.png").into(ivImg)
                    } else if (rechargeInitResult!!.data.platformId == 7) {
                        tvContent.text = "游戏内点击浮标即可看到账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_yxj.png").into(ivImg)
                    } else if (rechargeInitResult!!.data.platformId == 9) {
                        tvContent.text = "游戏内点击浮标，点击“账户”，头像右侧乐号即为游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_dangle.png").into(ivImg)
                    } else if (rechargeInitResult!!.data.platformId == 12) {
                        tvContent.text = "游戏内点击浮标，点击“我的”，头像下方即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_baidu.png").into(ivImg)
                    } else if (rechargeInitResult!!.data.platformId == 13) {
                        tvContent.text = "游戏内点击浮标，点击“福利”，头像右侧即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_360.png").into(ivImg)
                    } else if (rechargeInitResult!!.data.platformId == 14) {
                        tvContent.text = "游戏内点击浮标，点击“账户”，头像右侧即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_TT.png").into(ivImg)
                    } else if (rechargeInitResult!!.data.platformId == 15) {
                        tvContent.text = "游戏内点击浮标，点击“用户”，玩家信息即为游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_leyou.png").into(ivImg)
                    } else if (rechargeInitResult!!.data.platformId == 16 || rechargeInitResult!!.data.platformId == 18 || rechargeInitResult!!.data.platformId == 19) {
                        return
                    } else if (rechargeInitResult!!.data.platformId == 20) {
                        tvContent.text = "游戏内点击浮标即可看到账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_KK.png").into(ivImg)
                    } else if (rechargeInitResult!!.data.platformId == 1) {
                        return
                    } else if (rechargeInitResult!!.data.platformId == 8) {
                        tvContent.text = "登录游戏，点击浮标，“点击我的”，用户ID即游戏账号"
                        Glide.with(this).load("http://cdn.example/recharge/recharge_account_help_jiuyou.png").into(ivImg)
                    } else if (rechargeInitResult!!.data.platformId == 21) {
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
                // Both the rebate and the setup answers are needed; gameDiscount is read with !!.
                val rebateData = rebateResult
                val rebateInitData2 = rechargeInitResult
                if (rebateData == null || rebateInitData2 == null || rebateData.data == null || rebateInitData2.data == null) return
                val recharge = rebateInitData2.data
                val gameDiscount = rebateData.data.discountVo
                val statusList = gameDiscount?.getDiscountVoList()
                val exclusiveGameInfo = ExclusiveGameInfo(recharge.realGamename, recharge.suffixGamename, recharge.gameicon, recharge.btTagInfoList)
                val dialog = ExclusiveDiscountDialog(this, exclusiveGameInfo, gameDiscount!!.type, statusList)
                dialog.show()
            }

            R.id.tv_exclusive_discount_desc -> {// 专属优惠描述点击

                val rebate = rebateResult
                val data = rebate?.data ?: return

                // 折扣数据
                val exclusiveDiscountVo = data.exclusiveDiscountVo
                if (exclusiveDiscountVo == null || exclusiveDiscountVo.exclusiveDiscountVoList.isEmpty()) return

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
     * Confirmation before committing past the first-recharge quota; RechargeSuccessCallback
     * receives the choice.
     */
    private fun showCpsRebateDialog(){
        val dialog = TwoOptionsTipDialog(this, "确认充值",
            getString(R.string.cps_first_recharge_confirm_tips),
            "取消", "确认充值", RechargeSuccessCallback(this) as (Boolean) -> Unit)
        dialog.show()

    }


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Back while the channel popup shows opens the give-up popup and consumes the key.
     */
    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && dialogHelper != null && dialogHelper!!.isShowing) {
            showRechargeMethodPopup()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The new intent replaces the old one, and initViews runs again with a new sourceTag and new
     * listeners.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.e("-----", "onNewIntent")
        setIntent(intent)
        initViews()
    }

    final override fun onResume() {
        super.onResume()
        bindingAccount = true
    }

    final override fun onPause() {
        super.onPause()
        bindingAccount = false
    }

    final override fun onDestroy() {

        // If a field had focus, step 17 reports which one (1 to 6) and whether it held text,
        // unless a result was shown.
        if (focusedField != 0) {
            var odd = false//是否修改过，默认false
            when (focusedField) {
                1 -> odd = !StringUtil.isEmpty(getUsername())
                2 -> odd = !c_2.y(etPassword)
                3 -> odd = !c_2.y(etArea)
                4 -> odd = !c_2.y(etRoleName)
                5 -> odd = !c_2.y(etPrice)
                6 -> odd = !c_2.y(etRemark)
            }
            if (!changeGameDisabled)
                e.submitRecharge(
                    sourceTag, rechargeInitResult?.data?.pfgameId ?: 0, rechargeInitResult?.data?.platformId ?: 0,
                    17, sourceType, channelType, focusedField, if (odd) 1 else 0
                )
        }
        if (balanceCodeDialog?.isShowing == true) {
            balanceCodeDialog?.dismiss()
        }
        // After super, destroyed is set and both handlers are cleared, so pending polls and
        // payment messages are dropped.
        super.onDestroy()
        destroyed = true
        pollHandler?.apply {
            pollRunnable?.let { removeCallbacks(it) }
        }
        pollHandler = null
        pollRunnable = null
        payHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Closes the verified-name popup and shows the server message.
     */
    final override fun showSubmitResult(result: BaseResult) {
        resultPopup?.dismiss()
        SdkHelper.showToast(0, result.message, this)
    }

    /**
     * QQ彈窗
     */
    fun showQqLoginPopup() {
        // Personal account popup, opened from the status-7 choice and after code 1025. Cancel goes
        // back to the login choice; confirm needs both fields and sends checkOrderAccount mode 2
        // with them.
        if (qqPopupView == null) {
            qqPopupView =
                LayoutInflater.from(this).inflate(R.layout.pop_commit_qq_psw, null)
        }
        val qqEdit = qqPopupView!!.findViewById<View>(R.id.et_qq) as EditText
        val pswEdit = qqPopupView!!.findViewById<View>(R.id.et_psw) as EditText
        val cancelBtn = qqPopupView!!.findViewById<View>(R.id.btn_cancel) as Button
        val confirmBtn = qqPopupView!!.findViewById<View>(R.id.btn_confirm) as Button

        cancelBtn.setOnClickListener {
            qqPopup!!.dismiss()
            ConfirmPopupUtils.showButtonPopup(this@RechargeActivity, "选择登录方式", titleLayout, object :
                ServiceCallback {
                override fun onSuccess() {
                    showQqLoginPopup()
                }

                override fun onFailure() {
                    e.checkOrderAccount(1, orderInfo!!.data.orderId, "", "")
                }

            }, "您可以选择使用自己未登录过该游戏的个人QQ号，或领取平台账号", "领取平台账号", "使用个人QQ号(推荐)")
        }

        confirmBtn.setOnClickListener {
            if (c_2.y(qqEdit) || c_2.y(pswEdit)) {
                SdkHelper.showToast(0, "请输入QQ号和密码", this@RechargeActivity)
            } else {
                e.checkOrderAccount(
                    2,
                    orderInfo!!.data.orderId,
                    qqEdit.text.toString(),
                    pswEdit.text.toString()
                )
                qqPopup!!.dismiss()
            }
        }

        AppUtils.setWindowAlpha(this, 0.5f)
        if (qqPopup != null) {
            qqPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
        } else {
            qqPopup = PopupWindow(
                qqPopupView, (ScreenTools.getWindowsWidth(this) * 0.88).toInt(),
                ConstraintLayout.LayoutParams.WRAP_CONTENT, true
            )
            qqPopup!!.animationStyle = R.style.Animation
            qqPopup!!.isTouchable = true
            qqPopup!!.isOutsideTouchable = false
            qqPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
            qqPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
        }

        AppUtils.setWindowAlpha(this, 0.5f)
        qqPopup!!.setOnDismissListener {
            AppUtils.setWindowAlpha(this@RechargeActivity, 1.0f)
        }
    }

    /**
     * EventBus pay_finish: the same result layout, with charge_finish posted with the received
     * type. createOrderResult and rechargeInitResult must be set.
     */
    @Subscriber(tag = "pay_finish", mode = ThreadMode.MAIN)
    open fun payFinish(type: Int) {

        changeGameDisabled = true
        ll_info.visibility = View.GONE
        rlBottom.visibility = View.GONE
        rl_intro.visibility = View.GONE
        ll_coupon.visibility = View.GONE
        tv_search.visibility = View.GONE
        updateRebateViews(false, false)
        clExclusiveFirstRechargeTag.visibility = View.GONE
        tvVipDiscountLimit.visibility = View.GONE
        ll_img.visibility = View.GONE
        ll_pay_result.visibility = View.VISIBLE
        rl_pay_discount.visibility = View.VISIBLE
        rl_contact_custom.visibility = View.VISIBLE
        ll_recharge_over.visibility = View.VISIBLE
        if (ll_vip.visibility == View.VISIBLE && continuousRecharge) {
            ll_vip.visibility = View.GONE
        }
        e.getOrderInfo(createOrderResult!!.data.orderId)
        if (platformId == 6) {
            createOrderResult?.let {
                e.queryBindStatus(getUsername(), it.data.money)
            }
        }
        e.fetchClassifyGame(rechargeInitResult!!.data.classifygameId)
        EventBus.getDefault().post(type, "charge_finish")
    }

    /**
     * Guide 0 shows how to find the game number, 1 the picture example, 2 how to find the openID;
     * each needs rechargeMsgResult and a non-empty link.
     */
    fun showGuideDialog(index: Int) {
        rechargeMsgResult?.let {
            val data = it.data?:return
            when (index) {
                0 -> {
                    val xiRechargeGuideCdn = data.xiRechargeGuideCdn
                    if (StringUtil.isNotEmpty(xiRechargeGuideCdn)) {
                        val guideDialog = LingXiHelperDialog(
                            this,
                            "如何查游戏号？", "", xiRechargeGuideCdn
                        )
                        guideDialog.show()
                    }
                }
                1 -> {
                    val xiRechargePostMsg = data.xiRechargePostMsg
                    if (StringUtil.isNotEmpty(xiRechargePostMsg)) {
                        val guideDialog = LingXiHelperDialog(
                            this, "图片示例",
                            "截图中请标注需要充值的道具，截图需完整展示道具所在页面和具体道具。",
                            xiRechargePostMsg
                        )
                        guideDialog.show()
                    }
                }
                2 -> {
                    val yybRechargeGuideCdn = data.yybRechargeGuideCdn
                    if (StringUtil.isNotEmpty(yybRechargeGuideCdn)) {
                        val guideDialog = LingXiHelperDialog(
                            this,
                            "如何查openID？", "根据应用宝平台查询openID进行操作指引", yybRechargeGuideCdn
                        )
                        guideDialog.show()
                    }
                }
            }
        }
    }

    /**
     * data 1 hides the follow row; any other value shows it with the follow button. The result
     * page view is tracked with 2 for followed, 1 otherwise.
     */
    final override fun showBindResult(result: BaseIntResult) {
        attentionState = result.data
        if (result.data == 1) {
            ll_attention.visibility = View.GONE
        } else {
            ll_pay_over.visibility = View.VISIBLE
            ll_attention.visibility = View.VISIBLE
            tv_attention.text = "+ 关注"
            tv_attention.setTextColor(-0xa0e4)
            tv_attention.setBackgroundResource(R.drawable.bg_round_2_orange2)
        }
        val gameName = rechargeInfo!!.gamename
        val attentionInt = if (result.data == 1) 2 else 1
        try {
            val jsonObject = JSONObject()
            TrackingParamsFiller.fillCommonParams(this, jsonObject)
            jsonObject.put("Buff_platfromId", platformId)
            jsonObject.put("Buff_game_id", pfgameId)
            jsonObject.put("Buff_game_name", gameName)
            jsonObject.put("recharge_result_show_attention", attentionInt)
            EventTracker.trackEvent("recharge_result_scan_num", "充值结果页-浏览数", jsonObject)
        } catch (e1: JSONException) {
            e1.printStackTrace()
        }
    }



    /**
     * 展示支付密码输入弹框
     *
     * @param mode 0 仅验证支付密码，其他值 显示订单金额
     */
    fun showPayPasswordPopup(mode: Int) {
        passwordMode = mode
        if (null == passwordPopupView) passwordPopupView =
            LayoutInflater.from(this@RechargeActivity).inflate(R.layout.pop_input_pay_psw, null)
        val closeIv = passwordPopupView?.findViewById<ImageView>(R.id.iv_input_pay_psw_close)
        val payView = passwordPopupView?.findViewById<PayPsdInputView>(R.id.payview)
        val moneyTv = passwordPopupView?.findViewById<TextView>(R.id.tv_input_pay_psw_money)
        val titleTv = passwordPopupView?.findViewById<TextView>(R.id.tv_title)
        val contentLayout = passwordPopupView?.findViewById<LinearLayout>(R.id.ll_content)
        // The keyboard is toggled open and the input takes focus so digits can be typed at once.
        KeyboardUtils.toggleSoftInput(this@RechargeActivity)
        //打开软键盘
        payView?.isFocusable = true
        payView?.isFocusableInTouchMode = true
        payView?.requestFocus()
        // Mode 0 hides the amount and sets new params on the title, close icon and input; mode 1
        // shows the order money.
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
            moneyTv?.setText("" + createOrderResult!!.data.money)
        }
        closeIv?.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                passwordPopup!!.dismiss()
            }
        })
        // The input is cleared and its listener replaced on every call.
        payView?.clearInput()
        val passwordInputListener: PayPsdInputView.PasswordInputListener =
            object : PayPsdInputView.PasswordInputListener {
                // Full password typed: channel 6 pays with it, and showOrderPay handles status 3
                // for a wrong password.
                override fun inputFinished(inputPsd: String) {
                    LogUtils.e(tag, "密碼输入完毕")
                    presenter.orderPay(
                        createOrderResult!!.data.orderId,
                        6,
                        inputPsd,
                        sourceTag,
                        "",
                        0
                    )
                    DialogLoader.showLoading(this@RechargeActivity)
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
        payView?.presetPassword = ""
        payView?.passwordListener = passwordInputListener
        AppUtils.setWindowAlpha(this@RechargeActivity, 0.5f)
        val popup = passwordPopup
        if (null != popup) {
            val offsetY = ScreenTools.dip2px(this@RechargeActivity, -40.0f)
            popup.showAtLocation(btn_pay, Gravity.CENTER, 0, offsetY)
            VdsAgent.showAtLocation(popup, btn_pay, Gravity.CENTER, 0, offsetY)
        } else {
            passwordPopup = PopupWindow(
                passwordPopupView,
                (ScreenTools.getWindowsWidth(this@RechargeActivity) * 0.8).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            passwordPopup?.setAnimationStyle(R.style.Animation)
            passwordPopup?.setTouchable(true)
            passwordPopup?.setOutsideTouchable(false)
            passwordPopup?.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
            val offsetY = ScreenTools.dip2px(this@RechargeActivity, -40.0f)
            passwordPopup?.showAtLocation(btn_pay, Gravity.CENTER, 0, offsetY)
            VdsAgent.showAtLocation(passwordPopup, btn_pay, Gravity.CENTER, 0, offsetY)
        }
        passwordPopup?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                AppUtils.setWindowAlpha(this@RechargeActivity, 1f)
            }
        })
    }

    /**
     * EventBus recharge_float_report: reports the classify game id with type 5 once the setup
     * exists.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "recharge_float_report")
    fun report(s: String) {
        if (null != rechargeInitResult) {
            val classfyId = rechargeInitResult!!.data.classifygameId
            EventTracker.report(this, "" + classfyId, "5")
        }
    }

    /**
     * Shows the give-up popup, built once, and tracks the close of the channel popup.
     */
    fun showRechargeMethodPopup() {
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
        DialogLoader.showLoading(this@RechargeActivity)
    }


    /**
     * Row for the first-pay limit; showRechargeInit hides it together with tv_intro5 when the
     * setup has no such text.
     */
    @BindView(8655)
    @JvmField
    internal var firstPayLimitView: View? = null

    /**
     * Setup answer: loads previous accounts, stores the setup, writes the guide, then sets labels
     * and inputs per platform and per rechargeType, shows tip popups and, on some platforms, the
     * first-recharge notice. rechargeInfo must be set.
     */
    override fun showRechargeInit(
        rechargeInitResult: RechargeInitResult,
        channelType: Int
    ) {
        val multiple = pfgameId
        val channelId = platformId
        val limitParams = HashMap<String, Any>()
        android.support.v4.media.a_2.q(multiple, limitParams, "pfgameId", channelId, "platformId")
        val limitObservable = presenter.model.getRechargeRecord(limitParams)
        val ioScheduler = Schedulers.io()
        android.support.v4.media.a_2.o(2, 0, limitObservable.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()))
            .subscribe(CallbackDispatcher(8, presenter), InitRechargeErrorConsumer())

        KeyboardUtils.showSoftInput(etUsername)
        this.rechargeInitResult = rechargeInitResult

        this.channelType = channelType

        showPlatformIntro(rechargeInitResult)

        // Step 2 is sent only when a channel is given.
        if (channelType != 0) {
            presenter.submitRecharge(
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

        // amountType decides the rounding of every price computed after this.
        amountType = dataBean!!.amountType


        tvNull.visibility = View.GONE
        rl_feature.visibility = View.GONE
        rl_intro.visibility = View.VISIBLE

        if (!StringUtil.isEmpty(dataBean!!.gameicon)) {
            Glide.with(this).load(dataBean!!.gameicon).apply(glideOptions!!)
                .into(ivIcon)
        } else {
            ivIcon.setImageResource(R.drawable.classify_list_default)
        }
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
        // Rebate texts start hidden; showRebate2 shows them later.
        setViewVisible(rebate, false)
        setViewVisible(tvRebate, false)

        // YingYongBao has no password or contact row.
        val yyb = RechargePlatformType.isYingYongBaoPlatFrom(dataBean!!.platformId)
        setViewVisible(llPassword, !yyb)
        setViewVisible(ll_contact, !yyb)
        rechargeType = dataBean!!.rechargeType
        // Platform 19 asks for a QQ number and password, 18 shows its own notes, 21 its own notes
        // and help, and every other platform the plain account form.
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
        // Platform 8 shows rlJiuyou except in the BuffFlavorChecker.isBuffFlavor() build.
        if (dataBean!!.platformId == 8) {
            rlJiuyou.visibility = if (BuffFlavorChecker.isBuffFlavor()) View.GONE else View.VISIBLE
        } else {
            rlJiuyou.visibility = View.GONE
        }
        if (RechargePlatformType.isXiYouPlatFrom(dataBean!!.platformId)) {
            username.text = "游戏号"
            etUsername.hint = "请输入游戏号"
            tv_account_help.text = "如何查游戏号"
            rlXiYou.visibility = View.VISIBLE
            rlIntroNew.visibility = View.GONE
            setViewVisible(llEndPhone, true)
            var endNumber = false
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
            // Phone length limit: 4 digits for tail numbers, 11 for full numbers, matching the
            // phoneType read by the length watcher.
            etEndPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(if (endNumber) 4 else 11))
        } else {
            tv_account_help.text = "如何查账号？"
            rlXiYou.visibility = View.GONE
            ivUploadDesc.visibility = View.GONE
            setViewVisible(llEndPhone, false)
        }

        // Layout per rechargeType: which amount input, remark, upload, username and QQ rows
        // appear, plus requests some types need (price list for 2, guide texts for 5 and 6, an
        // account check at once for 7 and 8).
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
                ll_contact.visibility = View.VISIBLE
                ll_et_username.visibility = View.VISIBLE
                ll_tencent_remark.visibility = View.GONE
                ll_tencent.visibility = View.GONE
                tv_tencent_change.visibility = View.GONE
                ll_img.visibility = View.VISIBLE
                presenter.getRechargeMsg()

            }
            6 -> {
                ll_contact.visibility = View.GONE
                etPrice.visibility = View.VISIBLE
                tv_select_price.visibility = View.GONE
                input_tip.visibility = View.GONE
                iv_select_price.visibility = View.GONE
                setViewVisible(ll_tidan, !isNoApplyPlatform())
                setViewVisible(ll_img, !isNoApplyPlatform())
                setViewVisible(ll_remark, !isNoApplyPlatform())
                ll_et_username.visibility = View.VISIBLE
                ll_tencent_remark.visibility = View.GONE
                ll_tencent.visibility = View.GONE
                tv_tencent_change.visibility = View.GONE
                presenter.getRechargeMsg()

            }
            // Type 7 checks the setup's own account at once, so no username is typed.
            7 -> {
                rlIntroNew.visibility = introNewVisibility()
                etPrice.visibility = View.VISIBLE
                tv_select_price.visibility = View.GONE
                input_tip.visibility = View.GONE
                iv_select_price.visibility = View.GONE
                ll_tidan.visibility = View.GONE
                ll_remark.visibility = View.GONE
                ll_et_username.visibility = View.GONE
                ll_tencent_remark.visibility = View.GONE
                ll_tencent.visibility = View.GONE
                iv_loading.visibility = View.VISIBLE
                iv_loading.startAnimation(loadingAnimation)
                tv_tencent_change.visibility = View.GONE
                ll_img.visibility = View.GONE
                this.presenter.submitAccountPayment(
                    dataBean!!.account, dataBean!!.pfgameId,
                    dataBean!!.platformId, "", this.sourceTag, -1
                )

            }
            // Type 8 fills in the setup's account, loads the account list through
            // getTencentAccount and checks the account.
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
                    transferModel.getTencentAccount(transferParams).subscribeOn(ioScheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                ).subscribe(RechargeCheckUserConsumer(presenter), RechargeMsgErrorLogConsumer())
                this.presenter.submitAccountPayment(
                    dataBean!!.account, dataBean!!.pfgameId,
                    dataBean!!.platformId, "", this.sourceTag, -1
                )
            }
        }

        // YingYongBao settings are applied after the type switch, so they win over it.
        if (yyb) {//应用宝
            setViewVisible(ll_img, true)
            setViewVisible(ll_remark, true)
            setViewVisible(rlYingYongBao, true)
            username.text = "openID:"
            etUsername.hint = "请输入openID"
            tv_account_help.text = "如何查openID?"
            setViewVisible(ll_tidan, true)
            presenter.getRechargeMsg()
        } else {
            setViewVisible(rlYingYongBao, false)
        }
        //根据配置 展示提示
        if (dataBean!!.txTipType == 1) {
            if (tipPopup == null) {
                tipPopup = RechargeTencentFirstPopup(this)
            }
            tipPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
        } else if (dataBean!!.txTipType == 2) {
            //首次转运提示
            if (!PreferencesUtils.getBoolean(this, "recharge_tencent_first", false)) {
                if (contentView == null) {
                    contentView = LayoutInflater.from(this)
                        .inflate(R.layout.pop_recharge_tencent_first_game, null)
                }
                val btn_close = contentView!!.findViewById<TextView>(R.id.btn_close)
                val cb_no = contentView!!.findViewById<CheckBox>(R.id.cb_no)
                // The close button gets the check box, so its listener can read it.
                btn_close.setOnClickListener(RechargeTencentFirstClickListener(this, cb_no))

                AppUtils.setWindowAlpha(this, 0.5f)

                if (tencentFirstPopup != null) {
                    tencentFirstPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                } else {
                    tencentFirstPopup = PopupWindow(
                        contentView, (ScreenTools.getWindowsWidth(this) * 0.88).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT, true
                    )

                    tencentFirstPopup!!.animationStyle = R.style.Animation
                    tencentFirstPopup!!.isTouchable = true
                    tencentFirstPopup!!.isOutsideTouchable = false
                    tencentFirstPopup!!.setBackgroundDrawable(
                        BitmapDrawable(
                            resources,
                            null as Bitmap?
                        )
                    )

                    tencentFirstPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
                }

                tencentFirstPopup!!.setOnDismissListener(RechargeDismissListener(this))
            }
        }
        // Tracks the type: 2 for types 5 and 6, 1 otherwise.
        val typeId = if (rechargeType != 5 && rechargeType != 6)
            1
        else
            2
        if (typeId != 0) {
            val typeName = rechargeInfo!!.platformId
            try {
                val params = JSONObject()
                TrackingParamsFiller.fillCommonParams(this, params)
                params.put("Buff_recharge_type", typeId)
                params.put("Buff_platfromId", typeName)
                EventTracker.track("recharge_switch_num", "充值页-切换数", params)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // The notice dialog gets the classified game id in its amount property and
        // CallbackRouter(15) as listener.
        loadingDialog.amount = dataBean!!.classifygameId

        loadingDialog.listener = CallbackRouter(15, this)
        val realPlatformId = platformId
        // First-recharge notice on 18, 13, 21, 8, XiYou and YingYongBao when isFristRechargeGame
        // is 1; otherwise platform 18 still shows a contact-service version.
        if (realPlatformId == 18 || realPlatformId == 13 || realPlatformId == 21
            || realPlatformId == 8 || isFirstTipPlatform() || isNoApplyPlatform()
        ) {
            if (dataBean!!.isFristRechargeGame == 1) {
                loadingDialog.show()
                val realChannelId = platformId
                val content = if (RechargePlatformType.isXiYouPlatFrom(realChannelId)) {
                    val content = SpannableString(R.string.recharge_first_tip_xi_you.getStringResource())
                    // Each phrase found in the XiYou text gets the app color; a phrase that is not
                    // found is skipped.
                    listOf("点卡有效期为30天自然日", "可多次", "可累计1次").forEach {
                        val start = content.indexOf(it, 0)
                        if (start != -1) {
                            val end = start + it.length
                            content.setSpan(
                                ForegroundColorSpan(R.color.appColor.getColorResource()),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                    content
                } else {
                    R.string.recharge_first_tip_content.getStringResource()
                }
                loadingDialog.binding.infoView.text = content
                val gravity =
                    if (RechargePlatformType.isXiYouPlatFrom(realChannelId)) Gravity.START else Gravity.CENTER
                loadingDialog.binding.infoView.gravity = gravity
                trackFirstRechargePopup(platformId, dataBean!!.classifygameId)
            } else {
                if (platformId == 18) {
                    loadingDialog.show()
                    loadingDialog.binding.cancelView.text = "联系客服"
                    loadingDialog.binding.titleView.text = "已联系 跳过"
                    loadingDialog.binding.infoView.text = "充值前请联系客服，确认充值信息"
                    trackFirstRechargePopup(platformId, dataBean!!.classifygameId)
                }
            }
        }
    }

    var permissionTipPopup: PopupWindow? = null

    var permissionTipView: View? = null

    var setPswTipView: View? = null

    /**
     * Closes the keyboard and shows the NotRebateAccountPopup, built once with the
     * checkAccountResult of that moment.
     */
    fun showPaymentPswTipPopup() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(
            window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
        paymentPswTipPopup?: let {
            paymentPswTipPopup = NotRebateAccountPopup(this,onClickListener, rechargeInfo,checkAccountResult)
        }
        paymentPswTipPopup?.let {
            it.showAtLocation(rlParent, Gravity.CENTER,0,0)
            VdsAgent.showAtLocation(it, rlParent, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * This override stops the loader, sends step 12 and shows the verified-name popup; its confirm
     * button gets the name and card fields.
     */
    override fun dismissDialog() {
        DialogLoader.stopLoading()
        presenter.submitRecharge(sourceTag,
            rechargeInitResult?.data?.pfgameId?:0,
            rechargeInitResult?.data?.platformId?:0,
            12, sourceType, channelType, 0, 0)
        if (verifiedNameView == null) {
            verifiedNameView = LayoutInflater.from(this).inflate(R.layout.pop_verified_name, null)
        }
        if (arrowUpDrawable == null) {
            arrowUpDrawable = resources.getDrawable(R.drawable.arrow_up_blue)

            arrowUpDrawable!!.setBounds(
                0, 0,
                arrowUpDrawable!!.minimumWidth,
                arrowUpDrawable!!.minimumHeight
            )
        }

        if (arrowDownDrawable == null) {
            arrowDownDrawable = resources.getDrawable(R.drawable.arrow_down_blue)

            arrowDownDrawable!!.setBounds(
                0, 0,
                arrowDownDrawable!!.minimumWidth,
                arrowDownDrawable!!.minimumHeight
            )
        }



        val etName = verifiedNameView!!.findViewById<EditText>(R.id.et_name)
        val etCard = verifiedNameView!!.findViewById<EditText>(R.id.et_card)
        val btnCancel = verifiedNameView!!.findViewById<Button>(R.id.btn_cancel)
        val btnConfirm = verifiedNameView!!.findViewById<Button>(R.id.btn_confirm)
        val llTip = verifiedNameView!!.findViewById<LinearLayout>(R.id.ll_tip)
        val tvTipClose = verifiedNameView!!.findViewById<TextView>(R.id.tv_tip_close)

        tvTipClose.setOnClickListener(RechargeDetailToggleListener(this,llTip,tvTipClose))
        btnCancel.setOnClickListener(RechargeResultDismissClickListener(this))
        btnConfirm.setOnClickListener(RechargeSubmitClickListener(this,etCard,etName))

        AppUtils.setWindowAlpha(this, 0.5f)
        if (resultPopup != null) {
            resultPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            VdsAgent.showAtLocation(resultPopup, titleLayout, Gravity.CENTER, 0, 0)
        } else {

            val width = (ScreenTools.getWindowsWidth(this) * 0.88).toInt()
            resultPopup = PopupWindow(verifiedNameView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            resultPopup!!.setAnimationStyle(R.style.Animation)
            resultPopup!!.isTouchable = true
            resultPopup!!.isOutsideTouchable = false
            resultPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))

            resultPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            VdsAgent.showAtLocation(resultPopup, titleLayout, Gravity.CENTER, 0, 0)
        }
        AppUtils.setWindowAlpha(this, 0.5f)
        resultPopup!!.setOnDismissListener(RechargeResultPopupDismissListener(this))

    }

    /**
     * Server tip in a ConfirmDialog; MultiPurposeHandler(4) gets the bundle for the next step.
     */
    override fun showRechargeTip(b2: String,bundle: Map<String, Any>) {
        val config = ConfirmDialog.ConfirmConfig().apply {
            title = "温馨提示"
            content = b2
            listener = MultiPurposeHandler(this@RechargeActivity, 4, bundle)
        }
        val dialog: Dialog = ConfirmDialog(this, config)
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    /**
     * Status 0: a new AccountDownloadPopup each time, stored so that notifyProgress and the close
     * button reach it.
     */
    fun showRechargeConfirmPopup() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(
            window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
        val listener = AccountDownloadPopup(this, onClickListener,rechargeInfo,checkAccountResult)
        backupProgressListener = listener
        listener.showAtLocation(rlParent, Gravity.CENTER,0,0)
        VdsAgent.showAtLocation(listener, rlParent, Gravity.CENTER, 0, 0)
    }

    /**
     * Replaces the previous accounts and marks the first as current; a null answer changes
     * nothing.
     */
    override fun showRechargeRecords(rechargeRecordResponse: RechargeRecordResultNew?) {
        if (rechargeRecordResponse == null || rechargeRecordResponse.dataList == null) {
            return
        }
        recordList.clear()
        recordList.addAll(rechargeRecordResponse.dataList)
        if (recordList.size > 0) {
            recordList[0].isCurrent = true
        }
        recordAdapter!!.notifyDataSetChanged()
    }

    /**
     * Status 2: a new AccountInfoPopup each time, stored for the close and use buttons.
     */
    fun showAccountInfoPopup(checkGetAccountResult: CheckGetAccountResult?) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(
            window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
        val listener = AccountInfoPopup(this, onClickListener,checkGetAccountResult)
        accountInfoPopup = listener
        listener.showAtLocation(rlParent, Gravity.CENTER,0,0)
        VdsAgent.showAtLocation(listener, rlParent, Gravity.CENTER, 0, 0)
    }

    /**
     * Status 1 on platform 21: the NoRebateAccountPopup is created once and shown centered.
     */
    fun showSimpleTipPopup() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(
            window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
        if (lenovoDialog!=null){
            lenovoDialog!!.showAtLocation(rlParent, Gravity.CENTER,0,0)
            VdsAgent.showAtLocation(lenovoDialog, rlParent, Gravity.CENTER, 0, 0)
        }else{
            lenovoDialog = NoRebateAccountPopup(this, onClickListener)
            lenovoDialog!!.showAtLocation(rlParent, Gravity.CENTER,0,0)
            VdsAgent.showAtLocation(lenovoDialog, rlParent, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * Wires the presenter by hand: DoubleCheck.provider keeps one instance per provider, the model
     * comes from the repository manager, and the view binding is built from RechargeModule(this).
     */
    override fun injectComponent(appComponent: AppComponent) {
        val rechargeModule = RechargeModule(this)
        val modelDependency = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(UserModelFactory(modelDependency, 5))
        val modelBinding = DoubleCheck.provider(ModelProviderFactory(rechargeModule, modelProvider, 19))
        val viewBinding = DoubleCheck.provider(ProvisionSwitchQ(19, rechargeModule))
        presenter = RechargePresenter(modelBinding.get() as RechargeOrderModel, viewBinding.get() as RechargeView)
    }

    /**
     * Only stores the check answer; nothing on screen changes.
     */
    override fun showUserVerify(checkUserResult: CheckUserResult?) {
        this.checkUserResult = checkUserResult
    }

    /**
     * Notification permission tip: the icon closes it, the button calls
     * ActivityHelper.finishActivity for this page and then closes it.
     */
    fun showPermissionTipPopup() {

        if (permissionTipView == null) {
            permissionTipView = LayoutInflater.from(this).inflate(R.layout.pop_message_permission_tip, null)
        }

        val btnClose = permissionTipView!!.findViewById<TextView>(R.id.btn_close)

        val ivClose = permissionTipView!!.findViewById<ImageView>(R.id.iv_close)

        ivClose.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                permissionTipPopup!!.dismiss()
            }
        })


        btnClose.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                ActivityHelper.finishActivity(this@RechargeActivity)
                permissionTipPopup!!.dismiss()
            }
        })

        AppUtils.setWindowAlpha(this, 0.5f)


        if (permissionTipPopup != null) {
            permissionTipPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            VdsAgent.showAtLocation(permissionTipPopup, titleLayout, Gravity.CENTER, 0, 0)
        } else {

            val width = (ScreenTools.getWindowsWidth(this) * 0.88).toInt()
            permissionTipPopup = PopupWindow(
                permissionTipView,
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            permissionTipPopup!!.animationStyle = R.style.Animation
            permissionTipPopup!!.isTouchable = true
            permissionTipPopup!!.isOutsideTouchable = false
            permissionTipPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
            permissionTipPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            VdsAgent.showAtLocation(permissionTipPopup, titleLayout, Gravity.CENTER, 0, 0)
        }

        permissionTipPopup!!.setOnDismissListener { AppUtils.setWindowAlpha(this, 1f) }
    }

    /**
     * Shows previous accounts only when asked and when some exist. While they show, scrollView
     * intercepts touches and the username block scrolls to the list's bottom after layout.
     */
    fun updateRecordVisibility(isAwayFromTop:Boolean){
        if (isAwayFromTop && recordList.size > 0){
            llRecord.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(llRecord, View.VISIBLE)
            scrollView.setIntercept(true)
            ll_et_username.post { ll_et_username.scrollTo(0,llRecord.bottom) }
        }else{
            llRecord.visibility = View.GONE
            VdsAgent.onSetViewVisibility(llRecord, View.GONE)
            scrollView.setIntercept(false)
        }
    }

    /**
     * 支付密码弹窗
     */
    fun showSetPswTipPopup(type: Int) {
        // Type 0 comes from an order of 0, type 1 from the channel popup; only the texts differ.
        this.passwordMode = type
        if (setPswTipView == null) {
            setPswTipView = LayoutInflater.from(this).inflate(R.layout.pop_only_display_title, null)
        }

        val tvTitle = setPswTipView!!.findViewById<TextView>(R.id.tv_title)
        val tvCancel = setPswTipView!!.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = setPswTipView!!.findViewById<TextView>(R.id.tv_confirm)
        if (type == 0) {
            tvTitle.text = "为保证账号安全须设置支付密码"
            tvConfirm.text = "去设置"
        } else {
            tvTitle.text = "请先设置安全密码"
            tvConfirm.text = "设置密码"
        }
        tvCancel.text = "取消"

        // Confirm opens VerifyPayPswCodeActivity with the user's phone and id.
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                setPswTipPopup!!.dismiss()
                val bundle = Bundle()
                bundle.putString("phone", AppParamsUtils.getUserData().phone)
                bundle.putInt("userId", AppParamsUtils.getUserData().userid)
                pageJumper!!.startActivityWithArgs(
                    VerifyPayPswCodeActivity::class.java,
                    bundle
                )
            }
        })

        tvCancel.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                setPswTipPopup!!.dismiss()
            }
        })

        AppUtils.setWindowAlpha(this, 0.5f)

        if (setPswTipPopup != null) {
            val dip2px = ScreenTools.dip2px(this,-40f)
            setPswTipPopup!!.showAtLocation(btn_pay, Gravity.CENTER, 0, dip2px)
            VdsAgent.showAtLocation(setPswTipPopup, btn_pay, Gravity.CENTER, 0, dip2px)
        } else {

            val width = (ScreenTools.getWindowsWidth(this) * 0.8).toInt()
            setPswTipPopup = PopupWindow(setPswTipView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            setPswTipPopup!!.animationStyle = R.style.Animation
            setPswTipPopup!!.isTouchable = true
            setPswTipPopup!!.isOutsideTouchable = false
            setPswTipPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
            val dip2px = ScreenTools.dip2px(this,-40f)
            setPswTipPopup!!.showAtLocation(btn_pay, Gravity.CENTER, 0, dip2px)
            VdsAgent.showAtLocation(setPswTipPopup, btn_pay, Gravity.CENTER, 0, dip2px)
        }

        setPswTipPopup!!.setOnDismissListener { AppUtils.setWindowAlpha(this, 1f) }
    }
}
/**
 * Three values per platform that setupFloatPopupCallback passes to RechargeServicePopupCallback.
 */
private data class PlatformFallbackConfig(
    val qualifyCancelLoginType: Int,
    val originType: Int,
    val totalPlatformName: String
)

