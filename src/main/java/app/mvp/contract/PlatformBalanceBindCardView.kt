/*
 * This view is for binding a card: it receives the bank types, the bind result and the code-send
 * result, and it can dismiss its dialogs. Two entries have default bodies that forward to the
 * screen's own hooks, so an implementer writes showSelectBankDialog and onCodeSendSuccess and gets
 * the other two for free.
 */
package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BankTypeResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardCodeResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardResult
import com.jess.arms.mvp.IView

interface PlatformBalanceBindCardView : IView {
    /**
     * The default passes the list unchanged to the bank picker, so overriding this without calling
     * showSelectBankDialog stops the dialog from opening.
     */
    fun showBankTypes(result: List<BankTypeResult>) = showSelectBankDialog(result)

    fun showBindCardResult(result: PlatformBalanceBindCardResult)

    /**
     * The same pattern applies here: a delivered code result goes straight to onCodeSendSuccess.
     */
    fun showBindCardCode(result: PlatformBalanceBindCardCodeResult) = onCodeSendSuccess(result)

    fun showSelectBankDialog(banks: List<BankTypeResult>)

    fun getViewLifecycle(): Lifecycle

    fun onCodeSendSuccess(result: PlatformBalanceBindCardCodeResult)

    fun dismissDialogs()

}
