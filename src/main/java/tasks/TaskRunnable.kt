/*
 * Bundles several unrelated deferred actions into one Runnable. The constructor stores a target,
 * an integer type and an argument, and run() switches on the type. Each branch casts target and
 * argument to the classes that case expects, then performs the action. Callers must pair each type
 * with matching objects, because a mismatch fails with ClassCastException, and several cases also
 * fail on a null target or argument through !!.
 */
package tasks

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Message
import androidx.core.content.res.ResourcesCompat
import com.alipay.sdk.app.PayTask
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.buff.mvp.model.entity.RecommendListResult
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity
import com.dalsalor.compat_component.mvp.ui.activity.SplashActivity
import com.dalsalor.compat_component.mvp.ui.activity.SplashPopupImageTarget
import com.qiyukf.nimlib.sdk.NotificationFoldStyle
import app.sdk.SdkHelper

// Runs the action chosen by [type] on [target] with [argument]
class TaskRunnable : Runnable {
    private val type: Int
    private val target: Any?
    private val argument: Any?

    constructor(target: Any?, type: Int, argument: Any?) {
        this.target = target
        this.type = type
        this.argument = argument
    }


    override fun run() {
        when (type) {
            0 -> {
                val et = target as ResourcesCompat.FontCallback?
                val arg = argument as Typeface?
                et!!.onFontRetrieved(arg!!)
            }
            // Offers the runnable to the target's queue and throws if the queue rejects it, then
            // drains the queue.
            1 -> {
                val m = target as androidx.lifecycle.RunnableQueue?
                val r = argument as Runnable
                if (!m!!.queue.offer(r)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                m.drainQueue()
            }
            2 -> {
                // there is no query callback to notify, so this always fails
                throw NullPointerException()
            }
            3 -> {
                val m = target as MainActivity?
                val txt = argument as String?
                SdkHelper.showToast(0, "" + txt, m)
            }
            4 -> {
                val m = target as RechargeActivity?
                val payResultBean: OrderPayResult = argument as OrderPayResult

                // payV2 is a blocking Alipay SDK call, so this case has to run off the main
                // thread. Its result goes back to the activity through payHandler as a message
                // with what = 1.
                val pay = PayTask(m)
                val result =
                    pay.payV2(
                        payResultBean.data.param,
                        true
                    )

                val msg = Message().apply {
                    what = 1
                    obj = result
                }
                m!!.payHandler.sendMessage(msg)

            }
            5 -> {
                val m = target as SplashActivity?
                val recommendListForCacheResult: RecommendListResult? = argument as RecommendListResult?
                val cache = m!!.gson!!.toJson(recommendListForCacheResult)
                PreferencesUtils.putString(
                    m,
                    "homerecom_list_cache" + m.blockId,
                    cache
                )

            }
            6 -> {
                val m = target as SplashPopupImageTarget?
                val bitmap: Bitmap? = argument as Bitmap?
                m!!.activity.timerRunning = false
                m.activity.showSplashImage(bitmap)

            }
            7 -> {
                // Cases 7 to 9 and the fallback only forward target and argument, both possibly
                // null, to a static method on the target's own class.
                val m = target as com.qiyukf.nimlib.d.b.b_2?
                val value = argument as com.qiyukf.nimlib.d.d.a_2?
                com.qiyukf.nimlib.d.b.b_2.a(m, value)
            }
            8 -> {
                val m = target as com.qiyukf.nimlib.l.d_2?
                val style = argument as NotificationFoldStyle?
                com.qiyukf.nimlib.l.d_2.a(m, style)
            }
            9 -> {
                val m = target as com.qiyukf.nimlib.m.d_2?
                val flg = argument as com.qiyukf.nimlib.m.c.b_2?
                com.qiyukf.nimlib.m.d_2.b(m, flg)
            }
            else -> {
                // Any type outside 0 to 9, including negative values, lands here, so an unknown
                // type fails with ClassCastException unless the target happens to fit this cast.
                val m = target as com.qiyukf.nimlib.m.f_2?
                val flg = argument as com.qiyukf.nimlib.m.d.a_2?
                com.qiyukf.nimlib.m.f_2.b(m, flg)
            }


        }
    }
}
