package bridge

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Bridge from the home page to the screen that hosts it: the home page asks, once its guide is
 * done, that the floating drag button be shown; the host follows [floatingDragVisibleFlow].
 */
class HomeBridge private constructor() {

    private val floatingDragVisible = MutableStateFlow(false)

    /** Whether the floating drag button has been asked for. */
    val floatingDragVisibleFlow: StateFlow<Boolean> = floatingDragVisible

    fun showFloatingDrag() {
        floatingDragVisible.value = true
    }

    companion object {
        private val instance = HomeBridge()

        @JvmStatic
        fun getInstance(): HomeBridge = instance
    }
}
