package p

import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * The app's compiler-made name for a card's rounded background: corner radius [a], shadow padding
 * [e], and whether the card uses compat padding [f] and prevents corner overlap [g]; [c] lays it
 * out again for new bounds (null: its current ones).
 */
abstract class b_2 : Drawable() {
    @JvmField
    var a = 0f

    @JvmField
    var e = 0f

    @JvmField
    var f = false

    @JvmField
    var g = false

    abstract fun c(bounds: Rect?)
}
