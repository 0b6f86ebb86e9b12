package androidx.work

/**
 * The app's own background tasks, merged by the shrinker into one Runnable and placed in this
 * package. [task] selects the task, [target] and [argument] are the values it works on.
 */
class BackgroundTasks(@JvmField val target: Any?, @JvmField val task: Int, @JvmField val argument: Any?) : Runnable {

    constructor(first: Any?, second: Any?, id: Int) : this(first, id, second)

    override fun run() {
        when (task) {
            // 1 (commitLog's record upload) and 4 (the wallet query) name no code that the tree
            // shows, so they send nothing; the query's 4003 timeout then reports "not ready".
        }
    }
}
