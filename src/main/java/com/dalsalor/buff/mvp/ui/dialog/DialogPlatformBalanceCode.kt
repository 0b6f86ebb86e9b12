/*
 * Shows a verification-code dialog: the phone number, an input field, a submit button and a
 * 120-second countdown label that turns into a resend control when it reaches zero. Type picks the
 * title and which tip and amount views show. The timer's Disposable is shared by startCountdown,
 * which replaces it, and the dismiss listener, which stops it. Tapping the resend label calls
 * getCode, and submitting passes the raw input text to submitCode. The dialog itself does not
 * check the code or close on success.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.constraint.Group
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.buff.R
import com.dalsalor.common.utils.KeyboardUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

import java.util.concurrent.TimeUnit

/**
 * money is read only in the PAY_VERIFY branch, so its empty default is fine for the other types.
 */
class DialogPlatformBalanceCode(
    context: Context,
    private val phoneNumber: String,
    private val type: Type,
    private val getCode: () -> Unit,
    private val submitCode: (String) -> Unit,
    private val money: String = ""
) : Dialog(context, R.style.Dialog){

    /**
     * Holds the running countdown so it can be replaced on restart and stopped when the dialog is
     * dismissed.
     */
    private var disposable: Disposable? = null

    @BindView(R.id.tv_phone)
    lateinit var tvPhone: TextView

    @BindView(R.id.et_verify_code)
    lateinit var etVerifyCode: TextView

    @BindView(R.id.tv_count_down)
    lateinit var tvCountDown: TextView

    @BindView(R.id.tv_tips_1)
    lateinit var tvTips1: TextView

    @BindView(R.id.tv_tips_2)
    lateinit var tvTips2: TextView

    @BindView(R.id.tv_money)
    lateinit var tvMoney: TextView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_submit)
    lateinit var tvSubmit: TextView

    @BindView(R.id.iv_close)
    lateinit var ivClose: ImageView

    @BindView(R.id.group_money)
    lateinit var groupMoney: Group

    /**
     * BIND_CARD and TURNOVER have no branch of their own in bindContent, so both take the default
     * branch that hides the extra tip and the amount group.
     */
    enum class Type {
        /**
         * 绑卡
         */
        BIND_CARD,

        TURNOVER,

        /**
         * 安全校验
         */
        SECURITY,

        /**
         * 支付校验
         */
        PAY_VERIFY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_platform_balance_code)

        // Binding must follow setContentView so the @BindView fields resolve; every later step
        // reads those lateinit views.
        ButterKnife.bind(this)

        setCanceledOnTouchOutside(false)

        setupWindow()
        bindContent()
        setListeners()
        startCountdown()
    }

    private fun bindContent() {
        tvPhone.text = phoneNumber

        tvTitle.text = "请输入验证码"
        tvTips1.text = "本次验证码由平安银行代发"

        // SECURITY shows the second tip but leaves groupMoney as the layout sets it. PAY_VERIFY
        // shows the amount but leaves tvTips2 alone. Only the default branch hides both.
        when(type){
            Type.SECURITY -> {
                tvTips2.visibility = View.VISIBLE
                tvTips1.text = "检测到您六个月无交易情况，为了核实您的身份安全，我们将给您发送一条验证码，请输入正确的验证码"
                tvTitle.text = "账户安全校验"
            }
            Type.PAY_VERIFY -> {
                groupMoney.visibility = View.VISIBLE
                tvMoney.text = money
                tvTitle.text = "支付金额"
            }
            else -> {
                tvTips2.visibility = View.GONE
                groupMoney.visibility = View.GONE
            }
        }
    }

    private fun setupWindow() {
        window?.let {

            val params = it.attributes

            it.setGravity(Gravity.CENTER)

            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT

            it.attributes = params
        }
    }

    private fun showResendState(){
        tvCountDown.text = "重新获取"
        // The selected state is what lets the tvCountDown click handler go on to call getCode.
        tvCountDown.isSelected = true
    }

    private fun setListeners() {

        // Stopping the timer here keeps it from writing to the label after the dialog is gone.
        setOnDismissListener {
            KeyboardUtils.hideSoftInput(etVerifyCode)
            disposable?.dispose()
        }

        ivClose.setOnClickListener {
            dismiss()
        }

        tvCountDown.setOnClickListener {
            // selected only once the countdown has finished
            if(!tvCountDown.isSelected){
                return@setOnClickListener
            }
            // Nothing here restarts the timer, so the label stays in its resend state until
            // startCountdown is called again.
            getCode()
        }

        tvSubmit.setOnClickListener {
            KeyboardUtils.hideSoftInput(etVerifyCode)
            // The text is passed unchecked and may be empty, and the dialog stays open.
            submitCode(etVerifyCode.text.toString())
        }
    }

    /**
     * Public so a caller can restart the timer after a resend. It writes to bound views, so it
     * must run after onCreate.
     */
    fun startCountdown(){
        if(disposable?.isDisposed == false){
            disposable?.dispose()
        }
        // Emits 0..120 once a second, starting at once, and the map turns that into 120..0. So the
        // label shows "120s" at once, "0s" after 120 seconds, and then completion switches to the
        // resend state.
        disposable = Observable.intervalRange(0, 121, 0, 1, TimeUnit.SECONDS)
            .map { 120 - it }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                showResendState()
            }
            .subscribe({
                showCountdown(it)
            }, Functions.emptyConsumer())
    }

    /**
     * Clearing the selected state keeps taps on the label ignored while the timer runs.
     */
    @SuppressLint("SetTextI18n")
    private fun showCountdown(it: Long) {
        tvCountDown.text = "${it}s"
        tvCountDown.isSelected = false
    }
}
