package p

import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * The app's compiler-made name for a card's rounded background: corner radius [radius], shadow
 * padding [padding], and whether the card uses compat padding [insetForPadding] and prevents
 * corner overlap [insetForRadius]; [updateBounds] lays it out again for new bounds (null: its
 * current ones).
 */
abstract class RoundRectDrawable : Drawable() {
    @JvmField
    var radius = 0f

    @JvmField
    var padding = 0f

    @JvmField
    var insetForPadding = false

    @JvmField
    var insetForRadius = false

    abstract fun updateBounds(bounds: Rect?)
}
