package androidx.room

/**
 * The app's compiler-made name for a multi-instance invalidation client: [invalidationTracker] is
 * the tracker whose observers it notifies of invalidated tables; the client's own observers
 * ([RemoteObserver]) are skipped, as they only forward to the other instances.
 */
class InvalidationClient(@JvmField val invalidationTracker: Tracker) {

    /** An observer that belongs to the client itself. */
    interface RemoteObserver

    /**
     * The tracker's observers [observerMap], each with the wrapper that tells it the invalidated
     * tables.
     */
    class Tracker {
        @JvmField
        val observerMap: MutableMap<Any, Wrapper> = LinkedHashMap()
    }

    fun interface Wrapper {
        fun notifyByTableNames(tables: Array<String>)
    }
}
