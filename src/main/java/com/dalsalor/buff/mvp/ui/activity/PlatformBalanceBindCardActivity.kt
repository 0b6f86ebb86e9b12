/*
 * Collects a bank, card number and phone number to bind a card to the platform balance, then
 * drives a two-step SMS confirmation through the presenter. Text watchers and the protocol toggle
 * update three validity flags, and those flags decide the submit button's selected state.
 * Submitting first requests a verification code; onCodeSendSuccess opens or reuses a code dialog;
 * onBindCardResult then either reports an invalid code or opens the result screen. The launch
 * type, passed by start, hides the bind-card tips for every type except BIND_CARD and is forwarded
 * with every presenter request.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.DaggerBindCardComponent
import com.dalsalor.buff.di.module.BindCardModule
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.app.contract.BindCardView
import com.dalsalor.buff.mvp.model.entity.BankTypeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardCodeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.buff.mvp.presenter.PlatformBalanceBindCardPresenter
import com.dalsalor.buff.mvp.ui.dialog.DialogPlatformBalanceCode
import com.dalsalor.buff.mvp.ui.dialog.DialogSelectBank
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog
import com.dalsalor.buff.utils.SimpleTextWatcher
import com.dalsalor.buff.utils.resource.ColorUtils
import com.dalsalor.common.utils.Eyes
import com.jess.arms.di.component.AppComponent

/**
 * 平台余额绑卡页面
 */
class PlatformBalanceBindCardActivity : BuffBaseActivity<PlatformBalanceBindCardPresenter>(), BindCardView {

    companion object Launcher {
        /**
         * The extra key written here must match the one read in initData, where the value is cast
         * back to PlatformBalanceBindCardType.
         */
        fun start(context: Context, type: PlatformBalanceBindCardType) {
            val starter = Intent(context, PlatformBalanceBindCardActivity::class.java)
            starter.putExtra("key_bind_card_type", type)
            context.startActivity(starter)
        }
    }

    @BindView(R.id.tv_card_bank)
    lateinit var tvCardBank: TextView

    @BindView(R.id.et_card_number)
    lateinit var etCardNumber: EditText

    @BindView(R.id.et_card_phone)
    lateinit var etCardPhone: EditText

    @BindView(R.id.iv_protocol)
    lateinit var ivProtocol: ImageView

    @BindView(R.id.tv_protocol)
    lateinit var tvProtocol: TextView

    @BindView(R.id.tv_submit)
    lateinit var tvSubmit: TextView

    @BindView(R.id.group_bind_card_tips)
    lateinit var groupBindCardTips: View

