package androidx.appcompat.app

import android.os.Message
import com.alipay.sdk.app.PayTask
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketSearchTextWatcher
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment

/**
 * The app's own background and posted tasks, merged by the shrinker into one Runnable and placed
 * in this package. [task] selects the task, [target] and [argument] are the values it works on.
 */
class DeferredTasks(@JvmField val target: Any?, @JvmField val task: Int, @JvmField val argument: Any?) : Runnable {

    override fun run() {
        when (task) {
            6 -> {
                // Searches for the text typed half a second earlier.
                val watcher = target as RoleMarketSearchTextWatcher
                watcher.activity.applySearch(argument as String)
            }
            8 -> {
                // Pays the order through the Alipay app; the result map goes to the fragment's
                // pay handler as message 1.
                val fragment = target as PropTradeListWaitPayFragment
                val result = argument as OrderPayResult
                val payResult = PayTask(fragment.requireActivity()).payV2(result.data.param, true)
                val message = Message()
                message.what = 1
                message.obj = payResult
                fragment.payResultHandler.sendMessage(message)
            }
        }
    }
}
