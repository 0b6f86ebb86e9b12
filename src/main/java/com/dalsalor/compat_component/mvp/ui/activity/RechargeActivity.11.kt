package com.dalsalor.compat_component.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.ui.adapter.AccountListAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeImgAdapter
import com.luck.picture.lib.basic.PictureSelector
import app.mvp.contract.BalanceRechargeView
import java.math.BigDecimal
import org.simple.eventbus.EventBus
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import app.popup2.PriceSelectPopup
import util.FloatUtils

@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>(), BalanceRechargeView, ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {

    @Autowired
    @JvmField
    var sourceType: Int = 0
    var rechargeInfo: RechargeInfoEntity? = null
    var checkUserResult: CheckUserResult? = null
    var selectedAccount: CheckUserResult.DataListBean? = null

    var couponSelectDialog: PriceSelectPopup? = null
    var selectedCoupon: SelectCouponResult.DataSuitListBean? = null
    var couponResult: SelectCouponResult? = null
    /**
     * 0 means no rate is known and no price is shown; otherwise it multiplies the price and is
     * shown times 10 as 折.
     */
    var discountRate: Float = 0.0f
    var rebateResult: GetRebateResult? = null

    var platformId: Int = 0
    var pfgameId: Int = 0
    var createOrderResult: CreateOrderResult? = null
    var orderPayResult: OrderPayResult? = null
    var loadingAnimation: Animation? = null
    var sourceTag: String? = null

    @BindView(6485)
    lateinit var etUsername: EditText
    @BindView(6438)
    lateinit var etContact: EditText
    @BindView(6460)
    lateinit var etPassword: EditText
    @BindView(6476)
    lateinit var etRoleName: EditText
    @BindView(6474)
    lateinit var etRemark: EditText
    @BindView(8359)
    lateinit var tvPrice: TextView
    @BindView(6463)
    lateinit var etPrice: EditText

    @BindView(6282)
    lateinit var clExclusiveFirstRechargeTag: androidx.constraintlayout.widget.ConstraintLayout

    var rechargeInitResult: RechargeInitResult? = null

    @BindView(6430)
    lateinit var etArea: EditText
    @BindView(6762)
    lateinit var iv_loading: ImageView
    @BindView(6956)
    lateinit var ll_coupon: RelativeLayout
    @BindView(7004)
    lateinit var ll_img: RelativeLayout
    @BindView(7010)
    lateinit var ll_info: LinearLayout
    @BindView(7042)
    lateinit var ll_pay_result: LinearLayout
    @BindView(7050)
    lateinit var ll_recharge_over: LinearLayout
    @BindView(7097)
    lateinit var ll_vip: LinearLayout
    @BindView(7527)
    lateinit var rlBottom: RelativeLayout
    @BindView(7532)
    lateinit var rl_contact_custom: RelativeLayout
    @BindView(7550)
    lateinit var rl_intro: RelativeLayout
    @BindView(7577)
    lateinit var rl_pay_discount: RelativeLayout
    @BindView(8404)
    lateinit var tvRebate: TextView
    @BindView(8592)
    lateinit var tvVipDiscountLimit: TextView
    @BindView(8058)
    lateinit var tv_coupon_info: TextView
    @BindView(8063)
    lateinit var tv_coupon_tip: TextView
    @BindView(8457)
    lateinit var tv_save_way: TextView
    @BindView(8459)
    lateinit var tv_search: TextView
    @BindView(8590)
    lateinit var tv_vip: TextView
    @BindView(8667)
    lateinit var vLlCouponBg: View

    var imgAdapter: RechargeImgAdapter? = null
    var recordAdapter: AccountListAdapter? = null
    val recordList = ArrayList<RechargeRecordResultNew.DataList>()
    var rechargeType: Int = 0
    /**
     * Set once the payment screen returns, when the form is replaced by the result view.
     */
    var payFinished: Boolean = false
    /**
     * 1 rounds the payable price up to the cent, 2 up to the yuan; any other value gives 0.
     */
    var amountType: Int = 0
    var hideVipAfterPay: Boolean = false
    var channelType: Int = 0
    /**
     * -1 means the game picker supplied no id.
     */
    var baiduId: Int = -1
    var statusFlag: Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1002 is handled before the null-data check, so handlePayResult can receive a
        // null Intent. Any exception it throws is only logged, and the method returns without
        // reaching the other request codes.
        if (requestCode == 1002) {
            try {
                handlePayResult(data)
            } catch (e: Exception) {
                LogUtils.e(tag, "onActivityResult：" + e.message)
            }
            return
        }
        // Request 2 may continue with null data because its branch never reads the Intent. Every
        // other code dereferences data with !!.
        if (requestCode != 2 && data == null) {
            return
        }
        when (requestCode) {
            // A new game was picked, so all account, price, coupon and rebate state from the
            // previous game is cleared before the rebate account and game change are requested.
            1 -> if (resultCode == Activity.RESULT_OK) {
                try {
                    recordList.clear()
                    recordAdapter!!.notifyDataSetChanged()
                    // Both extras are cast as nullable and then dereferenced with !!. A missing
                    // extra throws here, after the record list is cleared, and the exception is
                    // only logged.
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
                    setPayButtonEnabled(false)

                    // Falls back to -1 when the picker sent no "id"; only platform 12 ever sends
                    // this value on.
                    baiduId = data.getIntExtra("id", -1)
                    if (StringUtil.isEmpty(account)) {
                        etUsername.setText("")
                    } else {
                        etUsername.setText(account)
                        // Puts the cursor after the prefilled account so the user can keep typing.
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
                        // This reads the platformId of the init result, not that of the newly
                        // picked platform. Platforms 18 and 19 never show the account help.
                        if (rechargeInitResult!!.data.platformId != 19 && rechargeInitResult!!.data.platformId != 18) {
                            updateAccountHelpVisibility(true)
                        }
                    }
                    presenter.addRebateAccount(pfgameId, platformId, 0, 2, "")
                    onGameChanged()
                } catch (e: Exception) {
                    LogUtils.e(tag, "onActivityResult：" + e.message)
                }

            }
            // This runs for any resultCode, not only RESULT_OK. It swaps the input form for the
            // result panels before querying the order.
            2 -> try {
                payFinished = true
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
                // hideVipAfterPay only hides the VIP row if it is currently visible; an INVISIBLE
                // row keeps its state.
                if (ll_vip.visibility == View.VISIBLE && hideVipAfterPay) {
                    ll_vip.visibility = View.GONE
                }
                // orderPayResult must already hold an order. If it is null, the NPE is caught here
                // and the amount report, classify refresh and "charge_finish" event below are all
                // skipped.
                presenter.queryPayResult(orderPayResult!!.data.orderId)
                // The amount is reported only for platform 6, and only once an order has been
                // created.
                if (platformId == 6 && createOrderResult != null) {
                    presenter.reportRechargeAmount(username, createOrderResult!!.data.money)
                }
                if (rechargeInitResult != null) {
                    presenter.refreshClassifyGame(rechargeInitResult!!.data.classifygameId)
                    EventBus.getDefault().post(rechargeInitResult, "charge_finish")
                }
            } catch (e: Exception) {
                LogUtils.e(tag, "onActivityResult：" + e.message)
            }

            3 -> try {
                val unuseColor = ForegroundColorSpan(-7697777)
                val breakcolor = ForegroundColorSpan(-41188)
                if (data!!.getSerializableExtra("result") != null) {
                    // This report is sent before the picked coupon is read from the Intent.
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
                    // Choosing a coupon fixes the rate at 1.0, so the coupon alone lowers the
                    // price. The rebate labels below then read 10 with one or two decimals.
                    discountRate = 1.0f
                    if (rebateResult != null) {
                        if (isWhitelisted() && null == selectedCoupon) {
                            updateRebateViews(true, false)
                            if (rebateResult!!.data.isFirst == 1) {
                                if (FloatUtils.hasSingleDecimal(discountRate)) {
                                    tv_vip.text = "首充" + String.format("%.1f", discountRate * 10) + "折"
                                } else {
                                    tv_vip.text = "首充" + String.format("%.2f", discountRate * 10) + "折"
                                }
                            } else if (rebateResult!!.data.isFirst == 2) {
                                if (FloatUtils.hasSingleDecimal(discountRate)) {
                                    tv_vip.text = "续充" + String.format("%.1f", discountRate * 10) + "折"
                                } else {
                                    tv_vip.text = "续充" + String.format("%.2f", discountRate * 10) + "折"
                                }
                            } else {
                                if (FloatUtils.hasSingleDecimal(discountRate)) {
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
                                if (FloatUtils.hasSingleDecimal(discountRate)) {
                                    tvRebate.text = "首充" + String.format("%.1f", discountRate * 10) + "折"
                                } else {
                                    tvRebate.text = "首充" + String.format("%.2f", discountRate * 10) + "折"
                                }
                            } else if (rebateResult!!.data.isFirst == 2) {
                                if (FloatUtils.hasSingleDecimal(discountRate)) {
                                    tvRebate.text = "续充" + String.format("%.1f", discountRate * 10) + "折"
                                } else {
                                    tvRebate.text = "续充" + String.format("%.2f", discountRate * 10) + "折"
                                }
                            } else {
                                if (FloatUtils.hasSingleDecimal(discountRate)) {
                                    tvRebate.text = String.format("%.1f", discountRate * 10) + "折"
                                } else {
                                    tvRebate.text = String.format("%.2f", discountRate * 10) + "折"
                                }
                            }
                        }
                    }
                } else {
                    // No coupon came back. couponResult must be non-null here, otherwise the NPE
                    // is caught and the price display is left as it was.
                    selectedCoupon = null
                    tv_coupon_tip.visibility = View.GONE
                    if (couponResult!!.type == 1) {
                        tv_coupon_info.text = "无可用券"
                        tv_coupon_info.setTextColor(-7697777)
                    } else if (couponResult!!.type == 2) {
                        val builder = SpannableString("最低充值" + couponResult!!.money + "元可用")
                        builder.setSpan(unuseColor, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Only the amount is coloured. It starts after the four-character prefix;
                        // for money 50 the span covers characters 4 to 6.
                        builder.setSpan(breakcolor, 4, ("" + couponResult!!.money).length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tv_coupon_info.text = builder
                        tv_coupon_info.setTextColor(-7697777)
                    } else if (couponResult!!.type == 3) {
                        tv_coupon_info.text = couponResult!!.size.toString() + "张可用"
                        tv_coupon_info.setTextColor(-41188)
                    }
                    // These early returns leave the method before the price block, so tvPrice and
                    // tv_save_way keep their previous text.
                    if (pfgameId == 0) {
                        return
                    }
                    if (platformId == 0) {
                        return
                    }
                    // Types 5 and 6 go through the card check instead of submitAccountPayment, and
                    // type 5 also needs a password.
                    if (rechargeType == 5 || rechargeType == 6) {
                        if (StringUtil.isEmpty(username)) {
                            return
                        }
                        if (StringUtil.isEmpty(etPassword.text.toString()) && rechargeType == 5) {
                            return
                        }
                        checkUserResult = null
                        selectedAccount = null
                        iv_loading.visibility = View.VISIBLE
                        iv_loading.startAnimation(loadingAnimation)
                        // discountRate is zeroed before the asynchronous check. The price block at
                        // the end of this branch therefore clears tvPrice and hides the price
                        // section until a new rate arrives.
                        discountRate = 0.0f
                        checkCardRecharge()
                    } else {
                        // Type 8 keeps the earlier checkUserResult; every other type drops it
                        // before the new lookup.
                        if (rechargeType != 8) {
                            checkUserResult = null
                        }
                        selectedAccount = null
                        if (StringUtil.isEmpty(username)) {
                            return
                        }
                        iv_loading.visibility = View.VISIBLE
                        iv_loading.startAnimation(loadingAnimation)
                        // Same reset as the card path. The price stays hidden until
                        // submitAccountPayment produces a fresh rate.
                        discountRate = 0.0f
                        // baiduId is forwarded only for platform 12; all others send -1.
                        if (platformId == 12) {
                            presenter.submitAccountPayment(username, pfgameId, platformId, "", sourceTag, baiduId)
                        } else {
                            presenter.submitAccountPayment(username, pfgameId, platformId, "", sourceTag, -1)
                        }
                    }

                }

                // A rate of 0 means no discount is known yet, so no payable price is shown.
                if (discountRate != 0.0f) {
                    val rechargePrice: Int
                    // Type 2 takes the price from the popup, the others from etPrice. Non-integer
                    // input makes toInt throw, which is caught and leaves the old price displayed.
                    rechargePrice = if (rechargeType == 2) {
                        if (couponSelectDialog == null || couponSelectDialog!!.selectedPrice == 0) {
                            0
                        } else couponSelectDialog!!.selectedPrice
                    } else {
                        if (TextUtils.isEmpty(etPrice.text.toString())) {
                            0
                        } else etPrice.text.toString().toInt()
                    }
                    // Going through the string keeps the decimal as printed; 0.85f becomes exactly
                    // 0.85 rather than its binary expansion.
                    val d = BigDecimal(discountRate.toString() + "")
                    val decimal: BigDecimal
                    // amountType 1：向上取整到分；2：向上取整到元
                    if (selectedCoupon != null) {
                        val reduceAmout = selectedCoupon!!.reduceAmout
                        // The coupon is subtracted before the rate is applied. A coupon larger
                        // than the price gives a negative result, which is clamped at the end.
                        decimal = BigDecimal((rechargePrice - reduceAmout).toDouble())
                        val payPrice: Float = when (amountType) {
                            // Example: price 99, rate 0.873 gives 86.427. Type 1 rounds up to
                            // 86.43 and type 2 to 87; any other amountType shows 0.00.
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

                        // The saving is the entered price minus the rounded payable price. For 99
                        // at 86.43 it shows 12.57.
                        tv_save_way.text = "折扣 - ¥" + String.format("%.2f", (rechargePrice - payPrice))
                    }
                    setPayButtonEnabled(true)
                    setPriceSectionVisible(true)
                } else {
                    tvPrice.text = ""
                    tv_save_way.text = ""
                    setPriceSectionVisible(false)
                }
                // A negative payable price, as from an oversized coupon, is shown as 0.
                if (!StringUtil.isEmpty(tvPrice.text.toString()) && java.lang.Float.parseFloat(tvPrice.text.toString()) < 0) {
                    tvPrice.text = "0"
                    tv_save_way.text = "折扣- ¥0"
                }
            } catch (e: Exception) {
                LogUtils.e(tag, "onActivityResult：" + e.message)
            }

            188 -> {
                try {
                    // Only a non-empty selection is uploaded, using each item's compressPath.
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

}
