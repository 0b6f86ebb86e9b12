package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.c_2;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult;
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter;
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceCode;
import com.dalsalor.compat_component.mvp.ui.dialog.LingXiHelperDialog;
import com.dalsalor.compat_component.mvp.ui.dialog.RechargeTintDialog;
import app.mvp.contract.BalanceRechargeView;
import app.popup2.ChildAccountPopup;
import app.popup2.ChildAccountPopup2;
import app.popup2.PayMethodPopup;
import app.sdk.EventTracker;
import app.sdk.SdkHelper;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/common_compat/recharge")
open class RechargeActivity: ADownloadActivity<RechargePresenter>(), BalanceRechargeView, ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {

    @Autowired
    @JvmField
    var sourceType: Int = 0
    var sourceTag: String? = null
    var platformId: Int = 0
    var pfgameId: Int = 0
    var changeGameDisabled = false//支付完成后为true，此时退出不再上报

    var createOrderResult: CreateOrderResult? = null

    @BindView(R.id.title_layout)
    lateinit var titleLayout: TitleLayout

    @BindView(R.id.et_area)
    lateinit var etArea: EditText
    @BindView(R.id.et_roleName)
    lateinit var etRoleName: EditText
    @BindView(6460)
    lateinit var etPassword: EditText
    @BindView(6463)
    lateinit var etPrice: EditText

    @BindView(R.id.ll_info)
    lateinit var ll_info: LinearLayout

    @BindView(R.id.ll_img)
    lateinit var ll_img: RelativeLayout

    @BindView(6956)
    lateinit var ll_coupon: RelativeLayout

    @BindView(7097)
    lateinit var ll_vip: LinearLayout

    @BindView(6282)
    lateinit var clExclusiveFirstRechargeTag: ConstraintLayout

    @BindView(8592)
    lateinit var tvVipDiscountLimit: TextView

    @BindView(8459)
    lateinit var tv_search: TextView

    @BindView(R.id.dividerView)
    lateinit var v4: View

    @BindView(R.id.et_remark)
    lateinit var etRemark: EditText

    @BindView(R.id.rl_contact_custom)
    lateinit var rl_contact_custom: RelativeLayout

    @BindView(R.id.rl_intro)
    lateinit var rl_intro: RelativeLayout

    @BindView(R.id.rlBottom)
    lateinit var rlBottom: RelativeLayout

    @BindView(R.id.rl_pay_discount)
    lateinit var rl_pay_discount: RelativeLayout

    @BindView(R.id.ll_pay_result)
    lateinit var ll_pay_result: LinearLayout

    @BindView(R.id.ll_attention)
    lateinit var ll_attention: LinearLayout

    @BindView(R.id.tv_attention)
    lateinit var tv_attention: TextView

    @BindView(R.id.ll_pay_over)
    lateinit var ll_pay_over: LinearLayout

    @BindView(R.id.ll_recharge_over)
    lateinit var ll_recharge_over: LinearLayout

    var rechargeInfo: RechargeInfoEntity?= null

    var dialogHelper: PayMethodPopup? = null
    var orderPayResult: OrderPayResult? = null
    var rechargeMsgResult: RechargeMsgResult? = null
    var rechargeInitResult: RechargeInitResult? = null
    var resultPopup: PopupWindow? = null
    var checkUserResult: CheckUserResult? = null
    var bindingAccount :Boolean = false
    var tintDialog: RechargeTintDialog? = null

    var qqPopup: PopupWindow? = null
    var qqPopupView: View? = null

    var continuousRecharge = false

    var balanceCodeDialog: DialogPlatformBalanceCode? = null

