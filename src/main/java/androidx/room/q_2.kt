/*
 * Implements a Runnable whose run picks one of four branches by a, casting the captured values b,
 * c and d to the types that branch expects and failing with ClassCastException on a mismatch.
 * Branch 2 and the fallback cast to nullable types, so null values pass through to their static
 * calls; every a other than 0, 1 or 2 takes the fallback.
 */
package androidx.room

/**
 * Runs one of several deferred tasks, selected by [a], on the captured values [b], [c] and [d].
 */
class q_2(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val receiver = b as r_2
                val args = c as y0.e_2
                val input = d as s_2
                args.a()
                throw NullPointerException()
            }
            1 -> {
                val receiver = b as r_2
                val args = c as String
                val arg2 = d as List<*>
                throw NullPointerException()
            }
            2 -> {
                val receiver = b as com.qiyukf.nimlib.m.f_2?
                val args = c as String?
                val arg2 = d as String?
                com.qiyukf.nimlib.m.f_2.c(receiver, args, arg2)
            }
            else -> {
                val receiver = b as String?
                val args = c as Array<Boolean>?
                val arg2 = d as com.qiyukf.nimlib.push.net.lbs.a_2.a_3?
                com.qiyukf.nimlib.push.net.lbs.a_2.b(receiver, args, arg2)
            }
        }
    }
}
