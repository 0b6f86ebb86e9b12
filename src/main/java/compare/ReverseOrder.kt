/*
 * Swaps the operands of compareTo so larger values come first; reversed returns NaturalOrder.
 */
package compare

import java.util.Comparator

object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder
    }
}
