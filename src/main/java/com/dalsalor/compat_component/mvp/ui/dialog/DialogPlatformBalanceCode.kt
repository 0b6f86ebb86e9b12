/*
 * Verification-code dialog that shows the phone number, runs a 120-second resend countdown and
 * hands the typed code to onVerified. In onCreate, type picks which title, tips and money views
 * appear. onResend and onVerified let the caller send and check codes, and the dialog never
 * dismisses itself on submit. The single countDownDisposable is replaced by each startCountDown
 * call and disposed on dismiss.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2

import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * description: 验证码
 */
class DialogPlatformBalanceCode(
    context: Context,
    private val phoneNumber: String,
    private val type: Type,
    val onResend: () -> Unit,
    val onVerified: (verifyCode: String) -> Unit,
    private val money: String
) : Dialog(context, R.style.dialog_custom) {

    /**
     * Only SECURITY and PAY_VERIFY change the layout in onCreate; BIND_CARD and TURNOVER share the
     * default branch.
     */
    enum class Type {
        BIND_CARD,  // 绑定
        TURNOVER,   // 转入/转出
        SECURITY,   // 安全校验
        PAY_VERIFY  // 支付校验
    }

    /**
     * @param context 上下文
     * @param phoneNumber 展示的手机号
     * @param type 验证码的类型（用于区分是哪一个的验证码）
     * */
    constructor(
        context: Context,
        phoneNumber: String,
        type: Type,
        onResend: () -> Unit,
        onVerified: (verifyCode: String) -> Unit
    ) : this(context, phoneNumber, type, onResend, onVerified, "")

    /**
     * Holds the running countdown; null until the first startCountDown call.
     */
    private var countDownDisposable: Disposable? = null

    @BindView(R2.id.iv_close)
    lateinit var ivClose: ImageView
    @BindView(R2.id.tv_title)
    lateinit var tvTitle: TextView
    @BindView(R2.id.tv_phone)
    lateinit var tvPhone: TextView
    @BindView(R2.id.et_verify_code)
    lateinit var etVerifyCode: TextView
    @BindView(R2.id.tv_submit)
    lateinit var tvSubmit: TextView
    @BindView(R2.id.tv_tips1)
    lateinit var tvTips1: TextView
    @BindView(R2.id.tv_tips2)
    lateinit var tvTips2: TextView
    @BindView(R2.id.tv_count_down)
    lateinit var tvCountDown: TextView

    @BindView(R2.id.group_money)
    lateinit var groupMoney: Group
    @BindView(R2.id.tv_money)
    lateinit var tvMoney: TextView

    /**
     * 开始倒计时
     * */
    fun startCountDown() {
        // Disposing the previous timer first keeps two countdowns from writing to tvCountDown at
        // once.
        countDownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        // Emits 0 to 120, the first at once and then one per second, mapped to 120 down to 0, so
        // the label goes 120s, 119s … 0s. On completion tvCountDown is enabled again, and errors
        // are swallowed.
        countDownDisposable = Observable.intervalRange(0, 121, 0, 1, TimeUnit.SECONDS)
            .map { second: Long -> 120 - second }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { tvCountDown.isEnabled = true }
            .subscribe({ tvCountDown.text = "${it}s" }, Functions.emptyConsumer())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_platform_balance_code)
        ButterKnife.bind(this)

        setCanceledOnTouchOutside(false)

        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            dialogWindow.setGravity(Gravity.CENTER)

            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            dialogWindow.attributes = lp
        }

        tvPhone.text = phoneNumber

        tvTitle.text = "请输入验证码"
        tvTips1.text = "本次验证码由平安银行代发"

        // SECURITY leaves groupMoney and PAY_VERIFY leaves tvTips2 at their layout visibility;
        // money is empty when the five-argument constructor is used.
        when (type) {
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

        // Stops the timer on dismiss so it no longer updates views after the dialog closes.
        setOnDismissListener {
            countDownDisposable?.run {
                if (!isDisposed) {
                    dispose()
                }
            }
        }

        ivClose.setOnClickListener { dismiss() }

        // Disables the label and asks the caller to resend. The countdown does not restart here,
        // so the caller must call startCountDown, which re-enables the label only when it
        // finishes.
        tvCountDown.setOnClickListener {
            // 禁止
            tvCountDown.isEnabled = false
            onResend.invoke()
        }

        tvSubmit.setOnClickListener {
            val verifyCode = etVerifyCode.text.toString()

            // Only empty input is rejected here; checking the code and dismissing are left to
            // onVerified.
            if (verifyCode.isNullOrEmpty()) {
                Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            onVerified.invoke(verifyCode)
        }

        // Runs last, after views are bound and the dismiss listener is set.
        startCountDown()
    }
}
