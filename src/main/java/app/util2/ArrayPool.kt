/*
 * Generic pool with maxSize slots; maxSize must be positive.
 */
package app.util2

class ArrayPool<T : Any>(maxSize: Int) {

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    private var size = 0
    private val pool = arrayOfNulls<Any>(maxSize)

}
