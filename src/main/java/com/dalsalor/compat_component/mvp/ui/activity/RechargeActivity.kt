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
import app.mvp.contract.BalanceRechargeView
import app.popup2.AccountDownloadPopup
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.GiveUpPayPopup
import app.popup2.NoRebateAccountPopup
import app.popup2.NotRebateAccountPopup
import app.popup2.PayMethodPopup
import popup.PayTipPopup
import app.popup2.PriceSelectPopup
import app.popup2.RechargeTencentFirstPopup
import org.simple.eventbus.EventBus

@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>(), BalanceRechargeView,
    ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {

    /**
     * Set once the screen is torn down. payHandler checks it first, so a late payment callback
     * never touches views after that.
     */
    @JvmField
    var destroyed = false

    @JvmField
    var platformId = 0

    @JvmField
    var pfgameId = 0

    @JvmField
    var payMethodPopup: PayMethodPopup? = null

    @JvmField
    var wxApi: IWXAPI? = null

    @JvmField
    var qqPopup: PopupWindow? = null

    @JvmField
    var sourceTag: String? = null

    @JvmField
    var qqPopupView: View? = null

    @JvmField
    var childAccountPopup: ChildAccountPopup2? = null

    @JvmField
    var passwordPopup: PopupWindow? = null

    @JvmField
    var passwordPopupView: View? = null

    @JvmField
    var priceSelectPopup: PriceSelectPopup? = null

    @JvmField
    var imgAdapter: RechargeImgAdapter? = null

    @JvmField
    var passwordPopup2: PopupWindow? = null

    @JvmField
    var passwordPopupView2: View? = null

    @JvmField
    var loadingAnimation: Animation? = null

    @JvmField
    var passwordErrorPopup: PopupWindow? = null

    @JvmField
    var helperUtils: HelperUtils? = null

    @JvmField
    var passwordErrorView: View? = null

    @JvmField
    var remarkPopup: PopupWindow? = null

    @JvmField
    var remarkView: View? = null

    @JvmField
    var tencentDetailPopup: PopupWindow? = null

    @JvmField
    var selectedCoupon: SelectCouponResult.DataSuitListBean? = null

    @JvmField
    var tencentDetailView: View? = null

    @JvmField
    var tencentDetailContentView: View? = null

    @JvmField
    var couponResult: SelectCouponResult? = null

    @JvmField
    var tencentFirstPopup: PopupWindow? = null

    @JvmField
    var rechargeMsgResult: RechargeMsgResult? = null

    @JvmField
    var accountListDialog: ChildAccountPopup? = null

    @JvmField
    var checkAccountResult: CheckGetAccountResult? = null

    @JvmField
    var noRebateAccountPopup: NoRebateAccountPopup? = null

    @JvmField
    var accountDownloadPopup: AccountDownloadPopup? = null

    @JvmField
    var rebateResult: GetRebateResult? = null

    @JvmField
    var notRebateAccountPopup: NotRebateAccountPopup? = null

    @JvmField
    var vipTipPopup: PopupWindow? = null

    @JvmField
    var giveUpPayPopup: GiveUpPayPopup? = null

    @JvmField
    var vipTipView: View? = null

    @JvmField
    var tencentFirstRechargePopup: RechargeTencentFirstPopup? = null

    /**
     * ButterKnife assigns these lateinit views during binding. Reading any of them before binding
     * throws UninitializedPropertyAccessException.
     */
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

    @JvmField
    var resultPopup: PopupWindow? = null

    @JvmField
    var setPswTipPopup: PopupWindow? = null

    @BindView(R2.id.etArea)
    lateinit var etArea: EditText

    /**
     * A plain number here is still a layout id that ButterKnife must find; a required binding
     * fails if the view is absent.
     */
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
     * Null when the route passes no RechargeParams extra.
     */
    @Autowired
    @JvmField
    var rechargeParams: RechargeParams? = null

    @JvmField
    var passwordPopupView1: View? = null

    @JvmField
    var recordAdapter: AccountListAdapter? = null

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

    @JvmField
    var orderStatusResult: OrderPayResult? = null

    @JvmField
    var couponInfoView: View? = null

    @JvmField
    var rechargeInfoEntity: RechargeInfoEntity? = null

    @JvmField
    var payTipPopupHelper: PayTipPopup? = null

    @JvmField
    var glideOptions: RequestOptions? = null //Glide 图片设置

    /**
     * Must be set before either handler receives message 1. Both read its orderId through !!, and
     * payHandler also reads its money.
     */
    @JvmField
    var createOrderResult: CreateOrderResult? = null

    @JvmField
    var checkUserResult: CheckUserResult? = null

    @JvmField
    var QQCard = 0

    @JvmField
    var selectedAccount: CheckUserResult.DataListBean? = null

    @JvmField
    var pollRunnable: PollRunnable? = null

    /**
     * payHandler reads classifygameId from this through !!, so it has to be loaded before a
     * payment result can arrive.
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

    @JvmField
    var dialog: RechargeTintDialog? = null

    @JvmField
    var orderInfoResult: OrderInfoResult? = null

    @BindView(R2.id.scrollView)
    lateinit var scrollView: InterceptScrollView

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

    @JvmField
    var plural = 0

    @JvmField
    var arrowDownDrawable: Drawable? = null

    @JvmField
    var accountHelpPopup: PopupWindow? = null

    @JvmField
    var accountHelpView: View? = null

    /**
     * Keeps 0 unless the route supplies a value.
     */
    @Autowired
    @JvmField
    var sourceType: Int = 0

    /**
     * Declared val, so the list instance is never replaced; records change only by mutating it in
     * place.
     */
    @JvmField
    val recordList = ArrayList<RechargeRecordResultNew.DataList>()

    @JvmField
    var discountRate: Float = 0f

    /**
     * payHandler turns this on as soon as any payment result arrives, whether it succeeded or not.
     */
    @JvmField
    var changeGameDisabled = false

    @JvmField
    var payChannel = 0

    @JvmField
    var bindingAccount = false

    @JvmField
    var rechargeType = 0

    @JvmField
    var passwordMode: Int = 1

    /**
     * When true, the VIP row is hidden on the payment result screen.
     */
    @JvmField
    var continuousRecharge = false

    @JvmField
    var platformBalancePayCode: PlatformBalancePayCodeResult? = null

    @JvmField
    var platformBalanceCodeDialog: DialogPlatformBalanceCode? = null

    @JvmField
    var floatPopup: CallCenterFloatPopup? = null

    @JvmField
    var isSend = false

    @JvmField
    var keyboardShown = false

    // 软键盘弹出时收起客服浮窗，收起时重新显示
    @JvmField
    val keyBoardListener: SoftKeyBoardListener.OnSoftKeyBoardChangeListener =
        object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // The flag is cleared before onKeyboardHidden runs, so that callback already sees the
            // keyboard as closed.
            override fun keyBoardHide(height: Int) {
                keyboardShown = false
                // A new popup is built and shown on every hide, replacing whatever floatPopup held
                // before.
                floatPopup = CallCenterFloatPopup(this@RechargeActivity).also { it.show() }
                onKeyboardHidden()
            }

            override fun keyBoardShow(height: Int) {
                keyboardShown = true
                // floatPopup is read once into a local, so the checks below act on a single
                // instance. If no popup was ever created, nothing is torn down.
                val popup = floatPopup
                if (popup != null) {
                    // Only a popup that is currently showing goes through the manager's hidePopup.
                    if (popup.showing) {
                        ActivityFloatPopupManager.SingletonHolder.INSTANCE.hidePopup(popup)
                    }
                    // The timer is cancelled whether or not the popup was showing.
                    popup.timerHolder().countDownTimer.value.cancel()
                    val help = FloatPopupCustomerServiceHelp.instance
                    val floatView = help.floatView
                    if (floatView != null) {
                        floatView.popupWindow?.dismiss()
                    }
                    // The helper's reference is cleared after its window is dismissed, so it no
                    // longer points at the old view.
                    help.floatView = null
                }
            }
        }

    @JvmField
    var channelType = 0

    @JvmField
    var bottomChoice = 0

    // 收到消息后查询订单
    @JvmField
    var pollHandler: Handler = object : Handler() {
        // Handler() with no Looper binds to the thread that creates the activity, so queryOrder
        // runs on the main thread. Only what == 1 triggers a query; other codes are ignored.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                mPresenter.queryOrder(createOrderResult!!.data.orderId)
            }
        }
    }

    /**
     * Stays -1 until something assigns it.
     */
    @JvmField
    var pollHandlerValue: Int = -1

    // 支付结果回调
    @SuppressLint("HandlerLeak")
    @JvmField
    val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // This check runs before super and before any view access. After destroy the message
            // is dropped and no order query is made.
            if (destroyed) return
            super.handleMessage(msg)
            if (msg.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                changeGameDisabled = true

                // Switches from the input form to the result layout. Form sections are hidden here
                // and the result panels are shown below.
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

                // The VIP row is hidden only if it was visible and this is a continuous recharge.
                // Otherwise it is left as it was.
                if (ll_vip.visibility == View.VISIBLE) {
                    if (continuousRecharge) {
                        ll_vip.visibility = View.GONE
                    }
                }

                // Shows the amount from the created order. For example, money 30 displays
                // "付款金额：¥30".
                tv_pay_price.text = "付款金额：¥${createOrderResult!!.data.money}"
                // Game info is reloaded for both outcomes, before the status branch.
                mPresenter.loadGameInfo(rechargeInitResult!!.data.classifygameId)
                // 9000 为支付成功
                if ("9000" == payResult.resultStatus) {
                    // On success the order is queried at once. The "charge_finish" event then
                    // carries rechargeInitResult to subscribers registered under that tag.
                    tv_pay_status.text = "充值中"
                    iv_pay_status.setImageResource(R.drawable.icon_pay_success)
                    btn_finish.visibility = View.VISIBLE
                    mPresenter.queryOrder(createOrderResult!!.data.orderId)
                    EventBus.getDefault().post(rechargeInitResult, "charge_finish")
                    // The recharge is reported only when platformId is 6.
                    if (platformId == 6 && createOrderResult != null) {
                        mPresenter.reportRecharge(getAccountName(), createOrderResult!!.data.money)
                    }
                } else {
                    // Any other status still queries the order, so the final state comes from
                    // queryOrder, not from this result code.
                    tv_pay_status.text = "支付中..."
                    iv_pay_status.setImageResource(R.drawable.icon_paying)
                    mPresenter.queryOrder(createOrderResult!!.data.orderId)
                }
            }
        }
    }
}
