/*
 * Gives each item at an even adapter position a right offset. In a two-column grid, this puts the
 * space after the left column.
 */
package spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt

/**
 * 为位置为偶数（从 0 开始计数）的 item 设置 32dp 的右边间距
 */
class GridRightSpaceDecoration : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * Computed once and shared by all instances when the companion is first used.
         */
        val spacing: Int = 32.dpToPxInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Uses adapter order, so positions 0, 2 and 4 receive the offset. An item without a
        // position gets no offset.
        val position = parent.getChildAdapterPosition(view)

        if (position == RecyclerView.NO_POSITION) return

        if (position % 2 == 0) {
            outRect.right = spacing
        }
    }
}
