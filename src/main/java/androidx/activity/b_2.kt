package androidx.activity

import com.dalsalor.compat_component.mvp.ui.fragment.GameInfoPropFragment

/**
 * The app's own posted tasks, merged by the shrinker into one Runnable and placed in this package.
 * [a] selects the task, [b] is the screen it works on.
 */
class b_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            11 -> {
                // Loads the first page again after a resume, so a login made elsewhere shows.
                val fragment = b as GameInfoPropFragment
                fragment.page = 1
                fragment.d.loadProps(fragment.page, fragment.gameId)
            }
        }
    }
}
