/*
 * Shares a 16dp gap between vertically stacked RecyclerView items. Each item's top offset plus the
 * previous item's bottom offset adds up to the full gap. The first item gets the whole gap on top
 * unless it is a banner card, and the last item gets no top or bottom offset.
 */
package home.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.data_component.enums.HomeCardType
import com.dalsalor.home_component.ui.fragment.home_game.adapter.CardAdapter

class HomeCardSpacingDecoration: RecyclerView.ItemDecoration() {

    private val edgeSpacing = 16.dpToPxInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val itemCount = parent.adapter?.itemCount
        if (itemCount == null || itemCount == 0) return

        val position = parent.getChildAdapterPosition(view)

        outRect.top = if (position == itemCount - 1) {
            0
        } else if (position == 0) {
            // Finds the first CardAdapter inside a ConcatAdapter and asks it for the view type at
            // position 0. With a plain adapter or no CardAdapter, the chain yields null and the
            // first item keeps the full gap.
            if ((parent.adapter as? ConcatAdapter)?.adapters
                    ?.filterIsInstance(CardAdapter::class.java)
                    ?.firstOrNull()?.getItemViewType(position) == HomeCardType.BANNER.type) {
                0
            } else {
                edgeSpacing
            }
        } else {
            // For example, with edgeSpacing 48px and 4 items, position 1 gets a top of 12.
            edgeSpacing * position / itemCount
        }

        outRect.bottom = if (position == itemCount-1) {
            0
        } else {
            val secondPos = position + 1
            // Continuing the example, position 0 gets a bottom of 48 - 12 = 36, which together
            // with position 1's top of 12 makes 48. Position 2 gets a bottom of 48 - 36 = 12, and
            // because the last item's top is 0, the gap before the last item stays at 12.
            edgeSpacing - edgeSpacing * secondPos / itemCount
        }

    }

}
