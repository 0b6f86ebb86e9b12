package p

import android.graphics.drawable.Drawable
import androidx.cardview.widget.CardView

/**
 * The app's compiler-made name for a card's delegate (CommonUtils.updateRadius/updatePadding):
 * the card's background drawable [a], the card itself and the setter of its shadow padding.
 */
interface a_2 {
    val a: Drawable

    val `this$0`: CardView

    fun a(left: Int, top: Int, right: Int, bottom: Int)
}
