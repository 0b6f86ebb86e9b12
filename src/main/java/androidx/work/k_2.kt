package androidx.work

/**
 * The app's own background tasks, merged by the shrinker into one Runnable and placed in this
 * package. [b] selects the task, [a] and [c] are the values it works on.
 */
class k_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Any?) : Runnable {

    constructor(first: Any?, second: Any?, id: Int) : this(first, id, second)

    override fun run() {
        when (b) {
            // 1 (commitLog's record upload) and 4 (the wallet query) name no code that the tree
            // shows, so they send nothing; the query's 4003 timeout then reports "not ready".
        }
    }
}
