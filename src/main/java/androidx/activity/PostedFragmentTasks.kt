package androidx.activity

import com.dalsalor.compat_component.mvp.ui.fragment.GameInfoPropFragment

/**
 * The app's own posted tasks, merged by the shrinker into one Runnable and placed in this package.
 * [task] selects the task, [target] is the screen it works on.
 */
class PostedFragmentTasks(@JvmField val task: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (task) {
            11 -> {
                // Loads the first page again after a resume, so a login made elsewhere shows.
                val fragment = target as GameInfoPropFragment
                fragment.page = 1
                fragment.d.loadProps(fragment.page, fragment.gameId)
            }
        }
    }
}
