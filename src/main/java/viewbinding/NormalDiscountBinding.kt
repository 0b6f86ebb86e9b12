/*
 * Wraps a block of four required views: two Group views and the two discount views. Each Group
 * shows or hides the views it references as one unit. bind looks the four up in a fixed order and
 * builds the binding only when all of them are found.
 */
package viewbinding

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dalsalor.common_component.widgets.text_view.GameDiscountView
import com.dalsalor.game_component.R

/** The normal (non-VIP) discount block of a platform row: first-charge and refill discounts with their groups. */
class NormalDiscountBinding(
    private val rootView: View,
    val groupFirstDiscount: Group,
    val firstDiscount: GameDiscountView,
    val groupSecondDiscount: Group,
    val secondDiscount: GameDiscountView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): NormalDiscountBinding {
            // id always holds the id being tried, so when a lookup returns null the nested checks
            // fall through with that id still set. For example, if both first-discount views are
            // found but group_second_discount is not, the exception names group_second_discount,
            // and second_discount is never looked up.
            var id = R.id.group_first_discount
            val groupFirstDiscount = ViewBindings.findChildViewById<Group>(rootView, id)
            if (groupFirstDiscount != null) {
                id = R.id.first_discount
                val firstDiscount = ViewBindings.findChildViewById<GameDiscountView>(rootView, id)
                if (firstDiscount != null) {
                    id = R.id.group_second_discount
                    val groupSecondDiscount = ViewBindings.findChildViewById<Group>(rootView, id)
                    if (groupSecondDiscount != null) {
                        id = R.id.second_discount
                        val secondDiscount = ViewBindings.findChildViewById<GameDiscountView>(rootView, id)
                        if (secondDiscount != null) {
                            return NormalDiscountBinding(rootView, groupFirstDiscount, firstDiscount, groupSecondDiscount, secondDiscount)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