    /**
     * Overwritten in initData from the launch intent, so the default only applies before initData
     * runs.
     */
    private var bindCardType = PlatformBalanceBindCardType.BIND_CARD

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_bank_card
    }

    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, Color.WHITE)

        // The cast assumes the activity was launched through start, which always sets this extra.
        bindCardType = intent.getSerializableExtra("key_bind_card_type") as PlatformBalanceBindCardType

        // Selected marks the not-ready state here, matching updateSubmitState, which keeps it true
        // until all three inputs are valid.
        tvSubmit.isSelected = true

        groupBindCardTips.visibility = if (bindCardType == PlatformBalanceBindCardType.BIND_CARD) View.VISIBLE else View.GONE
        setupProtocolText()
        initListener()
    }

    private val electronicAgreementSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            openProtocolPage("http://protocol.platform.example/protocol?recordUuid=5f89e28c-99a8-4126-88f9-26e3abb00471")
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    private val settlementAgreementSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            openProtocolPage("http://protocol.platform.example/protocol?recordUuid=5842f00a-10a3-41e2-85ca-250d3f2ee431")
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    /**
     * The validity flags are updated only by the listeners in initListener and are read by
     * updateSubmitState and submitBindCard.
     */
    private var protocolChecked = false
    private var cardNumberValid = false
    private var phoneValid = false
    private var selectedBank: BankTypeResult? = null
    private var codeDialog: DialogPlatformBalanceCode? = null
    /**
     * Holds the latest code-send response; the dialog callbacks read it at call time, so a resend
     * always uses the newest values.
     */
    private var codeResult: PlatformBalanceBindCardCodeResult? = null

    private fun setupProtocolText() {
        val prefix = "请阅读并同意"
        val place1 = "《平安银行电子II、III类户服务协议》"
        val place2 = "《平安银行个人银行结算账户跨行收付款服务协议》"
        val fullText = "$prefix$place1 $place2"

        tvProtocol.movementMethod = LinkMovementMethod.getInstance()

        val spannable = SpannableString(fullText)

        // 为两个协议分别设置点击事件
        val startIndex1 = prefix.length
        // With the 6-character prefix and a 20-character first title, this span covers indices 6
        // to 26.
        val endIndex1 = startIndex1 + place1.length
        spannable.setSpan(electronicAgreementSpan, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Measured from the end so the second span skips the separating space: 50 total minus 23
        // gives 27 to 50.
        val startIndex2 = fullText.length - place2.length
        val endIndex2 = fullText.length
        spannable.setSpan(settlementAgreementSpan, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Colour spans reuse the same ranges, so the clickable and coloured regions stay aligned
        // if the titles change.
        spannable.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.color_FF594E)),
            startIndex1,
            endIndex1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.color_FF594E)),
            startIndex2,
            endIndex2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvProtocol.text = spannable
    }


    private fun initListener() {
        // A card number counts as valid at 16 or more characters; a null editable is treated as
        // length 0.
        etCardNumber.addTextChangedListener(SimpleTextWatcher(afterTextChangedAction = { editable ->
            cardNumberValid = (editable?.length ?: 0) >= 16
            updateSubmitState()
        }))
        // The phone must be exactly 11 characters; a null editable compares as not equal and so is
        // invalid.
        etCardPhone.addTextChangedListener(SimpleTextWatcher(afterTextChangedAction = { editable ->
            phoneValid = editable?.length == 11
            updateSubmitState()
        }))
        ivProtocol.setOnClickListener {
            protocolChecked = !protocolChecked
            ivProtocol.isSelected = protocolChecked
            updateSubmitState()
        }
        tvSubmit.setOnClickListener {
            submitBindCard()
        }
        tvCardBank.setOnClickListener {
            // The presenter answers through showSelectBankDialog, which is the only place
            // selectedBank is set.
            mPresenter?.loadBankTypes()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is shown per
     * tap.
     */
    private fun submitBindCard() {
        val bank = selectedBank
        if (bank == null) {
            showMessage("请选择开户行")
            return
        }
        if (!cardNumberValid) {
            showMessage("请输入正确的银行卡号")
            return
        }
        if (!phoneValid) {
            showMessage("请输入正确的手机号")
            return
        }
        if (!protocolChecked) {
            // An unchecked agreement shows the whole agreement sentence as the prompt.
            showMessage(tvProtocol.text.toString())
            return
        }
        // The code-send request is built as a PlatformBalanceBindCardCodeResult and later handed
        // back unchanged to resend and bind calls.
        val request = PlatformBalanceBindCardCodeResult(
            bankCode = bank.bankCode,
            bankCardNo = etCardNumber.text.toString(),
            mobileNo = etCardPhone.text.toString(),
        )

        mPresenter?.requestBindCode(request, bindCardType)
    }

    private fun updateSubmitState() {
        // Selected is true unless every condition holds; for example a valid card and phone with
        // the agreement unchecked still leave it selected.
        tvSubmit.isSelected = !(protocolChecked && cardNumberValid && phoneValid)
    }

    private fun openProtocolPage(htmlUrl: String) {
        WebActivity.start(this, htmlUrl)
    }

    override fun hideLoading() {
        LoadingDialog.dismiss()
    }

    override fun showLoading() {
        LoadingDialog.show(this, "Loading...")
    }

    override fun showSelectBankDialog(banks: List<BankTypeResult>) {
        DialogSelectBank(this, banks) { bank ->
            selectedBank = bank
            tvCardBank.text = bank.bankName
        }.show()
    }

    override fun getLifecycleProvider(): Lifecycle {
        return lifecycle
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBindCardComponent
            .builder()
            .appComponent(appComponent)
            .bindCardModule(BindCardModule(this))
            .build()
            .inject(this)
    }

    /**
     * Saved before the dialog check so both the reused and the new dialog submit with this
     * response.
     */
    override fun onCodeSendSuccess(result: PlatformBalanceBindCardCodeResult) {
        codeResult = result
        codeDialog?.let {
            // A visible dialog means this was a resend, so only its countdown restarts instead of
            // stacking a second dialog.
            if (it.isShowing) {
                it.startCountdown()
                return
            }
        }
        codeDialog = DialogPlatformBalanceCode(
            this,
            result.mobileNo,
            DialogPlatformBalanceCode.Type.BIND_CARD,
            onResendCode = {
                codeResult?.let { result ->
                    mPresenter?.requestBindCode(result, bindCardType)
                }
            },
            onSubmitCode = { code ->
                codeResult?.let { result ->
                    mPresenter?.bindCard(code, result, bindCardType)
                }
            }
        ).also {
            it.show()
        }
    }

    override fun onBindCardResult(result: PlatformBalanceBindCardResult) {
        // On an invalid code the dialog stays open so the user can retry or resend.
        if (result.isCodeInvalid) {
            showMessage(result.remark)
        } else {
            // On success the dialog is dismissed before this screen finishes, with the result
            // screen opened in between.
            codeDialog?.dismiss()
            PlatformBalanceBindCardResultActivity.start(this, result, bindCardType, true)
            finish()
        }
    }

    override fun showMessage(message: String) {
        ToastUtils.show(this, message)
    }


}
