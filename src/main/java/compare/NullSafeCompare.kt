/*
 * Compares nullable values with null first, e.g. (null, 5) gives -1 and (null, null) gives 0.
 */
package compare

object NullSafeCompare {
    @JvmStatic
    fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
        return when {
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> a.compareTo(b)
        }
    }
}
