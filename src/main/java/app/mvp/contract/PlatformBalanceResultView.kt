package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverResult
import com.jess.arms.mvp.IView

interface PlatformBalanceResultView : IView {

    fun showBalanceTurnoverResult(result: PlatformBalanceTurnoverResult)

    /**
     * Returns the androidx Lifecycle of this view for callers that need it.
     */
    fun getBalanceResultLifecycle(): Lifecycle

}
