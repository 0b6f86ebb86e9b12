/*
 * This view shows the security-code result, the turnover result together with its type, and the
 * withdrawable balance text. Two default members alias others: showTurnoverTips forwards to
 * showWithdrawableBalance, and provideLifecycle returns getViewLifecycle. An implementer therefore
 * needs only showWithdrawableBalance and getViewLifecycle.
 */
package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverCodeResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.jess.arms.mvp.IView

interface PlatformBalanceTurnoverView : IView {

    fun showSecurityCode(result: PlatformBalanceTurnoverCodeResult)

    fun showTurnoverResult(result: PlatformBalanceTurnoverResult, type: PlatformBalanceTurnoverType)

    fun getViewLifecycle(): Lifecycle

    fun showWithdrawableBalance(message: String)

    /** The withdrawable balance text, as the tips observer names it. */
    fun showTurnoverTips(message: String) = showWithdrawableBalance(message)

    /**
     * Both lifecycle getters return the same object unless an implementer overrides this default.
     */
    fun provideLifecycle(): Lifecycle = getViewLifecycle()
}
