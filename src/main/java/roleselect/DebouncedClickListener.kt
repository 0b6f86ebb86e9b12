/*
 * Forwards a click to the adapter's onSelect with the row position, dropping repeat clicks that
 * come too soon after the last accepted one.
 */
package roleselect

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class DebouncedClickListener(
        val view: View,
        val adapter: RoleSelectAdapter,
        val position: Int
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        val now = System.currentTimeMillis()
        val clickTime = view.clickTime
        // With the last accepted click at t=1000, a click at 1500 is dropped (500 ≤ 800) and one
        // at 1900 passes, while Checkable views always pass.
        if (now - clickTime > 800L || view is Checkable) {
            view.clickTime = now
            adapter.onSelect.invoke(position)
        }
    }
}
