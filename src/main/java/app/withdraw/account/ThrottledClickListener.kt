/*
 * Forwards clicks to a callback with the account it was built for. Repeats that arrive within 800
 * ms of the last accepted click are ignored. The time is stored on the given view, so listeners
 * that replace each other on that view share one throttle.
 */
package app.withdraw.account

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.data.ContractAccountBean
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 防抖点击事件处理
 * @param view 目标View
 * @param callback 回调
 * @param account 银行卡或支付宝账户数据
 */
class ThrottledClickListener(
    private val view: TextView,
    private val callback: (ContractAccountBean) -> Unit,
    private val account: ContractAccountBean
) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val now = System.currentTimeMillis()
        val viewClickTime = view.clickTime
        // Checkable views bypass the window. For example, with clicks at 1000 and 1500 ms, only
        // the first one passes.
        if (now - viewClickTime > 800 || view is Checkable) {
            view.clickTime = now
            callback(account)
        }
    }
}
