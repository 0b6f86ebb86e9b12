/*
 * The main balance screen's view takes the status, security-code and balance results. It also
 * handles an empty state, a reset, a bind-card type choice, a message line and hiding its dialog.
 * showMessage defaults to showToast, so IView messages appear as toasts, and implementers supply
 * everything else, including provideLifecycle.
 */
package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceSecurityCodeResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceUserStatusResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.jess.arms.mvp.IView

interface PlatformBalanceView : IView {

    fun onBalanceEmpty()

    fun showBindCardTypeOptions(options: PlatformBalanceBindCardType)

    fun onBalanceReset()

    /**
     * This is a separate text channel from the toast: the default showMessage goes to showToast,
     * never here.
     */
    fun showBalanceMessage(message: String)

    fun hideBalanceDialog()

    /**
     * The status arrives paired with a turnover type, so the view learns both in one call.
     */
    fun showUserStatus(type: PlatformBalanceTurnoverType, status: PlatformBalanceUserStatusResult)

    fun showSecurityCodeResult(result: PlatformBalanceSecurityCodeResult)

    fun showBalanceResult(result: PlatformBalanceResult)

    fun showToast(message: String)

    /** The presenters report through showMessage; this view shows it as its toast. */
    override fun showMessage(message: String) = showToast(message)

    fun provideLifecycle(): Lifecycle

}
