package androidx.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.dalsalor.compat_component.mvp.ui.activity.PublicAccountBindActActivity
import com.dalsalor.compat_component.mvp.ui.activity.TranceBalanceActivity
import com.dalsalor.compat_component.mvp.ui.activity.WithdrawActivity

/**
 * The app's own posted tasks, merged by the shrinker into one Runnable and placed in this package.
 * [task] selects the task, [target] is the screen it works on.
 */
class PostedActivityTasks(@JvmField val task: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (task) {
            11 -> {
                // Fetches the bind state again, one second after each resume.
                val activity = target as PublicAccountBindActActivity
                activity.presenter.checkAccountBind()
            }
            13 -> {
                // Opens the keyboard on the amount field once the screen has settled.
                val activity = target as TranceBalanceActivity
                val field = activity.etMoney
                val manager = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
            }
            14 -> {
                val activity = target as WithdrawActivity
                val field = activity.etMoney
                val manager = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
