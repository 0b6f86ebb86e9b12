/*
 * Full-screen, non-cancelable dialog that shows a payment QR code with amount and payment method,
 * plus a countdown until the code refreshes. Each recharge result goes through
 * handleRechargeResult, and onCreate sends the constructor's result through it first. A result
 * that isOrderIdExpire flags against the stored orderId replaces the order, restarts the countdown
 * and renders the QR bitmap off the main thread. If payment is already underway, that result
 * instead closes the dialog and reports an error. A paying result for the current order flips the
 * view and stops the countdown, after which the close buttons do nothing. Dismissal disposes both
 * Rx tasks and then fires onDismissCallback.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common_component.utils.QrCodeUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.PlatformQrCodeRechargeResult
import app.databinding2.PaymentQrDialogBinding
import io.nayuki.qrcodegen.QrCode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DialogPlatformBalanceShowQRCode(
    context: Context,
    private val amount: String,
    private val isWechatPay: Boolean,
    private val rechargeResult: PlatformQrCodeRechargeResult
) : Dialog(context, R.style.dialog_custom), DialogInterface.OnDismissListener {

    private val logTag = "DialogPlatformBalanceShowQRCode"
    private val binding by lazy {
        PaymentQrDialogBinding.inflate(layoutInflater, null, false)
    }
    private val clickListener = View.OnClickListener {
        // Once paying, tapping the method views no longer closes the dialog.
        if (isPaying) return@OnClickListener
        dismiss()
    }

    private var orderId: String = ""      // 完整的订单id
    private var isPaying: Boolean = false // 是否支付中
    var onOrderIdUpdated: ((orderId: String) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    var onError: ((msg: String) -> Unit)? = null

    private var countdownDisposable: Disposable? = null     // 二维码信息倒计时
    private var qrCodeDisposable: Disposable? = null        // 二维码生成任务

    /**
     * 处理生成二维码返回的结果
     *
     * @param rechargeResult: 生成二维码返回结果
     */
    fun handleRechargeResult(rechargeResult: PlatformQrCodeRechargeResult) {
        if (rechargeResult.isOrderIdExpire(orderId)) {
            // 订单id未匹配，说明是最新订单，从最新订单中更新二维码
            if (!isPaying) {
                orderId = rechargeResult.orderId
                onOrderIdUpdated?.invoke(rechargeResult.orderId)
                // 获取可使用时间
                val expireTime = rechargeResult.expireTime
                // 创建一个定时操作. 只要二维码未过期，则n进行计时操作
                if (countdownDisposable?.isDisposed == false) countdownDisposable?.dispose()
                // With expireTime 60, interval emits 0 to 60 one second apart, take keeps those 61
                // ticks, and map shows 60 counting down to 0.
                countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .take(1L + expireTime)
                    .map { elapsedSeconds ->
                        expireTime - elapsedSeconds
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                    .subscribe(
                        { remainingTime ->
                            // 在这里处理每1秒的操作
                            binding.timeTipView.text = "${remainingTime}秒后二维码更新"
                        },
                        { error: Throwable? ->
                            // 这里处理异常
                            error?.printStackTrace()
                        },
                        {
                        }
                    )

                val param = rechargeResult.param
                // The previous render is disposed so a stale bitmap cannot land after a newer
                // order's code.
                if (qrCodeDisposable?.isDisposed == false) qrCodeDisposable?.dispose()
                qrCodeDisposable = Observable.just(param)
                    .map {
                        // Low error correction keeps the symbol smallest for the given text.
                        val qr = QrCode.encodeText(it, QrCode.Ecc.LOW)
                        qr
                    }
                    .map(QrCodeUtils::createQrBitmap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bitmap ->
                        // 这里设置二维码
                        binding.selectedView.setImageBitmap(bitmap)
                    }

                LogUtils.d(logTag, "二维码订单刷新")
            } else {
                // 支付中订单已变更，关闭弹窗并回调异常
                dismiss()
                onError?.invoke("查询异常！")
                LogUtils.d(logTag, "查询异常！")
            }
        } else {
            // Same order: only a switch into the paying state changes anything.
            if (rechargeResult.isPaying()) {
                // 支付中时切换显示，并停止倒计时
                if (!isPaying) binding.flipper.showNext()
                isPaying = true
                countdownDisposable?.dispose()
                LogUtils.d(logTag, "支付中！")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.let {
            setContentView(it.root)
            LogUtils.d(logTag, "onCreate()")

            window?.apply {
                val lp = attributes
                setGravity(Gravity.CENTER)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                // 完全不透明
                lp.dimAmount = 1f
                attributes = lp
            }

            // With back and outside touches disabled, the dialog closes only through the click
            // listener, an order change while paying, or an outside call to dismiss.
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // Registering itself makes every dismissal run onDismiss and release the countdown and
            // QR tasks.
            setOnDismissListener(this)
            binding.amountNumView.text = if (isWechatPay) "微信支付" else "支付宝支付"
            binding.describeView.text = "${amount}元"
            it.payTypeView.setOnClickListener(clickListener)
            it.payIconView.setOnClickListener(clickListener)

            // The initial result is handled only after the binding is set as content, since the
            // handler writes into its views.
            handleRechargeResult(rechargeResult)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Disposing stops further text and bitmap updates on views that are no longer showing.
        countdownDisposable?.dispose()
        qrCodeDisposable?.dispose()

        onDismissCallback?.invoke()
    }
}
