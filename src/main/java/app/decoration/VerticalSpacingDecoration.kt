/*
 * Splits spacing between neighbouring items so that each gap totals spacing while the items share
 * the offsets, with separate values for the first item's top and the last item's bottom.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 纵向平均分配间距的 ItemDecoration
 * @param spacing 间距，单位为 px
 */
class VerticalSpacingDecoration private constructor(
    private val spacing: Int,
    private val firstTop: Int,
    private val lastBottom: Int,
) : RecyclerView.ItemDecoration() {

    constructor(spacing: Int) : this(spacing, spacing, spacing)

    // 首项顶部和末项底部不留间距
    constructor(spacing: Int, noEdge: Int) : this(spacing, 0, 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter?.let {
            val count = it.itemCount
            val position = parent.getChildAdapterPosition(view)

            if (position == 0) {
                outRect.top = firstTop
            } else {
                // With spacing 30 and count 3, position 0 gets bottom 20, position 1 gets top 10
                // and bottom 10, and position 2 gets top 20, so each gap sums to 30.
                outRect.top = position * spacing / count
            }

            if (position == count - 1) {
                outRect.bottom = lastBottom
            } else {
                outRect.bottom = spacing - ((position + 1) * spacing / count)
            }
        }
    }
}
