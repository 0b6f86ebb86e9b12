/*
 * Implements a Runnable whose run picks one of fifteen branches by the integer a. Each branch
 * casts the captured values b and c to the types it expects, so a mismatched value fails with
 * ClassCastException. The branches notify invalidation-tracker observers, chain a follow-up task,
 * cancel a future, fan a value out to listeners, start a consultation request, pass a WeChat auth
 * code to a presenter, run an Alipay payment and post its result to a Handler, cache a result as
 * JSON, select a gift type or highlight a view. The three fields are fixed at construction, and
 * nothing else is shared between runs.
 */
package androidx.room

import android.app.Activity
import android.os.Message
import android.view.View
import androidx.work.impl.RunningWork
import com.alipay.sdk.app.PayTask
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.compat_component.app.utils.AuthClickHandler
import com.dalsalor.compat_component.app.utils.ConsultInfoBuilder
import com.dalsalor.compat_component.app.utils.MultiPurposeHandler
import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.buff.mvp.model.entity.RecomTopResult
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult
import com.dalsalor.compat_component.mvp.ui.activity.AccountSecurityActivity
import com.dalsalor.compat_component.mvp.ui.activity.BuyRecordDetailActivity
import com.dalsalor.compat_component.mvp.ui.activity.PropTradeDetailsActivity
import com.dalsalor.compat_component.mvp.ui.activity.SplashActivity
import com.dalsalor.compat_component.mvp.ui.activity.UserInfoActivity
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListAllFragment
import com.dalsalor.data_component.bean.GiftType
import com.dalsalor.gift_component.ui.activities.game_gift.GameGiftActivity
import com.dalsalor.gift_component.ui.activities.game_gift.GameGiftViewModel
import com.qiyukf.nimlib.net.trace.TraceRoute
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.home.guide.HomeGuideDialog
import java.util.Arrays
import java.util.HashMap
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs one of several deferred tasks, selected by [a], on the captured values [b] and [c].
 */
class o_2(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val receiver = b as InvalidationClient
                val args = c as Array<String>
                // Copying gives the observers an array separate from c; an empty c yields an empty
                // copy, and observers are still called with it.
                val tables = Arrays.copyOf(args, args.size)
                val tracker = receiver.invalidationTracker
                // Holding the lock on tracker.observerMap while iterating stops concurrent changes
                // to that map during the loop.
                synchronized(tracker.observerMap) {
                    for ((observer, wrapper) in tracker.observerMap) {
                        // Observers that are InvalidationClient.RemoteObserver instances are
                        // skipped; every other observer is notified with the same table set.
                        if (observer !is InvalidationClient.RemoteObserver) {
                            wrapper.notifyByTableNames(tables)
                        }
                    }
                }
            }
            1 -> {
                val receiver = b as Runnable
                val args = c as NextTaskScheduler
                // Because of the finally block, args.scheduleNext() runs even when receiver.run()
                // throws, and the exception still propagates.
                try {
                    receiver.run()
                } finally {
                    args.scheduleNext()
                }
            }
            2 -> {
                val receiver = b as RunningWork
                val args = c as ListenableFuture<*>
                // args is cancelled, with interruption allowed, only when
                // receiver.workerResultFuture was cancelled; otherwise nothing happens.
                if (receiver.workerResultFuture.isCancelled) {
                    args.cancel(true)
                }
            }
            3 -> {
                val receiver = b as List<*>
                val args = c as l1.ValueEvent
                // An empty list notifies nobody; each element is cast to j1.ValueListener only
                // when it is reached, so a foreign element throws after earlier listeners have
                // already received args.value, and later ones are skipped.
                for (listener in receiver) {
                    (listener as j1.ValueListener).onValue(args.value)
                }
            }
            4 -> {
                val receiver = b as Activity
                val args = c as ServiceListResult
                // The consultation request is subscribed on Schedulers.io() and observed on AndroidSchedulers.mainThread();
                // success goes to MultiPurposeHandler with receiver and args, and errors go to
                // AuthClickHandler.
                val bean = ConsultInfoBuilder.appComponent!!.serviceProvider().get() as CommonService
                // The map starts empty, so its only entries are the ones putCommonParams adds;
                // args is not sent but handed to the success handler.
                val map = HashMap<String,Any>()
                ConsultInfoBuilder.putCommonParams(map)
                bean.get_consultation_detail(map).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MultiPurposeHandler(receiver, 0, args), AuthClickHandler(receiver))
            }
            5 -> {
                val receiver = b as AccountSecurityActivity
                val args = c as SendAuth.Resp
                // A response that arrives while the activity is not in the foreground is dropped
                // rather than queued, so its code is never bound.
                if (receiver.isForeground) {
                    receiver.presenter.bindWechat(args.code, "")
                }
            }
            6 -> {
                val receiver = b as BuyRecordDetailActivity
                val args = c as OrderPayResult
                // payV2 blocks until the payment flow returns, so this branch should not run on
                // the main thread; the result reaches the activity only through its Handler, with
                // what set to 1 to mark it.
                val alipay = PayTask(receiver)
                val result = alipay.payV2(args.data.param, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                receiver.payResultHandler.sendMessage(msg)
            }
            7 -> {
                val receiver = b as PropTradeDetailsActivity
                val args = c as OrderPayResult
                // Same flow as case 6, with PropTradeDetailsActivity as both the PayTask context
                // and the owner of the Handler.
                val alipay = PayTask(receiver)
                val result = alipay.payV2(args.data.param, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                receiver.payResultHandler.sendMessage(msg)
            }
            8 -> {
                val receiver = b as SplashActivity
                val args = c as RecomTopResult

                // The key appends blockId to a fixed prefix, so each block keeps its own cached
                // entry and a later run for the same block overwrites it; gson must be non-null
                // here.
                PreferencesUtils.putString(receiver, "homerecom_top_cache"+receiver.blockId, receiver.gson!!.toJson(args))
            }
            9 -> {
                val receiver = b as UserInfoActivity
                val args = c as SendAuth.Resp
                // This gates on isResumed where case 5 gates on isForeground; in both cases a
                // response that arrives while the screen is inactive is dropped.
                if (receiver.isResumed) {
                    receiver.presenter.bindWechat(args.code, "")
                }
            }
            10 -> {
                val receiver = b as PropTradeListAllFragment
                val args = c as OrderPayResult
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this branch must run while it is; the result goes to payHandler, again with what
                // set to 1.
                val alipay = PayTask(receiver.requireActivity())
                val result = alipay.payV2(args.data.param, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                receiver.payHandler.sendMessage(msg)
            }
            11 -> {
                val activity = b as GameGiftActivity
                val result = c as GiftType
                (activity.viewModel as GameGiftViewModel).selectGiftTypeItem(result.name)
            }
            12 -> {
                val receiver = b as HomeGuideDialog
                val args = c as View
                receiver.highlightView(args, true)
            }
            13 -> {
                com.qiyukf.nimlib.d.b.c.i_2.b(
                    b as com.qiyukf.nimlib.d.d.c.k_2?,
                    c as com.qiyukf.nimlib.d.d.a_2?
                )
            }
            else -> {
                // Every a outside 0 to 13, negative values included, ends here; as in case 13, the
                // casts are to nullable types, so null values pass them and reach the call
                // unchanged.
                val receiver = b as TraceRoute?
                TraceRoute.b(receiver, c as TraceRoute.b_2?)
            }
        }
    }
}
