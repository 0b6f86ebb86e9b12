package androidx.core.view

import com.dalsalor.compat_component.mvp.ui.activity.LotteryMainActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceActivity
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity

/**
 * The app's own posted tasks, merged by the shrinker into one Runnable and placed in this package.
 * [task] selects the task, [target] is the screen it works on.
 */
class PostedTasks(@JvmField val task: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (task) {
            9 -> {
                // The prize background reaches from the top of the prize list down to the bottom
                // bar, and is never shorter than the list.
                val activity = target as LotteryMainActivity
                val bottomLocation = IntArray(2)
                activity.bottomLayout.getLocationInWindow(bottomLocation)
                val listLocation = IntArray(2)
                activity.prizeListRv.getLocationInWindow(listLocation)
                val height = Math.max(bottomLocation[1] - listLocation[1], activity.prizeListRv.height)
                val params = activity.prizeBgLayout.layoutParams
                params.height = height
                activity.prizeBgLayout.layoutParams = params
            }
            10 -> {
                // The first tab starts selected.
                val activity = target as PlatformBalanceActivity
                PlatformBalanceActivity.setTabTextStyle(activity.tabLayout.getTabAt(0), true)
            }
            11 -> {
                // Closes the login screen after the WeChat request has been sent.
                val activity = target as RegisterLoginActivity
                activity.finish()
            }
        }
    }
}
