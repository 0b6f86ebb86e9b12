/*
 * Collects a card number and phone number to bind a bank card to the platform balance, and hands
 * the work to an injected presenter. Text watchers set validity flags, and updateSubmitState turns
 * those flags into the submit button's selected state. Clicks go to listener objects that receive
 * this activity. The presenter calls back through the view methods: onCodeSendSuccess opens a
 * verification code dialog or restarts its countdown, and the dialog's code callback posts the
 * bind request. showBindCardResult then either reports a bad code or opens the result screen and
 * finishes; codeResult and codeDialog carry state between these callbacks.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import butterknife.BindView

import com.dalsalor.common.listener.SwitchClickListener
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common_component.base.ClickListener
import com.dalsalor.common_component.dialog.ClickDispatcher
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.BlindBoxTaskListsModelProvider
import com.dalsalor.compat_component.mvp.model.entity.BankTypeResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardCodeResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.compat_component.mvp.presenter.MiscPresenterFactory
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardPresenter
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceCode
import com.dalsalor.compat_component.mvp.ui.dialog.DialogSelectBank
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.dalsalor.compat_component.utils.SimpleTextWatcher

import com.jess.arms.di.component.AppComponent

import app.mvp.contract.PlatformBalanceBindCardView

import dagger.internal.DoubleCheck



import okhttp3.RequestBody

import app.sdk.SdkHelper

import com.dalsalor.common_component.extension.getColorResource
import app.inject.factory.MarketModelFactory
import app.inject.factory.ProvisionSwitchT
import app.inject.factory.ViewHolderEight
import injection.RepositoryManagerProvider

class PlatformBalanceBindCardActivity : BuffBaseActivity<PlatformBalanceBindCardPresenter>(),
    PlatformBalanceBindCardView {

    @BindView(R.id.group_bind_card_tips)
    lateinit var groupBindCardTips: View

    @BindView(R.id.iv_protocol)
    lateinit var ivProtocol: ImageView

    @BindView(R.id.et_card_number)
    lateinit var etCardNumber: EditText

    @BindView(R.id.et_card_phone)
    lateinit var etCardPhone: EditText

    @BindView(R.id.tv_card_bank)
    lateinit var tvCardBank: TextView

    @BindView(R.id.tv_protocol)
    lateinit var tvProtocol: TextView

    @BindView(R.id.tv_submit)
    lateinit var tvSubmit: TextView

    /**
     * Read from the intent in initViews. It decides whether the tips group shows, and it is passed
     * to every bind call and to the result screen.
     */
    var bindType = PlatformBalanceBindCardType.BIND_CARD
    /**
     * The three flags start false and are combined only in updateSubmitState.
     */
    var isProtocolChecked = false
    var isCardNumberValid = false
    var isPhoneValid = false
    /**
     * Set only by the bank selection dialog callback.
     */
    var selectedBank: BankTypeResult? = null
    /**
     * Kept so a second successful code send restarts the countdown on the open dialog instead of
     * opening another one, and so a valid result can close it.
     */
    var codeDialog: DialogPlatformBalanceCode? = null
    /**
     * The latest code-send result. The dialog callbacks read it when they run, not when the dialog
     * is built, so a newer result replaces what gets sent.
     */
    var codeResult: PlatformBalanceBindCardCodeResult? = null

    val firstProtocolSpan = FirstProtocolSpan()
    val secondProtocolSpan = SecondProtocolSpan()

    /**
     * Selected stays true while any check fails and becomes false only when all three pass. For
     * example, a checked protocol, a 16-character card and a 10-character phone still give true.
     */
    fun updateSubmitState() {
        tvSubmit.isSelected =
            !isProtocolChecked || !isCardNumberValid || !isPhoneValid
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int =
        R.layout.activity_platform_balance_bind_card

    override fun initViews() {
        Eyes.setStatusBarLightMode(this, Color.WHITE)

        // The caller must supply this extra. If it is absent, casting null to a non-null type
        // throws.
        bindType = intent.getSerializableExtra("key_bind_card_type") as PlatformBalanceBindCardType

        // Matches updateSubmitState with all flags false, since no watcher has fired yet.
        tvSubmit.isSelected = true
        groupBindCardTips.visibility = if (bindType == PlatformBalanceBindCardType.BIND_CARD) View.VISIBLE else View.GONE

        // 协议设置
        tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        val text = SpannableString("请阅读并同意《平安银行电子II、III类户服务协议》 《平安银行个人银行结算账户跨行收付款服务协议》")
        // The ranges 6–26 and 27–50 are character offsets into the literal above. Changing its
        // wording means recomputing them, and an end past the string length makes setSpan throw.
        text.setSpan(firstProtocolSpan, 6, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(secondProtocolSpan, 27, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color = R.color.color_1284ea.getColorResource()
        // Uses the same ranges as the click spans, so the colour and the tappable area stay
        // aligned.
        text.setSpan(ForegroundColorSpan(color), 6, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(color), 27, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvProtocol.text = text

        // 输入监听
        etCardNumber.addTextChangedListener(SimpleTextWatcher {
            val it = this
            // Checks length only, not digits: 15 characters is invalid, 16 or more is valid, and
            // null counts as 0.
            isCardNumberValid = (it?.length ?: 0) >= 16
            updateSubmitState()
        })
        etCardPhone.addTextChangedListener(SimpleTextWatcher {
            val it = this
            // Needs exactly 11 characters; null text gives null == 11, which is false.
            isPhoneValid = (it?.length == 11)
            updateSubmitState()
        })

        // 协议勾选
        ivProtocol.setOnClickListener(ClickListener(13, this))

        // 提交
        tvSubmit.setOnClickListener(ClickDispatcher(12, this))

        // 发卡行选择
        tvCardBank.setOnClickListener(SwitchClickListener(12, this))
    }


    override fun showMessage(message: String) {
        SdkHelper.showToast(0, message, this)
    }

    override fun getViewLifecycle(): Lifecycle = this.lifecycle

    /**
     * The lambda runs when a bank is picked, storing it and showing its name on the selector.
     */
    override fun showSelectBankDialog(banks: List<BankTypeResult>) {
        DialogSelectBank(this, banks) { bank ->
            selectedBank = bank
            tvCardBank.text = bank.bankName
        }.show()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the injection graph for this screen and takes the presenter from it
        val module = ViewHolderEight(this)
        val dependencyProvider = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(BlindBoxTaskListsModelProvider(dependencyProvider, 4))
        val boundModelProvider = DoubleCheck.provider(MarketModelFactory(module, modelProvider, 5))
        val viewProvider = DoubleCheck.provider(ProvisionSwitchT(6, module))
        // Each DoubleCheck provider caches its first instance. The presenter is taken once here
        // and cast to this screen's presenter type.
        presenter = DoubleCheck.provider(MiscPresenterFactory(boundModelProvider, viewProvider, 2))
            .get() as PlatformBalanceBindCardPresenter
    }

    override fun onCodeSendSuccess(result: PlatformBalanceBindCardCodeResult) {
        codeResult = result
        // Copied to a local so the smart cast holds while the dialog is checked and used.
        val dialog = codeDialog
        // An open dialog means this call is a resend, so only its countdown restarts and whatever
        // the user typed stays.
        if (dialog?.isShowing == true) {
            dialog.startCountDown()
            return
        }

        DialogPlatformBalanceCode(
            this,
            result.mobileNo,
            DialogPlatformBalanceCode.Type.BIND_CARD,
            {
                // The first callback asks the presenter to bind again with the current codeResult
                // and type. It does nothing while no result is stored.
                codeResult?.let { presenter?.bindCard(it, bindType) }
            },
            { code ->
                val current = codeResult ?: return@DialogPlatformBalanceCode
                presenter?.let { presenter ->
                    presenter.view?.showLoading()
                    // Request fields come from the code-send result, not from the text fields, so
                    // edits made after sending do not change them. A null bankCode is sent as an
                    // empty string.
                    val params = hashMapOf<String, Any>(
                        "code" to code,
                        "bindCardNo" to current.cardNo,
                        "mobileNo" to current.cardPhone,
                        "otpId" to current.otpId,
                        "bankCode" to (current.bankCode ?: "")
                    )
                    val model = presenter.model
                    if (model != null) {
                        val body: RequestBody = presenter.buildPostBody(params)
                        val lifecycle = presenter.view?.getViewLifecycle()
                        // The observer is given the presenter and the view lifecycle that was
                        // fetched just above.
                        model.bindCard(body, bindType, PlatformBalanceBindCardObserver(presenter, lifecycle!!))
                    }
                }
            }
        ).apply {
            show()
            // Stored after show so later calls to onCodeSendSuccess and showBindCardResult find
            // it.
            codeDialog = this
        }
    }

    override fun showBindCardResult(result: PlatformBalanceBindCardResult) {
        // An invalid code leaves the code dialog open so the user can enter another code.
        if (result.isCodeInvalid()) {
            showMessage(result.remark)
            return
        }
        // 关闭验证码弹窗
        codeDialog?.dismiss()
        // The result screen receives the result, the bind type and a polling flag set to true.
        val intent = Intent(this, PlatformBalanceBindCardResultActivity::class.java).apply {
            putExtra("key_result", result)
            putExtra("key_type", bindType)
            putExtra("key_polling", true)
        }
        startActivity(intent)
        // Finishing removes this form from the back stack, so pressing back on the result screen
        // does not return here.
        finish()
    }

    override fun showLoading() {
        LoadingDialogHelper.showLoading(this, "Loading...")
    }

    /**
     * Only the loading indicator is closed here; the code dialog is dismissed in
     * showBindCardResult.
     */
    override fun dismissDialogs() {
        LoadingDialogHelper.dismissLoading()
    }

    /**
     * Opens the first protocol document in WebActivity when its range is tapped.
     */
    inner class FirstProtocolSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            WebActivity.launch(
                this@PlatformBalanceBindCardActivity,
                "http://docs.example/protocol/?recordUuid=5f89e28c-99a8-4126-88f9-26e3abb00471"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the standard link styling, and then the underline is forced on.
            super.updateDrawState(ds)
            ds.isUnderlineText = true // 显示下划线
        }
    }

    /**
     * Works like FirstProtocolSpan, but for the second range and its own document address.
     */
    inner class SecondProtocolSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            WebActivity.launch(
                this@PlatformBalanceBindCardActivity,
                "http://docs.example/protocol/?recordUuid=5842f00a-10a3-41e2-85ca-250d3f2ee431"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true // 显示下划线
        }
    }

}
