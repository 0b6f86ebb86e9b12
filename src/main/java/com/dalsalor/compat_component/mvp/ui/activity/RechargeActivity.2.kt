package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.loader.UpingLoader
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.ui.helper.RechargePlatformHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.growingio.android.sdk.instrumentation.Instrumented
import contract.RechargeView
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.popup2.AccountDownloadPopup
import app.popup2.AccountInfoPopup
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.GiveUpPayPopup
import app.popup2.NoRebateAccountPopup
import app.popup2.NotRebateAccountPopup
import app.popup2.PayMethodPopup
import app.popup2.PriceSelectPopup
import app.sdk.EventTracker
import app.sdk.SdkHelper
import java.math.BigDecimal

/**
 * 充值页面
 */
@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>(), RechargeView, ChildAccountPopup.AccountPickListener,
        ChildAccountPopup2.ChildAccountHost {

    @BindView(com.dalsalor.compat_component.R.id.tv_select_price)
    lateinit var tv_select_price: TextView

    @BindView(com.dalsalor.compat_component.R.id.tv_save_way)
    lateinit var tv_save_way: TextView

    @BindView(com.dalsalor.compat_component.R.id.btn_pay)
    lateinit var btn_pay: Button

    @BindView(com.dalsalor.compat_component.R.id.ll_et_username)
    lateinit var ll_et_username: LinearLayout

    @BindView(com.dalsalor.compat_component.R.id.tv_price)
    lateinit var tvPrice: TextView

    @BindView(com.dalsalor.compat_component.R.id.et_rolename)
    lateinit var etRoleName: EditText

    @BindView(com.dalsalor.compat_component.R.id.et_area)
    lateinit var etArea: EditText

    @BindView(com.dalsalor.compat_component.R.id.et_username)
    lateinit var etUsername: EditText

    @BindView(com.dalsalor.compat_component.R.id.et_password)
    lateinit var etPassword: EditText

    @BindView(com.dalsalor.compat_component.R.id.ll_record)
    lateinit var llRecord: LinearLayout


    @Autowired
    @JvmField
    var sourceType = 0

    lateinit var backupProgressListener: AccountDownloadPopup

    var channelType = 0
    var platformId = 0 //平台ID
    var pfgameId = 0 //游戏ID
    var sourceTag: String? = null//标记
    lateinit var rechargeInfo: RechargeInfoEntity
    var discountRate = 0f //折扣充值
    var amountType = 0
    lateinit var dialogHelper: PayMethodPopup
    lateinit var createOrderResult: CreateOrderResult
    var payChannel = 0
    lateinit var paymentPswTipPopup: NotRebateAccountPopup
    lateinit var checkAccountResult: CheckGetAccountResult
    lateinit var accountInfoPopup: AccountInfoPopup
    lateinit var lenovoDialog: NoRebateAccountPopup

    var changeGameDisabled = false
    lateinit var giveUpDialog: GiveUpPayPopup
    var orderPayResult: OrderPayResult? = null
    lateinit var couponSelectDialog: PriceSelectPopup
    var selectedCoupon: SelectCouponResult.DataSuitListBean? = null
    var rechargeInitResult: RechargeInitResult? = null
    val rechargeRecords = ArrayList<RechargeRecordResultNew.DataList>()

    var attentionState = 0


    val dialogClickListener: View.OnClickListener = object : View.OnClickListener {
        @Instrumented
        override fun onClick(v: View) {
            VdsAgent.onClick(this, v)
            val id = v.id
//充值弹框-取消按钮点击
            if (id == com.dalsalor.compat_component.R.id.tv_cancel) {
                // Both the give-up dialog and the pay dialog are dismissed and the event is
                // tracked. Then the user is sent to the recharge records and this page finishes. A
                // JSON failure only skips tracking.
                giveUpDialog.dismiss()
                dialogHelper.dismiss()
                val platFromId = rechargeInfo.platformId
                val pfgameId = rechargeInfo.pfgameId
                val gameName = rechargeInfo.gamename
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
                payChannel = dialogHelper.selectedChannel
                // Channel 11 asks the presenter for a platform balance pay code with the order id
                // and amount. The return keeps orderPay below from also running.
                if (payChannel == 11){
                    mPresenter?.getPlatformBalancePayCode(createOrderResult.data.orderId,createOrderResult.data.money.toString())
                    dialogHelper.dismiss()
                    return
                }
                // For channel 6, if no pay password is set (paypwd == 0), the set-password tip is
                // shown. Otherwise, if the app balance is below the order money, the
                // insufficient-balance popup is shown; if not, the password popup is shown. In all
                // three cases orderPay is skipped.
                if (payChannel == 6) {
                    if (AppParamsUtils.getUserData().paypwd == 0) {
                        showSetPswTipPopup(1)
                    } else {
                        if (createOrderResult.data.appUserBalance < createOrderResult.data.money) {
                            showInsufficientBalancePopup()
                        } else {
                            showPayPasswordPopup(1)
                        }
                    }
                    dialogHelper.dismiss()
                    return
                }

                // All other channels pay directly with the selected channel and show a loading
                // indicator until the presenter responds.
                mPresenter.orderPay(createOrderResult.data.orderId, dialogHelper.selectedChannel, "", sourceTag, "", 0)
                UpingLoader.showLoading(this@RechargeActivity)
                dialogHelper.dismiss()
            } else if (id == com.dalsalor.compat_component.R.id.btn_get_account) {
                val defaultValue = DEFAULT_VALUE
                mPresenter.getRebateAccount(rechargeInfo.pfgameId, rechargeInfo.platformId)
            } else if (id == com.dalsalor.compat_component.R.id.btn_get_account1) {
                val defaultValue = DEFAULT_VALUE
                mPresenter.getRebateAccount(rechargeInfo.pfgameId, rechargeInfo.platformId)
            } else if (id == com.dalsalor.compat_component.R.id.btn_close) {
                paymentPswTipPopup.dismiss()
                // Every close button makes the username field focusable again, focuses it and
                // clears it, so the user has to enter an account again.
                etUsername.isFocusable = true
                etUsername.isFocusableInTouchMode = true
                etUsername.requestFocus()
                etUsername.setText("")
            } else if (id == com.dalsalor.compat_component.R.id.btn_close2) {
                backupProgressListener.dismiss()
                etUsername.isFocusable = true
                etUsername.isFocusableInTouchMode = true
                etUsername.requestFocus()
                etUsername.setText("")
            } else if (id == com.dalsalor.compat_component.R.id.btn_close3) {
                accountInfoPopup.dismiss()
                etUsername.isFocusable = true
                etUsername.isFocusableInTouchMode = true
                etUsername.requestFocus()
                etUsername.setText("")
            } else if (id == com.dalsalor.compat_component.R.id.btn_close4) {
                lenovoDialog.dismiss()
                etUsername.isFocusable = true
                etUsername.isFocusableInTouchMode = true
                etUsername.requestFocus()
                etUsername.setText("")
            } else if (id == com.dalsalor.compat_component.R.id.btn_use) {
                // Unlike the close buttons, this fills in the account and password from the last
                // account check and keeps them.
                etUsername!!.setText(checkAccountResult.data.account)
                etPassword!!.setText(checkAccountResult.data.password.toString() + "")
                accountInfoPopup.dismiss()
                etUsername.isFocusable = true
                etUsername.isFocusableInTouchMode = true
                etUsername.requestFocus()
            } else if (id == com.dalsalor.compat_component.R.id.btn_confirm) {
                // An index of -1 means no amount was picked. The dialog stays open and a toast
                // asks for one.
                if (couponSelectDialog.selectedIndex != -1) {
                    tv_select_price.text = "" + couponSelectDialog.selectedPrice
                    couponSelectDialog.dismiss()
                    // A rate of 0 counts as no discount. The price section is hidden and the pay
                    // button is not enabled here.
                    if (discountRate != 0f) {
                        // The Float goes through its decimal string so that BigDecimal gets the
                        // short value, such as "0.33", rather than the binary expansion of the
                        // float.
                        val rate = "" + discountRate
                        val decimalDiscountRate = BigDecimal(rate)
                        val coupon = selectedCoupon
                        if (coupon != null) {
                            val reduceAmount = coupon.reduceAmout
                            // The coupon amount is subtracted before the discount rate is applied.
                            // With a price of 33.5 and no reduction, amountType 1 and a rate of
                            // 0.33 give 33.5 × 0.33 = 11.055, then × 100 = 1105.5, ceil = 1106, so
                            // the price is 11.06. amountType 2 gives ceil(11.055) = 12.
                            val decimalPrice = BigDecimal((couponSelectDialog.selectedPrice - reduceAmount).toDouble())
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
                                // Any amountType other than 1 or 2 shows the price as 0.00.
                                0f
                            }
                            tvPrice.text = "" + String.format("%.2f", finalPrice)
                            tv_save_way.setText("优惠券 - ¥" + reduceAmount)
                        } else {
                            val decimalPrice = BigDecimal(couponSelectDialog.selectedPrice.toDouble())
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
                            // The saving is the selected price minus the rounded price, for
                            // example 33.5 − 11.06 = 22.44. The coupon branch shows the coupon
                            // amount instead.
                            tv_save_way.text = "折扣 - ¥" + String.format("%.2f", couponSelectDialog.selectedPrice - finalPrice)
                        }
                        setPayButtonEnabled(true)
                        setPriceSectionVisible(true)
                    } else {
                        tvPrice.text = ""
                        tv_save_way.text = ""
                        setPriceSectionVisible(false)
                    }
                    // This clamps a negative result, for example when the coupon exceeds the
                    // price, so that 0 is shown. The check is skipped when the price text was
                    // cleared because there is no discount.
                    if (!StringUtil.isEmpty(tvPrice.text.toString()) && tvPrice.text.toString().toFloat() < 0) {
                        tvPrice.text = "0"
                        tv_save_way.text = "折扣 - ¥" + 0
                    }
                } else {
                    SdkHelper.showToast(0, "请选择金额", this@RechargeActivity)
                }
            } else if (id == com.dalsalor.compat_component.R.id.pop_cancel) {
                showRechargeMethodPopup()
            }
        }
    }


    val grayTextSpan = ForegroundColorSpan(0xFF8A8A8F.toInt())
    val accentColorSpan = ForegroundColorSpan(0xFFF9C63F.toInt())

    init {
        // Spans created without being kept
        ForegroundColorSpan(0xFF141C20.toInt())
        ForegroundColorSpan(0xFFFF5F1C.toInt())
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "change_pay_psw_finish")
    private fun changeFinished(model: String) {
        // This runs on the main thread after the pay password change finishes. It resubmits the
        // recharge with the current sourceTag, game, platform, sourceType and channelType.
        mPresenter?.submitRecharge(sourceTag, pfgameId, platformId, 18, sourceType,
            channelType, 0, 0)
    }

    var destroyed = false

    fun showInquiryDialog() {
        // Platforms without a mapping use service key 0. Platform 17 also passes its platform name
        // as the entrance name.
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
        // Help chat opens only after the init result has loaded; before that, the call does
        // nothing.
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
            // getLocationInWindow gives window coordinates. The record list's top margin becomes
            // the username row's top y. The cast throws if llRecord is not laid out with
            // RelativeLayout.LayoutParams.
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
            // rechargeRecords, or this throws before any field is filled.
            val records = activity.rechargeRecords
            for (record in records) {
                record.setCurrent(false)
            }
            records[position].setCurrent(true)
            adapter.notifyDataSetChanged()
            activity.updateRecordVisibility(false)
            activity.etUsername.setText(records[position].account)
            activity.etRoleName.setText(records[position].inputRolename)
            activity.etArea.setText(records[position].inputServer)
            // This puts the cursor at the end of the filled account name.
            activity.etUsername.setSelection(records[position].account.length)
            val initResult = activity.rechargeInitResult
            // Tracking is sent only when the init result has loaded. Any exception while building
            // the event is printed and ignored.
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

        @JvmStatic
        fun getDiscountVisibility(): Int {
            // The discount section is hidden in the Bt flavor and shown otherwise.
            return if (BuffFlavorChecker.isBt()) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun setViewVisible(view: View, visible: Boolean) {
            val visibility = if (visible) View.VISIBLE else View.GONE
            view.visibility = visibility
            // The analytics agent is told of every visibility change made through this helper.
            VdsAgent.onSetViewVisibility(view, visibility)
        }
    }
}
