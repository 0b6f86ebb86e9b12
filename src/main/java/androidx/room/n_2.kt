package androidx.room

/**
 * The app's compiler-made name for a multi-instance invalidation client: [b] is the tracker whose
 * observers it notifies of invalidated tables; the client's own observers ([a]) are skipped, as
 * they only forward to the other instances.
 */
class n_2(@JvmField val b: Tracker) {

    /** An observer that belongs to the client itself. */
    interface a

    /** The tracker's observers [j], each with the wrapper that tells it the invalidated tables. */
    class Tracker {
        @JvmField
        val j: MutableMap<Any, Wrapper> = LinkedHashMap()
    }

    fun interface Wrapper {
        fun b(tables: Array<String>)
    }
}
