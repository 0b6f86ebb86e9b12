package androidx.core.view

import com.dalsalor.compat_component.mvp.ui.activity.LotteryMainActivity
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceActivity
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity

/**
 * The app's own posted tasks, merged by the shrinker into one Runnable and placed in this package.
 * [a] selects the task, [b] is the screen it works on.
 */
class a1_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            9 -> {
                // The prize background reaches from the top of the prize list down to the bottom
                // bar, and is never shorter than the list.
                val activity = b as LotteryMainActivity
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
                val activity = b as PlatformBalanceActivity
                PlatformBalanceActivity.setTabTextStyle(activity.tabLayout.getTabAt(0), true)
            }
            11 -> {
                // Closes the login screen after the WeChat request has been sent.
                val activity = b as RegisterLoginActivity
                activity.finish()
            }
        }
    }
}
