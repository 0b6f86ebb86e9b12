/*
 * Runs one of several unrelated actions chosen by kind, with target and payload cast to the types
 * that kind expects, so a mismatched pair fails with ClassCastException when run. Kind 0 settles a
 * WorkManager future under a lock, and kind 1 fetches consultation details through Rx. Kinds 2 to
 * 4 run an Alipay payment and post the result to the activity's handler, and kinds 5 to 7 store an
 * OAID, store a splash URL or show a date format error. The remaining kinds pass target and
 * payload on to static calls in other classes.
 */
package app.work.payment

import android.content.Context
import android.os.Message
import android.view.View
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.alipay.sdk.app.PayTask
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.app.utils.ConsultAndWeChatCallback
import com.dalsalor.compat_component.app.utils.ViewEventDispatcher
import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.ui.activity.BuyAccountActivity
import com.dalsalor.compat_component.mvp.ui.activity.PropTradeConfirmActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeBalanceActivity
import com.dalsalor.compat_component.mvp.ui.activity.SplashActivity
import com.dalsalor.compat_component.mvp.ui.activity.SplashPopupImageTarget
import com.google.android.material.R
import com.google.android.material.datepicker.UtcToday
import com.google.android.material.datepicker.DateTextWatcher
import com.qiyukf.nimlib.net.trace.TraceRoute
import androidx.work.impl.utils.futures.SettableFuture
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.HashMap

class DispatchRunnable(
    val target: Any,
    val kind: Int,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val worker = target as ConstraintTrackingState
                @Suppress("UNCHECKED_CAST")
                val innerFuture = payload as SettableFuture<ListenableWorker.Result>
                // Both checks run while holding worker.b's monitor, so reading c and completing d
                // cannot interleave with other code synchronized on the same object.
                synchronized(worker.b) {
                    if (worker.c) {
                        val future = worker.d
                        // unused read of the worker log tag
                        WorkerTags.TAG
                        // When c is true, d finishes with Result.retry() and innerFuture is never
                        // attached.
                        future.set(ListenableWorker.Result.retry())
                    } else {
                        // Otherwise d adopts innerFuture, completing with whatever result or
                        // failure that future produces.
                        worker.d.setFuture(innerFuture)
                    }
                }
            }

            1 -> {
                val context = target as Context
                val id = payload as String
                // The !! throws NullPointerException if appComponent has not been set.
                val service = HelperUtils.appComponent!!.serviceProvider().get() as CommonService
                val map = HashMap<String, Any>()
                BasePresenter.addCommonParams(map)
                // The request runs on the io scheduler and its result is handled on the main
                // thread; the id goes only to the success callback, not into the request
                // parameters.
                service.get_consultation_detail(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ConsultAndWeChatCallback(context, 0, id),
                        ViewEventDispatcher(0, context)
                    )
            }

            2 -> {
                val activity = target as BuyAccountActivity
                val order = payload as OrderPayResult
                val payTask = PayTask(activity)
                // payV2 returns the payment result map only after the payment flow finishes; the
                // map reaches the activity through its Handler as msg.obj with what = 1, so
                // handling happens on that Handler's thread.
                val map = payTask.payV2(order.getData().getParam(), true)
                val msg = Message()
                msg.what = 1
                msg.obj = map
                activity.payHandler.sendMessage(msg)
            }

            3 -> {
                val activity = target as PropTradeConfirmActivity
                val order = payload as OrderPayResult
                val payTask = PayTask(activity)
                val map = payTask.payV2(order.getData().getParam(), true)
                val msg = Message()
                msg.what = 1
                msg.obj = map
                activity.payHandler.sendMessage(msg)
            }

            4 -> {
                val activity = target as RechargeBalanceActivity
                val order = payload as OrderPayResult
                val payTask = PayTask(activity)
                // Same flow as kinds 2 and 3, except the message goes to this activity's handler
                // field.
                val map = payTask.payV2(order.getData().getParam(), true)
                val msg = Message()
                msg.what = 1
                msg.obj = map
                activity.handler.sendMessage(msg)
            }

            5 -> {
                val activity = target as SplashActivity
                val id = payload as String?
                AppParamsUtils.setOAID(id)
                activity.requestGuestId(id)
            }

            6 -> {
                val activity = target as SplashPopupImageTarget
                val url = payload as String
                // The URL is saved under the key openScreenNews in the activity's preferences.
                PreferencesUtils.putString(activity.activity, "openScreenNews", url)
            }

            7 -> {
                val picker = target as DateTextWatcher
                val str1 = payload as String
                val textInputLayout = picker.textInputLayout
                val context = textInputLayout.context
                val string = context.getString(R.string.mtrl_picker_invalid_format)
                // Spaces become non-breaking spaces so the pattern and the example date do not
                // wrap across lines.
                val format1 = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    str1.replace(' ', Typography.nbsp)
                )
                val format2 = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_example),
                    picker.dateFormat.format(Date(UtcToday.getTodayCalendar().timeInMillis))
                        .replace(' ', Typography.nbsp)
                )
                // The error has three lines: the invalid-format message, the expected pattern,
                // then an example date formatted with picker.dateFormat.
                val spf = StringBuilder()
                spf.append(string)
                spf.append("\n")
                spf.append(format1)
                spf.append("\n")
                spf.append(format2)
                textInputLayout.setError(spf.toString())
                picker.onInvalidDate()
            }

            8 -> {
                val sessionHelper = target as com.qiyukf.nimlib.c.b.a_2
                val uri = payload as Context
                com.qiyukf.nimlib.c.b.a_2.h(sessionHelper, uri)
            }

            9 -> {
                val eventHandler = target as com.qiyukf.nimlib.m.f_2
                val obj = payload as String
                com.qiyukf.nimlib.m.f_2.d(eventHandler, obj)
            }

            10 -> {
                val trace = target as TraceRoute
                val host = payload as String
                TraceRoute.a(trace, host)
            }

            else -> {
                // Every kind below 0 or above 10 lands here, so both target and payload must be
                // Views.
                val adapter = target as View
                val holder = payload as View
                com.qiyukf.unicorn.n.f_2.b(adapter, holder)
            }
        }
    }
}
