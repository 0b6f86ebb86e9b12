package p

import android.graphics.drawable.Drawable
import androidx.cardview.widget.CardView

/**
 * The app's compiler-made name for a card's delegate (CommonUtils.updateRadius/updatePadding):
 * the card's background drawable [cardBackground], the card itself and the setter of its shadow
 * padding.
 */
interface CardViewDelegate {
    val cardBackground: Drawable

    val cardView: CardView

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}
