package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

/**
 * The app's compiler-made name for a paused dispatcher's queue: runnables wait in [d] until [a]
 * runs them, in the order they came.
 */
class g_2 {
    @JvmField
    val d: Queue<Runnable> = ArrayDeque()

    fun a() {
        while (true) {
            val runnable = d.poll() ?: break
            runnable.run()
        }
    }
}
