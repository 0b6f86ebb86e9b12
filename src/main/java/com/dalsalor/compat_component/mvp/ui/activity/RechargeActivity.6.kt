package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.sdk.EventTracker
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.LateDownErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargeInitConsumer
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.ui.helper.InputLengthWatcher
import com.dalsalor.data_component.bean.RechargeParams
import com.bumptech.glide.request.RequestOptions
import app.mvp.contract.BalanceRechargeView
import io.reactivex.schedulers.Schedulers
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>(), BalanceRechargeView, ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {

    @JvmField
    @Autowired
    var sourceType: Int = 0

    @JvmField
    @Autowired
    var rechargeParams: RechargeParams? = null

    @BindView(R2.id.etUsername)
    lateinit var etUsername: EditText
    @BindView(R2.id.etPassword)
    lateinit var etPassword: EditText
    @BindView(R2.id.iv_loading)
    lateinit var iv_loading: ImageView

    var rechargeType: Int = 0
    lateinit var sourceTag: String
    lateinit var loadingAnimation: Animation             //加载中动画
    var rechargeInfo: RechargeInfoEntity? = null
    var glideOptions: RequestOptions? = null
    val recordList = ArrayList<RechargeRecordResultNew.DataList>()    //充值记录列表


    var checkUserResult: CheckUserResult? = null                          //检查用户接口返回数据
    var rebateResult: GetRebateResult? = null                          //获取折扣比例返回数据
    var discountRate: Float = 0.0f                        //折扣比例
    var changeGameDisabled = false
    var bindingAccount = false
    var amountType: Int = 0                               //金额取整方式 1.精确到分 2.向上取整
    var rechargeInitResult: RechargeInitResult? = null
    var dataBean: RechargeInitResult.DataBean? = null
    var keyboardShown: Boolean = false
    var selectedCoupon: SelectCouponResult.DataSuitListBean? = null   //选中的优惠券
    var focusedField: Int = 0 // 获得焦点的输入框 1：账号,2：密码,3：区服,4：角色名,5：充值金额,6：备注
    var selectedAccount: CheckUserResult.DataListBean? = null

    @BindView(R2.id.tvPrice)
    lateinit var tvPrice: TextView
    @BindView(R2.id.etPrice)
    lateinit var etPrice: EditText
    @BindView(R2.id.tv_save_way)
    lateinit var tv_save_way: TextView
    @BindView(R2.id.tv_coupon_info)
    lateinit var tv_coupon_info: TextView
    @BindView(R2.id.tv_coupon_tip)
    lateinit var tv_coupon_tip: TextView


    var channelType: Int = 0
    var baiduId: Int = -1
    var pfgameId: Int = 0
    var platformId: Int = 0
    @BindView(R2.id.titleLayout)
    lateinit var titleLayout: TitleLayout

    @BindView(R2.id.v4)
    lateinit var v4: View

    @BindView(R2.id.ll_vip)
    lateinit var ll_vip: LinearLayout


    @BindView(R2.id.et_area)
    lateinit var etArea: EditText

    @BindView(R2.id.et_role_name)
    lateinit var etRoleName: EditText

    @BindView(R2.id.et_remark)
    lateinit var etRemark: EditText

    @BindView(R2.id.et_contact)
    lateinit var etContact: EditText


    @BindView(R2.id.et_end_phone)
    lateinit var etEndPhone: EditText


    fun initViews() {
        val intent = intent
        // The pay button stays disabled until the price watcher computes a price with a known
        // discount.
        setPayButtonEnabled(false)
        rechargeInfo = intent.getSerializableExtra("recharge_info") as RechargeInfoEntity?
        sourceType = intent.getIntExtra("sourceType", 0)
        // One key per page open, passed with every submitRecharge and submitAccountPayment call
        // from this page.
        sourceTag = AppParamsUtils.genUniqueKey(0)
        val username = intent.getStringExtra("account")
        val psw = intent.getStringExtra("password")
        // An intent extra takes precedence. Otherwise the routed RechargeParams is converted by a
        // JSON round trip, so only fields whose JSON names match RechargeInfoEntity carry over.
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
            // Only platformId 18 sends the username from the intent. Every other platform sends an
            // empty string.
            if (platformId == 18) {
                mPresenter!!.addRebateAccount(pfgameId, platformId, 0, 1, username)

            } else {
                mPresenter!!.addRebateAccount(pfgameId, platformId, 0, 1, "")

            }

        } else {
            // Without recharge info, the init data is requested directly. imei is sent only when
            // non-empty, and prepareParams runs on the map before the request is built.
            val presenter = mPresenter!!
            val imei = AppParamsUtils.getIMEI()
            val map = HashMap<String, Any?>()
            map["appUserId"] = AppParamsUtils.getAppUserId()
            map["isOne"] = 1
            if (!StringUtil.isEmpty(imei)) {
                map["imei"] = imei
            }
            val model = presenter.model
            BasePresenter.prepareParams(map)
            android.support.v4.media.a_2.o(2, 0, model.getRechargeInit(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(RechargeInitConsumer(presenter), LateDownErrorConsumer())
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
            override fun onClickBack() {
                // With changeGameDisabled, back opens the record page before this page finishes.
                if (changeGameDisabled) {
                    startActivity(Intent(this@RechargeActivity, RechargeRecordActivity::class.java))
                }
                // The soft keyboard is toggled closed only if it is tracked as shown, so it does
                // not open on exit.
                if (keyboardShown) {
                    KeyboardUtils.toggleSoftInput(this@RechargeActivity)
                }
                this@RechargeActivity.finish()
            }

            override fun onClickRight1() {
                this@RechargeActivity.startActivity(Intent(this@RechargeActivity, RechargeRecordActivity::class.java))
                // Opening the records from the title bar also closes this page.
                this@RechargeActivity.finish()
            }

            override fun onClickRight2() {

            }
        })

        etUsername.setOnClickListener {
            if (recordList.size > 0) {
                updateRecordVisibility(true)
            } else {
                updateRecordVisibility(false)
            }
        }
        etUsername.setOnFocusChangeListener { _, hasFocus ->
            if (etUsername == null) return@setOnFocusChangeListener
            if (rechargeType == 7) return@setOnFocusChangeListener
            if (!hasFocus) {
                updateRecordVisibility(false)
                // Account checks are not started until both ids are known.
                if (pfgameId == 0) return@setOnFocusChangeListener
                if (platformId == 0) return@setOnFocusChangeListener
                if (!StringUtil.isEmpty(getUsername())) {
                    // The fourth argument differs per field: 3 username, 5 password, 6 area, 7
                    // role name, 8 amount, 9 remark. The ids come from the init result, or 0 when
                    // it has not arrived, not from pfgameId/platformId.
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
                // Types 5 and 6 reload through refreshAccountData. Type 5 also needs a password
                // before reloading.
                if (rechargeType == 5 || rechargeType == 6) {
                    if (StringUtil.isEmpty(getUsername())) {
                        return@setOnFocusChangeListener
                    }
                    if (android.support.v4.media.c_2.y(etPassword) && rechargeType == 5) {
                        return@setOnFocusChangeListener
                    }
                    // Stale account, selection and discount are cleared before the reload so a
                    // previous account's rate is not applied.
                    checkUserResult = null
                    selectedAccount = null
                    iv_loading.visibility = View.VISIBLE
                    iv_loading.startAnimation(loadingAnimation)
                    discountRate = 0.0f
                    refreshAccountData()
                } else {
                    // Type 8 keeps the previous check-user result while the new one loads.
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
                    // Only platform 12 sends baiduId, which stays -1 when recharge info had none.
                    // Every other platform always sends -1.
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
                // JSON key names are sent as written. Renaming them changes the reported fields. A
                // JSONException only skips the extra data; the event is still tracked.
                val childOrderAnalysis = JSONObject()
                try {
                    childOrderAnalysis.put("Buff_platfromId", trackedPlatformId)
                    childOrderAnalysis.put("Buff_pfgameId", trackedPfgameId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                EventTracker.trackEvent("recharge_check_user", "充值页-检查用户-点击数", childOrderAnalysis)
            } else {
                // focusedField codes are listed on its declaration.
                focusedField = 1
                updateRecordVisibility(true)

            }
        }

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
                // Only type 5 reloads account data on password blur. Type 6 reloads from the
                // username field alone.
                if (rechargeType == 5) {
                    checkUserResult = null
                    selectedAccount = null
                    iv_loading.visibility = View.VISIBLE
                    iv_loading.startAnimation(loadingAnimation)
                    discountRate = 0.0f
                    refreshAccountData()
                    updateAccountHelpVisibility(false)
                }
            } else {
                focusedField = 2
            }
        }

        etArea.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                if (etArea!=null&& !android.support.v4.media.c_2.y(etArea)) {
                    mPresenter!!.submitRecharge(sourceTag, rechargeInitResult?.data?.pfgameId?:0, rechargeInitResult?.data?.platformId?:0,6, sourceType,channelType, 0, 0)
                }
            }else{
                focusedField = 3
            }
            // Area tracking runs after the blur submission and on focus gain as well.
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

        etPrice.setOnFocusChangeListener { _, hasFocus ->
            if (rechargeInfo == null) return@setOnFocusChangeListener
            // When etPrice is absent, resultCode stays null and Buff_recharge_check_result is left
            // out of the event.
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
        // Any exception in this handler, including from the presenter call, is logged instead of
        // thrown.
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

        etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The record list shows only when the field is empty and records exist.
                if (TextUtils.isEmpty(s.toString()) && recordList.size > 0) {
                    updateRecordVisibility(true)
                } else {
                    updateRecordVisibility(false)
                }



                // rechargeType 7 keeps the amount, rebate and loading state when the username
                // changes. The focus handler skips type 7 the same way.
                if (rechargeType == 7) return
                // Clearing the amount re-enters the price watcher's empty branch, which resets
                // price, coupon and the pay button. Any username edit invalidates a computed
                // price.
                etPrice.setText("")
                updateCheckWarning(false)
                ll_vip!!.visibility = View.GONE
                updateRebateViews(false, false)
                // Account help is shown only when init data exists and its platformId is neither
                // 19 nor 18.
                if (rechargeInitResult?.data != null && (rechargeInitResult?.data!!.platformId != 19) && (rechargeInitResult?.data!!.platformId != 18)) {
                    updateAccountHelpVisibility(true)
                }
                if (iv_loading != null) {
                    iv_loading.clearAnimation()
                    iv_loading.visibility = View.GONE
                }
            }
        })

        etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (StringUtil.isEmpty(s.toString())) {
                    tvPrice.text = ""
                    tv_save_way.text = ""
                    selectedCoupon = null
                    refreshCouponHint()
                    tv_coupon_info.setTextColor(-7697777)
                    tv_coupon_tip.visibility = View.GONE
                    setPriceSectionVisible(false)
                    setPayButtonEnabled(false)
                    // rebateResult!! relies on isRebateDataMissing returning false whenever
                    // rebateResult is null.
                    if (!isRebateDataMissing()) showRebate2(rebateResult!!) // 界面显示折扣
                } else {
                    // setText re-enters this watcher with "10000", so the return stops the rest
                    // from running twice. toInt needs a digit string that fits in Int.
                    if (platformId == 19 && s.toString().toInt() > 10000) {
                        etPrice.setText("10000")
                        return
                    }
                    // Qualification needs both ids and an account picked from the check-user
                    // result. Without one the discount is still applied below.
                    if (pfgameId != 0 && platformId != 0 && selectedAccount!=null) {
                        // Qualification is re-checked only when no coupon is chosen or the amount
                        // falls below the coupon's fullAmount. The coupon is then dropped, so a
                        // coupon survives only while the amount still meets its threshold.
                        if (selectedCoupon == null || s.toString().toInt() < selectedCoupon!!.fullAmount) {
                            mPresenter!!.checkRechargeQualification(platformId, pfgameId,
                                etPrice.text.toString().toInt(), getUsername())
                            selectedCoupon = null
                        }
                    }

                    if (!isRebateDataMissing()) showRebate2(rebateResult!!) // 界面显示折扣
                    // A discountRate of 0 means no rate is known yet. The blur handlers reset it
                    // to 0 before reloading, so the price stays hidden until a new rate arrives.
                    if (discountRate != 0.0f) {
                        // BigDecimal is built from the float's string form, so 0.95f becomes
                        // exactly 0.95, not the longer binary expansion BigDecimal(double) would
                        // carry.
                        val discount = BigDecimal("" + discountRate)// 折扣
                        val realPrice: BigDecimal//实际金额

                        if (selectedCoupon == null) {//没有选中任何优惠券
                            realPrice = BigDecimal(s.toString())
                            var price = 0f
                            if (amountType == 1) {
                                // Fen rounding, worked: amount 7 at discount 0.955 gives 6.685,
                                // times 100 is 668.5, ceil 669, divided by 100 shows "6.69". The
                                // product goes through float before ceil. If amountType is neither
                                // 1 nor 2, price stays 0 and "0.00" is shown.
                                price = (Math.ceil(realPrice.multiply(discount).multiply(BigDecimal("100")).toFloat().toDouble()) / 100).toFloat()
                                // 精确到分
                            } else if (amountType == 2) {//向上取整
                                // Rounding up to whole yuan: the same 6.685 becomes 7, shown as
                                // "7.00". The save text then reads the entered amount minus price,
                                // 7 - 7 = "0.00".
                                price = Math.ceil((realPrice.multiply(discount)).toFloat().toDouble()).toFloat()
                            }
                            tvPrice.text = "" + String.format("%.2f", price)//价格
                            tv_save_way.text = "折扣 - ¥" + String.format("%.2f", s.toString().toInt() - price)
                        } else {//选中了优惠券
                            // With a coupon, the discount applies after the reduction: amount 100,
                            // reduceAmout 10, discount 0.9 gives 90 × 0.9 = "81.00", and the save
                            // text shows the reduction, not the discount.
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
                        // The chosen account is resubmitted each time a discounted price is
                        // computed.
                        submitSelectedAccount(selectedAccount)
                    } else {
                        tvPrice.text = ""
                        tv_save_way.text = ""
                        setPriceSectionVisible(false)
                    }
                    // A reduction larger than the amount gives a negative price, e.g. 5 - 10 = -5
                    // at 0.9 is -4.5; that is shown as 0. If the formatted text cannot be parsed
                    // back by toFloat, the clamp is skipped silently.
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
        // When the watcher's first callback fires, focus leaves the phone field. The second
        // callback does nothing.
        etEndPhone.addTextChangedListener(InputLengthWatcher(etEndPhone, {
            etEndPhone.clearFocus()
        },{

        }))
    }

}
