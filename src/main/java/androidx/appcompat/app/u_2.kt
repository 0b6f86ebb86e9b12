package androidx.appcompat.app

import android.os.Message
import com.alipay.sdk.app.PayTask
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketSearchTextWatcher
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment

/**
 * The app's own background and posted tasks, merged by the shrinker into one Runnable and placed
 * in this package. [b] selects the task, [a] and [c] are the values it works on.
 */
class u_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Any?) : Runnable {

    override fun run() {
        when (b) {
            6 -> {
                // Searches for the text typed half a second earlier.
                val watcher = a as RoleMarketSearchTextWatcher
                watcher.activity.applySearch(c as String)
            }
            8 -> {
                // Pays the order through the Alipay app; the result map goes to the fragment's
                // pay handler as message 1.
                val fragment = a as PropTradeListWaitPayFragment
                val result = c as OrderPayResult
                val payResult = PayTask(fragment.requireActivity()).payV2(result.data.param, true)
                val message = Message()
                message.what = 1
                message.obj = payResult
                fragment.payResultHandler.sendMessage(message)
            }
        }
    }
}
