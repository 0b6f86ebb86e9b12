package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.support.v4.media.a_2
import android.support.v4.media.b_2
import android.support.v4.media.c_2
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.loader.UpingLoader
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils
import com.dalsalor.compat_component.app.utils.ServiceCallback
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.ui.helper.RechargeCommitTracker
import com.growingio.android.sdk.autoburry.VdsAgent
import app.mvp.contract.BalanceRechargeView
import numbers.DecimalUtils
import org.json.JSONException
import org.json.JSONObject
import app.popup2.AccountDownloadPopup
import app.popup2.AccountInfoPopup
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.NoRebateAccountPopup
import app.popup2.NotRebateAccountPopup
import app.sdk.EventTracker
import app.sdk.SdkHelper

@Route(
    path = "/common_compat/recharge"
)
class RechargeActivity : ADownloadActivity<RechargePresenter>(), BalanceRechargeView,
    ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {
    var selectedCoupon: SelectCouponResult.DataSuitListBean? = null

    var rechargeType: Int = 0
    var sourceTag: String? = null
    var platformId: Int = 0
    var pfgameId: Int = 0
    var plural = 0
    var orderPayResult: OrderPayResult? = null
    var orderInfo: OrderInfoResult? = null
    var selectedAccount: CheckUserResult.DataListBean? = null

    var backupProgressListener: AccountDownloadPopup? = null
    var paymentPswTipPopup: NotRebateAccountPopup? = null
    var lenovoDialog: NoRebateAccountPopup? = null

    var checkAccountResult: CheckGetAccountResult? = null
    var rechargeInfo: RechargeInfoEntity? = null
    var rechargeInitResult: RechargeInitResult? = null
    var accountInfoPopup: AccountInfoPopup? = null
    var rebateResult: GetRebateResult? = null

    @BindView(R2.id.btn_pay)
    internal lateinit var btn_pay: Button
    @BindView(R2.id.et_area)
    internal lateinit var etArea: EditText
    @BindView(R2.id.et_contact)
    internal lateinit var etContact: EditText
    @BindView(R2.id.et_end_phone)
    internal lateinit var etEndPhone: EditText
    @BindView(R2.id.et_password)
    internal lateinit var etPassword: EditText
    @BindView(R2.id.et_price)
    internal lateinit var etPrice: EditText
    @BindView(R2.id.et_remark)
    internal lateinit var etRemark: EditText
    @BindView(R2.id.et_role_name)
    internal lateinit var etRoleName: EditText
    @BindView(R2.id.et_username)
    internal lateinit var etUsername: EditText
    @BindView(R2.id.et_tencent_area)
    internal lateinit var et_tencent_area: EditText
    @BindView(R2.id.et_tencent_password)
    internal lateinit var et_tencent_password: EditText
    @BindView(R2.id.et_tencent_remark)
    internal lateinit var et_tencent_remark: EditText
    @BindView(R2.id.et_tencent_role_name)
    internal lateinit var et_tencent_role_name: EditText
    @BindView(R2.id.group_exclusive_rebate)
    internal lateinit var groupExclusiveRebate: Group
    @BindView(R2.id.group_vip_rebate)
    internal lateinit var groupVipRebate: Group
    @BindView(R2.id.iv_exclusive_discount)
    internal lateinit var ivExclusiveDiscount: ImageView
    @BindView(R2.id.ll_coupon)
    internal lateinit var ll_coupon: RelativeLayout
    @BindView(R2.id.ll_vip_rebate)
    internal lateinit var ll_vip_rebate: ConstraintLayout
    @BindView(R2.id.rebate)
    internal lateinit var rebate: TextView

    @BindView(R2.id.title_layout)
    internal lateinit var titleLayout: TitleLayout
    @BindView(R2.id.tv_rebate)
    internal lateinit var tvRebate: TextView
    @BindView(R2.id.tv_vip_discount)
    internal lateinit var tvVipDiscount: TextView
    @BindView(R2.id.tv_account_help)
    internal lateinit var tv_account_help: TextView
    @BindView(R2.id.tv_coupon_info)
    internal lateinit var tv_coupon_info: TextView
    @BindView(R2.id.tv_select_price)
    internal lateinit var tv_select_price: TextView

    var rootView: View? = null

    /**
     * Every branch that fails validation shows a toast, records the failed commit through
     * RechargeCommitTracker and returns. Only a branch that submits, or a rechargeType outside
     * 1..8, reaches the tracking block at the end. So an unknown type submits nothing but still
     * logs a commit. selectedAccount and rechargeInfo must both be set before this runs, because
     * each branch dereferences them with !!.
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
            var area: String? = ""
            var roleName: String? = ""
            var qqNumber: String? = ""
            var remark: String? = ""
            // Area, role name, QQ number and remark are sent only for YingYongBao. For other
            // platforms they stay as empty strings.
            if (isYingYongBaoPlatform()) {
                area = a_2.d(etArea)
                roleName = a_2.d(etRoleName)
                // The trim drops every character up to and including the space from both ends,
                // control characters included, not only spaces.
                qqNumber = getUsername().trim { it <= ' ' }
                remark = etRemark.text.toString()
            }
            UpingLoader.showLoading(this)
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
            if (StringUtil.isEmpty(tv_select_price.text.toString())) {
                SdkHelper.showToast(0,
                    "请选择充值金额", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            UpingLoader.showLoading(this)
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
            // plural must be non-zero here, since a modulo by zero throws ArithmeticException.
            // With plural 50, an input of 120 leaves 20 and shows "请输入50的倍数", while 150 passes.
            if (etPrice.text.toString()!!.toInt() % plural != 0) {
                SdkHelper.showToast(0,
                    "请输入" + plural + "的倍数", this)
                RechargeCommitTracker.trackRechargeCommit(
                    this, rechargeInfo!!.gamename,
                    rechargeType, platformId, pfgameId
                )
                return
            }
            UpingLoader.showLoading(this)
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
            UpingLoader.showLoading(this)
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
            // Xiyou accounts skip the password, area and role checks. The price is still parsed
            // with toInt() below, and nothing in this branch checks it first, so etPrice must
            // already hold an integer. setPayButtonEnabled keeps the button disabled on Xiyou
            // until the price is filled.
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

            UpingLoader.showLoading(this)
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
            // The first-recharge minimum is inclusive and needs rebateResult to be loaded. With
            // tipMoney 6, an input of 6 submits and 5 shows the "首充不得低于 ¥6" toast.
            if (etPrice.text.toString()!!.toInt() >= rebateResult!!.data.tipMoney) {
                UpingLoader.showLoading(this)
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
            // Checks run as password, area, role name, price, then the minimum amount. Only the
            // first failing one is reported. Unlike types 5 and 6, this branch submits mode 2 with
            // the Tencent-specific fields and etContact.
            if (etPrice.text.toString()!!.toInt() >= rebateResult!!.data.tipMoney) {
                UpingLoader.showLoading(this)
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

        // These locals copy the fields at this point. The rechargeType local shadows the field of
        // the same name.
        val rechargeType = rechargeType
        val platformId1 = this.platformId
        val pfgameId = this.pfgameId
        val gameName = rechargeInfo!!.gamename

        try {
            val object1 = JSONObject()
            TrackingParamsFiller.fillCommonParams(this, object1)
            // Only types 5 and 6 are reported as 2 here. Every other type, including 8, which also
            // submits mode 2, is reported as 1.
            object1.put(
                "Buff_recharge_type",
                if (rechargeType == 5 || rechargeType == 6) 2 else 1
            )//充值类型：1: 登录账号充值  2: 提供账号密码
            object1.put("Buff_platfromId", platformId1)
            object1.put("Buff_game_id", pfgameId)
            object1.put("Buff_game_name", gameName)
            // This block is reached only after a submit, so the result is always 1. Rejected input
            // is tracked in each branch through RechargeCommitTracker.
            object1.put("Buff_commit_result", 1)
            EventTracker.trackEvent("recharge_commit_num", "充值页-充值按钮-点击数", object1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    /**
     * This resets the coupon hint to the prompt for the current platform and makes the coupon row
     * tappable again.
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
     * Code 0 means the order went through, so the order details are fetched again. That lookup
     * needs orderInfo to be set already. Code 1025 gets its own popup only when type is 1; any
     * other failure shows the server message.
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
                            // Confirming switches the flow to the user's own QQ account through
                            // the login popup.
                            override fun onConfirm() {
                                //使用个人qq
                                showQqLoginPopup()
                            }

                            override fun onCancel() {}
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
     * While the VIP row is shown, exactly one of the exclusive and the plain VIP groups is
     * visible. When the row is hidden, the groups are left as they were, since their parent is
     * gone.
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
        // The discount text is built only for the exclusive case, and only when rebate data is
        // present, because rebateResult is dereferenced with !!.
        if (showExclusive && showVipRebate && !isRebateDataMissing()) {
            ivExclusiveDiscount.setImageResource(R.drawable.iv_exclusive_discount)
            val bean = rebateResult!!.data
            val firstDiscount = getFirstRechargeDiscount(bean)
            val refillDiscount = getRefillDiscount(bean)
            // The discount is multiplied by 10 for display. For example, 0.85 prints as 8.5 under
            // "%.1f" or as 8.50 under "%.2f".
            val firstFormat =
                if (DecimalUtils.hasSingleDecimal(firstDiscount)) "%.1f" else "%.2f"
            val refillFormat =
                if (DecimalUtils.hasSingleDecimal(refillDiscount)) "%.1f" else "%.2f"
            val noun = if (isWhitelisted2()) "折起" else "折"
            val firstDiscountText =
                String.format(b_2.k("首充", firstFormat, noun), firstDiscount * 10)
            // The refill rate is shown only when isFirst is 2. Any other value shows the
            // first-recharge text in the same view.
            val refillDiscountText = if (bean.isFirst == 2) {
                String.format(
                    b_2.k(
                        "续充",
                        refillFormat,
                        "折"
                    ), refillDiscount * 10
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
        // On Xiyou, when the config asks to show the help and a username is already filled, the
        // current visibility is kept unchanged.
        if (isXiYouPlatform() && showByConfig && StringUtil.isNotEmpty(getUsername())) {
            return
        }
        setViewVisible(tv_account_help, showByConfig)
    }

    /**
     * Code 1 is treated as a failure and only the message is shown. Any other code is taken as
     * carrying an account and password.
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
                // The JSON with account and password is passed to the web page as the "account"
                // extra. The same values fill the input fields, and the username field takes
                // focus.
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
                // clearCache is set so the page loads afresh for this account.
                intent.putExtra("clearCache", true)
                startActivity(intent)

                // The popup closed depends on the status of the account check. That popup must
                // exist for the given status, because each dismiss goes through !!. Status 1
                // closes lenovoDialog when the init result's platformId is 21, and
                // paymentPswTipPopup otherwise.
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


}
