package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

/**
 * The app's compiler-made name for a paused dispatcher's queue: runnables wait in [queue] until
 * [drainQueue] runs them, in the order they came.
 */
class RunnableQueue {
    @JvmField
    val queue: Queue<Runnable> = ArrayDeque()

    fun drainQueue() {
        while (true) {
            val runnable = queue.poll() ?: break
            runnable.run()
        }
    }
}
