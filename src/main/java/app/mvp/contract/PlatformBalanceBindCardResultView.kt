package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardResult
import com.jess.arms.mvp.IView

interface PlatformBalanceBindCardResultView : IView {
    /**
     * Only a success callback is declared; this contract has no failure method.
     */
    fun showBindCardSuccess(result: PlatformBalanceBindCardResult)

    fun showToast(message: String)

    /** The presenters report through showMessage; this view shows it as its toast. */
    override fun showMessage(message: String) = showToast(message)

    fun getActivityLifecycle(): Lifecycle

}