    var focusedField: Int = 0
    var channelType: Int = 0

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed while the pay-method popup is showing. It goes to
        // showRechargeMethodPopup instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && dialogHelper != null && dialogHelper!!.isShowing) {
            showRechargeMethodPopup()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.e("-----", "onNewIntent")
        // setIntent must come before initViews so that getIntent() inside initViews returns this
        // new intent, not the one that first started the activity.
        setIntent(intent)
        initViews()
    }

    final override fun onResume() {
        super.onResume()
        // bindingAccount is true only between onResume and onPause, while the screen is in front.
        bindingAccount = true
    }

    final override fun onPause() {
        super.onPause()
        bindingAccount = false
    }

    final override fun onDestroy() {

        // On exit, if a field had focus (1 username, 2 password, 3 area, 4 role name, 5 price, 6
        // remark), one report says whether that field holds text. Any other nonzero code is still
        // reported, with the flag 0.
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
        super.onDestroy()
        // destroyed is set only after super.onDestroy. Then the queued poll and pay callbacks are
        // dropped, so none of them runs after the screen is gone.
        destroyed = true
        pollHandler?.apply {
            pollRunnable?.let { removeCallbacks(it) }
        }
        pollHandler = null
        pollRunnable = null
        payHandler?.removeCallbacksAndMessages(null)
    }

    final override fun showSubmitResult(result: BaseResult) {
        // The submit popup is closed before the server message is shown.
        resultPopup?.dismiss()
        SdkHelper.showToast(0, result.message, this)
    }

    /**
     * QQ彈窗
     */
    fun showQqLoginPopup() {
        // The layout is inflated once and reused. The button listeners are reassigned on every
        // call.
        if (qqPopupView == null) {
            qqPopupView =
                LayoutInflater.from(this).inflate(R.layout.pop_commit_qq_psw, null)
        }
        val qqEdit = qqPopupView!!.findViewById<View>(R.id.et_qq) as EditText
        val pswEdit = qqPopupView!!.findViewById<View>(R.id.et_psw) as EditText
        val cancelBtn = qqPopupView!!.findViewById<View>(R.id.btn_cancel) as Button
        val confirmBtn = qqPopupView!!.findViewById<View>(R.id.btn_confirm) as Button

        cancelBtn.setOnClickListener {
            // Cancel offers two login choices. The positive one reopens this popup. The other
            // requests a platform account (type 1, empty credentials). Both need orderInfo to be
            // set.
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
            // Both QQ number and password are required. The popup stays open until both are filled
            // in.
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
            // Width is 88% of the window, so 1080 px gives 950 px. Height wraps the content. It is
            // focusable so the edit texts can take input.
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
        // The background stays dimmed to 0.5 while the popup is open. This listener restores full
        // opacity, whichever way the popup closes.
        qqPopup!!.setOnDismissListener {
            AppUtils.setWindowAlpha(this@RechargeActivity, 1.0f)
        }
    }

    @Subscriber(tag = "pay_finish", mode = ThreadMode.MAIN)
    open fun payFinish(type: Int) {

        changeGameDisabled = true
        ll_info.visibility = View.GONE
        rlBottom.visibility = View.GONE
        rl_intro.visibility = View.GONE
        ll_coupon.visibility = View.GONE
        tv_search.visibility = View.GONE
        setBalanceRebateVisible(false, false)
        clExclusiveFirstRechargeTag.visibility = View.GONE
        tvVipDiscountLimit.visibility = View.GONE
        ll_img.visibility = View.GONE
        ll_pay_result.visibility = View.VISIBLE
        rl_pay_discount.visibility = View.VISIBLE
        rl_contact_custom.visibility = View.VISIBLE
        ll_recharge_over.visibility = View.VISIBLE
        // The VIP row is hidden only when it was showing and this is a continuous recharge.
        if (ll_vip.visibility == View.VISIBLE && continuousRecharge) {
            ll_vip.visibility = View.GONE
        }
        e.getOrderInfo(createOrderResult!!.data.orderId)
        // Binding status is queried only for platform 6, using the order's amount.
        if (platformId == 6) {
            createOrderResult?.let {
                e.queryBindStatus(getUsername(), it.data.money)
            }
        }
        e.fetchClassifyGame(rechargeInitResult!!.data.classifygameId)
        // Re-posts the same type under "charge_finish" for other subscribers.
        EventBus.getDefault().post(type, "charge_finish")
    }



    /**
     * Index 0, 1 or 2 picks one guide. Any other index, missing data or an empty link shows
     * nothing.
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

    var pollHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only message 1 triggers a refresh, and it needs createOrderResult to be set.
            if (msg.what == 1) {
                e.getOrderInfo(createOrderResult!!.data.orderId)
            }
        }
    }

    var pollRunnable: Runnable? = null
    var destroyed = false
    var orderInfo: OrderInfoResult? = null

    var attentionState = 0
    /**
     * A data value of 1 hides the follow prompt. Any other value shows the follow button.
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
        // rechargeInfo must be set before this result arrives, or this throws.
        val gameName = rechargeInfo!!.gamename
        // The tracked value maps data 1 to 2 and everything else to 1, so data 0 is reported as 1.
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

}
