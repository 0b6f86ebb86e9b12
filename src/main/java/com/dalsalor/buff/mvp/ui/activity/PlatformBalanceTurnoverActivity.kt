/*
 * Runs one screen for moving money between the platform balance and a bound bank card, either as a
 * recharge or as a withdrawal, depending on the type passed to start(). initData reads the type
 * and card from the intent, sets the labels for that mode and then wires the listeners. Tapping
 * next sends the typed amount to the presenter, and the presenter answers through
 * showTurnoverCode. The code dialog then resends or submits using the stored turnoverCodeResult,
 * and onTurnoverSuccess closes this screen and opens the result screen.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.DaggerPlatformBalanceTurnoverComponent
import com.dalsalor.buff.di.module.PlatformBalanceTurnoverModule
import com.dalsalor.buff.app.view.TitleLayout
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverView
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverCodeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceUserStatusResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.buff.mvp.presenter.PlatformBalanceTurnoverPresenter
import com.dalsalor.buff.mvp.ui.dialog.DialogPlatformBalanceCode
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog
import com.dalsalor.buff.utils.SimpleTextWatcher
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.KeyboardUtils
import com.bumptech.glide.Glide
import com.jess.arms.di.component.AppComponent

import org.simple.eventbus.EventBus

class PlatformBalanceTurnoverActivity : BuffBaseActivity<PlatformBalanceTurnoverPresenter>(), PlatformBalanceTurnoverView {

    @BindView(R.id.titleLayout)
    lateinit var titleLayout: TitleLayout

    @BindView(R.id.ivBankLogo)
    lateinit var ivBankLogo: ImageView

    @BindView(R.id.tvBankName)
    lateinit var tvBankName: TextView

    @BindView(R.id.tvBankTips)
    lateinit var tvBankTips: TextView

    @BindView(R.id.tvActionTitle)
    lateinit var tvActionTitle: TextView

    @BindView(R.id.tvWithdrawMoney)
    lateinit var tvWithdrawMoney: TextView

    @BindView(R.id.tvWithdrawAll)
    lateinit var tvWithdrawAll: TextView

    /**
     * 金额输入框
     */
    @BindView(R.id.etMoney)
    lateinit var etMoney: EditText

    @BindView(R.id.tvNextStep)
    lateinit var tvNextStep: TextView

    /**
     * Set only in parseIntentData. Because it is lateinit, reading it before a successful parse
     * throws.
     */
    private lateinit var type: PlatformBalanceTurnoverType

    private lateinit var cardData: PlatformBalanceUserStatusResult

    /**
     * Holds the latest code response. The dialog callbacks read it when they are clicked, not when
     * the dialog is built, so a resend replaces the data the next submit uses.
     */
    private var turnoverCodeResult: PlatformBalanceTurnoverCodeResult? = null

    /**
     * Stays null until showWithdrawable sets it. While it is null, tapping withdraw-all does
     * nothing.
     */
    private var withdrawableAmount: String? = null

    /**
     * A new dialog is built only when none is showing. A resend that arrives while one is showing
     * restarts that dialog's countdown instead.
     */
    private var codeDialog: DialogPlatformBalanceCode? = null

    /**
     * 解析intent数据
     */
    private fun parseIntentData(): Boolean {
        // 接收页面数据
        val intentType = intent.getSerializableExtra(KEY_TYPE) as? PlatformBalanceTurnoverType
        val tempCard = intent.getParcelableExtra<PlatformBalanceUserStatusResult>(KEY_DATA)
        // A missing or wrong-typed extra shows a toast and finishes the screen. The method then
        // returns true, so initData skips all further setup.
        if (intentType == null || tempCard == null) {
            showMessage("数据异常")
            closeActivity()
            return true
        }
        this.type = intentType
        this.cardData = tempCard
        return false
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_platform_balance_turnover

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before initView and initListener, because both read the lateinit type and
        // cardData.
        if (parseIntentData()) {
            return
        }
        initView()
        initListener()
    }

    private fun initView() {
        Eyes.setStatusBarLightMode(this, -1)
        // In this screen, selected means the next button is disabled. It starts selected because
        // the amount field is still empty.
        tvNextStep.isSelected = true
        if (type == PlatformBalanceTurnoverType.RECHARGE) {
            setupRechargeView()
        } else {
            setupWithdrawView()
            // The notice is loaded only in withdraw mode.
            mPresenter?.loadNotice()
        }
        // The soft keyboard is shown 200 ms later rather than at once.
        etMoney.postDelayed({
            KeyboardUtils.showSoftInput(etMoney)
        }, 200L)
    }

    private fun setupRechargeView() {
        titleLayout.setTitleText("充值平台余额")
        tvBankTips.text = "充值方式"
        tvActionTitle.text = "充值金额"
        etMoney.hint = "充值金额需大于或等于2元"
        Glide.with(this).load(cardData.bindCardIcon).into(ivBankLogo)
        // The label is the bank name followed by the last four characters of the card number; for
        // example, a number ending 6789 shows the name plus 6789. takeLast keeps a shorter number
        // whole.
        tvBankName.text = "${cardData.bankName}${cardData.bindCardNo.takeLast(4)}"
    }

    private fun setupWithdrawView() {
        titleLayout.setTitleText("余额提现")
        tvBankTips.text = "到账银行卡"
        tvActionTitle.text = "提现金额"
        etMoney.hint = "请输入提现金额"
        Glide.with(this).load(cardData.bindCardIcon).into(ivBankLogo)
        tvBankName.text = "${cardData.bankName}${cardData.bindCardNo.takeLast(4)}"
    }

    private fun initListener() {
        // 页面返回监听
        titleLayout.setOnTitleListener(object : TitleLayout.TitleListener {
            override fun onClickBack() {
                KeyboardUtils.hideSoftInput(etMoney)
                closeActivity()
            }

            override fun onClickRight1() { /* no-op */
            }

            override fun onClickRight2() { /* no-op */
            }
        })

        tvWithdrawAll.setOnClickListener {
            // Fills the field with the withdrawable amount and puts the cursor at the end. The
            // text watcher then restyles and formats it like typed input.
            withdrawableAmount?.let { amount ->
                etMoney.setText(amount)
                etMoney.setSelection(amount.length)
            }
        }

        // 金额输入监听
        etMoney.addTextChangedListener(SimpleTextWatcher({
            // Any input, even a lone ".", enables the button. Nothing here checks the recharge
            // minimum shown in the hint.
            val hasInput = (it?.length ?: 0) > 0
            tvNextStep.isSelected = !hasInput
            // 输入时放大字体并使用粗体
            etMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (hasInput) 33.33f else 13.33f)
            etMoney.setTypeface(Typeface.DEFAULT, if (hasInput) Typeface.BOLD else Typeface.NORMAL)
            // formatMoneyInput edits the same Editable, which fires this watcher again. On that
            // second pass the text is already valid, so nothing more changes.
            it?.let { editable ->
                formatMoneyInput(editable)
            }
        }))

        tvNextStep.setOnClickListener {
            // A selected button means the field is empty, so the click is ignored. Otherwise the
            // raw text goes to the presenter unchanged.
            if (tvNextStep.isSelected) {
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(etMoney)
            mPresenter?.requestTurnoverCode(etMoney.text.toString(), type)
        }

    }

    private fun formatMoneyInput(editable: Editable) {
        val inputStr = editable.toString()
        if (inputStr.isEmpty()) {
            return
        }
        // 首位为小数点时补0
        if (".".equals(inputStr)) {
            // A lone "." becomes "0.".
            editable.insert(0, "0")
            return
        }
        if (inputStr.contains(".")) {
            val index = inputStr.indexOf(".")
            // 删除多余的小数位(最多两位)
            val maxLength = index + 3
            // Keeps at most two digits after the point. For "12.345", index is 2 and 6 - 2 = 4 >
            // 2, so characters 5 to 6 are deleted, giving "12.34". For "12.3", 4 - 2 = 2, so it is
            // unchanged.
            if (inputStr.length - index > 2) {
                editable.delete(maxLength, inputStr.length)
            }
        }
    }

    override fun closeActivity() {
        finish()
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy, because a dialog left showing after its
        // activity is destroyed leaks its window.
        KeyboardUtils.hideSoftInput(etMoney)
        codeDialog?.dismiss()
        super.onDestroy()
    }

    override fun showLoading() {
        LoadingDialog.showLoading(this, "Loading...")
    }

    override fun hideLoading() {
        LoadingDialog.hideLoading()
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(this, message)
    }

    override fun provideLifecycle(): Lifecycle = lifecycle

    override fun showWithdrawable(result: String) {
        withdrawableAmount = result
        tvWithdrawMoney.visibility = View.VISIBLE
        tvWithdrawAll.visibility = View.VISIBLE
        tvWithdrawMoney.text = "可提现金额：$result"
    }

    override fun showTurnoverCode(result: PlatformBalanceTurnoverCodeResult) {
        // Stored before the branch, so even when only the countdown restarts, later submits use
        // this newest response.
        turnoverCodeResult = result
        val existingDialog = codeDialog
        if (existingDialog?.isShowing == true) {
            existingDialog.startCountdown()
            return
        }
        // The first callback resends using the money from the stored response. The second submits
        // the entered code together with that whole response.
        codeDialog = DialogPlatformBalanceCode(this, result.mobileNo, DialogPlatformBalanceCode.Type.TURNOVER, {
            turnoverCodeResult?.let { original ->
                mPresenter?.requestTurnoverCode(original.money, type)
            }
        }, { code ->
            turnoverCodeResult?.let { original ->
                mPresenter?.submitTurnover(code, original, type)
            }
        }).also {
            it.show()
        }
    }

    override fun onTurnoverSuccess(result: PlatformBalanceTurnoverResult, type: PlatformBalanceTurnoverType) {
        // The balance-changed event is posted only when the result is not still processing.
        // Subscribers must use the same tag string.
        if (!result.isProcessing) {
            EventBus.getDefault().post(Any(), "platform_balance_changed")
        }
        // The dialog is dismissed before the screen finishes. The result screen is then started
        // from this context after finish has been called.
        codeDialog?.dismiss()
        closeActivity()
        PlatformBalanceTurnoverResultActivity.start(this, type, result)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlatformBalanceTurnoverComponent
                .builder()
                .appComponent(appComponent)
                .platformBalanceTurnoverModule(PlatformBalanceTurnoverModule(this))
                .build()
                .inject(this)
    }

    companion object {
        private const val KEY_TYPE = "key_type"
        private const val KEY_DATA = "key_data"

        /**
         * Both extras are required; if either is missing, parseIntentData shows an error and
         * closes the screen.
         */
        fun start(context: Context, type: PlatformBalanceTurnoverType, data: PlatformBalanceUserStatusResult) {
            val intent = Intent(context, PlatformBalanceTurnoverActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_DATA, data)
            context.startActivity(intent)
        }
    }

}
