/*
 * View callbacks for a turnover result: one display method plus a getter that exposes the view's
 * Lifecycle.
 */
package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverResult
import com.jess.arms.mvp.IView

interface PlatformBalanceTurnoverResultView : IView {

    fun showBalanceResult(result: PlatformBalanceTurnoverResult)

    fun getViewLifecycle(): Lifecycle

}
