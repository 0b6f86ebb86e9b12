/*
 * Runs one screen that both recharges and withdraws platform balance, chosen by a type extra, with
 * a bound bank card passed alongside. initListener reads both extras and labels the screen for the
 * chosen mode. In withdraw mode it also asks the model for the withdrawable amount, which lands in
 * showWithdrawableBalance. It then wires the amount field and the next-step button to the
 * presenter. The view callbacks drive the flow: showSecurityCode keeps a code dialog whose verify
 * step submits the turnover, and showTurnoverResult closes this screen and opens the result
 * screen.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import butterknife.BindView

import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.ModelFactory
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverCodeResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceUserStatusResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceTurnoverPresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceTurnoverObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceTurnoverTextObserver
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceCode
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.dalsalor.compat_component.utils.SimpleTextWatcher
import com.bumptech.glide.Glide


import app.mvp.contract.PlatformBalanceTurnoverView


import org.simple.eventbus.EventBus

import app.inject.factory.ModelProviderFactory
import app.inject.factory.ProvisionSwitchQ
import app.inject.factory.ViewHolderOne
import com.dalsalor.compat_component.mvp.presenter.RxHandlerPresenterFactory
import dagger.internal.DoubleCheck
import com.dalsalor.common_component.utils.ToastUtils
import injection.RepositoryManagerProvider
import com.jess.arms.di.component.AppComponent

class PlatformBalanceTurnoverActivity : BuffBaseActivity<PlatformBalanceTurnoverPresenter>(),
    PlatformBalanceTurnoverView {

    @BindView(R2.id.title_layout)
    lateinit var titleLayout: TitleLayout

    @BindView(R2.id.iv_bank_logo)
    lateinit var ivBankLogo: ImageView

    @BindView(R2.id.tv_bank_name)
    lateinit var tvBankName: TextView

    @BindView(R2.id.tv_withdraw_money)
    lateinit var tvWithdrawMoney: TextView

    @BindView(R2.id.tv_withdraw_all)
    lateinit var tvWithdrawAll: TextView

    @BindView(R2.id.tv_next_step)
    lateinit var tvNextStep: TextView

    @BindView(R2.id.et_money)
    lateinit var etMoney: EditText

    @BindView(R2.id.tv_bank_tips)
    lateinit var tvBankTips: TextView

    @BindView(R2.id.tv_action_title)
    lateinit var tvActionTitle: TextView

    /**
     * Set only in initListener after both extras are checked, so it is read only on paths reached
     * after that setup.
     */
    lateinit var mType: PlatformBalanceTurnoverType
    private lateinit var mCardData: PlatformBalanceUserStatusResult

    /**
     * Held as the raw string from showWithdrawableBalance, so "withdraw all" copies it into the
     * field unchanged.
     */
    var withdrawableBalance: String? = null
    /**
     * The latest code response; the dialog callbacks read money and otpId from here when they run,
     * not from the value captured when the dialog was built.
     */
    private var codeResult: PlatformBalanceTurnoverCodeResult? = null
    private var codeDialog: DialogPlatformBalanceCode? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_platform_balance_turnover
    }

    /**
     * A missing or wrongly typed extra ends the screen before any listener is attached.
     */
    override fun initListener() {
        val typeSerializableExtra =
            intent.getSerializableExtra(KEY_TYPE) as? PlatformBalanceTurnoverType
        val currentCardData =
            intent.getParcelableExtra<PlatformBalanceUserStatusResult>(KEY_CARD_DATA)
        if (typeSerializableExtra == null || currentCardData == null) {
            showMessage("数据异常")
            finish()
            return
        }
        mType = typeSerializableExtra
        mCardData = currentCardData

        Eyes.setStatusBarLightMode(this, Color.WHITE)

        tvNextStep.isSelected = true

        if (mType == PlatformBalanceTurnoverType.RECHARGE) {
            titleLayout.setTitleText("充值平台余额")
            tvBankTips.text = "充值方式"
            tvActionTitle.text = "充值金额"
            etMoney.hint = "充值金额需大于或等于2元"
            Glide.with(this).load(currentCardData.bindCardIcon).into(ivBankLogo)
            // Shows the bank name followed by the card's last four digits, e.g. bindCardNo
            // "6222020012345678" gives "5678".
            tvBankName.text = currentCardData.bankName + currentCardData.bindCardNo.takeLast(4)
        } else {
            titleLayout.setTitleText("余额提现")
            tvBankTips.text = "到账银行卡"
            tvActionTitle.text = "提现金额"
            etMoney.hint = "请输入提现金额"
            Glide.with(this).load(currentCardData.bindCardIcon).into(ivBankLogo)
            tvBankName.text = currentCardData.bankName + currentCardData.bindCardNo.takeLast(4)
            // request the withdrawable balance
            mPresenter?.let { presenter ->
                val map = HashMap<String, Any>()
                val model = presenter.mModel
                if (model != null) {
                    BasePresenter.addCommonParams(map)
                    model.loadTurnoverRecords(
                        map,
                        PlatformBalanceTurnoverTextObserver(presenter, presenter.mRootView!!.getViewLifecycle())
                    )
                }
            }
        }

        // Focus and the soft keyboard are requested 200 ms later, and skipped if the activity is
        // already finishing or destroyed by then.
        etMoney.postDelayed(
            {
                if (!isDestroyed && !isFinishing) {
                    etMoney.run {
                        requestFocus()
                        KeyboardUtils.showSoftInput(this)
                    }
                }
            },
            200
        )

        titleLayout.setOnTitleListener(object : TitleLayout.TitleListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickRight1() {
            }

            override fun onClickRight2() {
            }
        })


        // If no balance has arrived yet, "0" is filled in instead of an empty field.
        tvWithdrawAll.setOnClickListener {
            etMoney.run {
                var withdrawalsBalance = withdrawableBalance
                if (withdrawalsBalance.isNullOrEmpty()) {
                    withdrawalsBalance = "0"
                }
                setText(withdrawalsBalance)
            }
        }

        etMoney.addTextChangedListener(
            SimpleTextWatcher {
                val it = this
                val isInputEmpty = it.isNullOrEmpty()

                tvNextStep.isSelected = isInputEmpty

                etMoney.run {
                    // An empty field keeps a small 13.33 sp normal style for the hint; typed
                    // amounts switch to 33.33 sp bold.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        if (isInputEmpty) {
                            13.33f
                        } else {
                            33.33f
                        }
                    )
                    setTypeface(
                        Typeface.DEFAULT,
                        if (isInputEmpty) {
                            Typeface.NORMAL
                        } else {
                            Typeface.BOLD
                        }
                    )
                }
                if (!it.isNullOrEmpty()) {
                    val str = it.toString()
                    if (!TextUtils.isEmpty(str)) {
                        // A lone "." becomes "0." by prefixing a zero.
                        if (("." == str)) {
                            it.insert(0, "0")
                        } else {
                            // keep at most two decimal places
                            if (str.contains(".")) {
                                // Trims to two decimals: "12.345" has the point at 2, so index is
                                // 3, 6 - 3 = 3 is over 2, and delete(5, 6) leaves "12.34".
                                val index = str.indexOf(".") + 1
                                if (str.length - index > 2) {
                                    it.delete(index + 2, str.length)
                                }
                            }
                        }
                    }
                }
            }
        )

        tvNextStep.setOnClickListener {
            // The raw field text is passed on as typed; no amount check is made here.
            mPresenter?.submitTurnover(etMoney.text.toString(), mType)
        }
    }

    /**
     * Each DoubleCheck.provider wraps a factory so that provider hands out one cached instance;
     * the final get() must yield a PlatformBalanceTurnoverPresenter or the cast throws.
     */
    override fun injectDependencies(appComponent: AppComponent) {
        // build the presenter's dependency graph by hand
        val module = ViewHolderOne(this)
        val appComponentProvider = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(ModelFactory(appComponentProvider, 8))
        val provideModel = DoubleCheck.provider(ModelProviderFactory(module, modelProvider, 9))
        val provideView = DoubleCheck.provider(ProvisionSwitchQ(9, module))
        mPresenter = DoubleCheck.provider(RxHandlerPresenterFactory(provideModel, provideView, 3))
            .get() as PlatformBalanceTurnoverPresenter
    }

    override fun getViewLifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * Stores the amount for "withdraw all" and reveals both the amount line and the "withdraw all"
     * button.
     */
    override fun showWithdrawableBalance(message: String) {
        withdrawableBalance = message
        tvWithdrawMoney.visibility = View.VISIBLE
        tvWithdrawAll.visibility = View.VISIBLE

        val msg = "可提现金额：$message"

        tvWithdrawMoney.text = msg
    }

    override fun showTurnoverResult(
        it: PlatformBalanceTurnoverResult,
        type: PlatformBalanceTurnoverType
    ) {
        // The balance-changed event is posted only when the result is not still processing.
        if (!it.isProcessing()) {
            EventBus.getDefault().post(Any(), "platform_balance_changed")
        }

        // The code dialog is dismissed before finishing so it does not outlive this window; the
        // result screen receives the type under KEY_TYPE and the result under KEY_DATA.
        codeDialog?.dismiss()
        finish()
        val intent = Intent(this@PlatformBalanceTurnoverActivity, PlatformBalanceTurnoverResultActivity::class.java)
        intent.putExtra(KEY_TYPE, type)
        intent.putExtra(KEY_DATA, it)
        startActivity(intent)
    }

    /**
     * A second call while the dialog is visible only restarts its countdown; the stored codeResult
     * is still replaced, so later callbacks use the newest money and otpId.
     */
    override fun showSecurityCode(result: PlatformBalanceTurnoverCodeResult) {
        codeResult = result

        if (codeDialog != null && codeDialog?.isShowing == true) {
            codeDialog?.startCountDown()
        } else {
            codeDialog =
                DialogPlatformBalanceCode(this, result.mobileNo, DialogPlatformBalanceCode.Type.TURNOVER,
                    onResend = {
                        codeResult?.run {
                            // Resending repeats the original submit with the stored amount and the
                            // current mType.
                            mPresenter?.submitTurnover(money, mType)
                        }
                    }, onVerified = { code ->
                        codeResult?.run {
                            mPresenter?.let { presenter ->
                                val turnoverType = mType
                                // Verification goes straight to the model: loading is shown,
                                // money, code and otpId are packed into a post body, and the
                                // observer carries mType as read at verify time.
                                presenter.mRootView?.showLoading()
                                val map = HashMap<String, Any>()
                                map["money"] = money
                                map["code"] = code
                                map["otpId"] = otpId
                                val model = presenter.mModel
                                if (model != null) {
                                    val body = presenter.buildPostBody(map)
                                    model.submitTurnover(
                                        body,
                                        turnoverType,
                                        PlatformBalanceTurnoverObserver(
                                            presenter,
                                            turnoverType,
                                            presenter.mRootView!!.getViewLifecycle()
                                        )
                                    )
                                }
                            }
                        }
                    })
            codeDialog?.run {
                show()
            }
        }
    }

    override fun showLoading() = LoadingDialogHelper.showLoading(this, "Loading...")

    override fun hideLoading() = LoadingDialogHelper.dismissLoading()

    override fun showMessage(message: String) {
        ToastUtils.show(0, message, this)
    }

    override fun onDestroy() {
        // Hides the keyboard and dismisses any open code dialog before the window is torn down.
        KeyboardUtils.hideSoftInput(etMoney)
        codeDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * KEY_TYPE names the type extra both read here and sent to the result screen;
         * KEY_CARD_DATA names the incoming card extra and KEY_DATA the outgoing result.
         */
        const val KEY_TYPE = "key_type"
        const val KEY_DATA = "key_data"
        const val KEY_CARD_DATA = "key_data"
    }

}
