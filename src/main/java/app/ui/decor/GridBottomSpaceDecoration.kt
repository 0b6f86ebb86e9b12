/*
 * Adds bottom space to each grid item above the last row. The last row is found from the adapter's
 * item count and the span count. Items under a layout manager other than GridLayoutManager get no
 * offsets.
 */
package app.ui.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt

/**
 * 为 GridLayoutManager 的非最后一行设置 8dp 的底部间距
 */
class GridBottomSpaceDecoration : RecyclerView.ItemDecoration() {
    /**
     * Converted from dp to pixels once, when the decoration is created.
     */
    val spacing = 8.dpToPxInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return

        // 获取每行列数
        val spanCount = layoutManager.spanCount

        // 如果列数为 0，直接返回
        if (spanCount == 0) return

        // 当前 item 的位置
        val position = parent.getChildLayoutPosition(view)

        // 如果位置无效，直接返回
        if (position == RecyclerView.NO_POSITION) return

        // 获取总 item 数量
        val itemCount = parent.adapter?.itemCount ?: return

        // 如果总 item 数量为 0，直接返回
        if (itemCount == 0) return

        // 最后一行的起始位置
        val lastRowStartPosition = itemCount - ((itemCount % spanCount).takeIf { it != 0 } ?: spanCount)

        // 如果不是最后一行，设置底部间距
        if (position < lastRowStartPosition) {
            // The last row starts at itemCount minus the remainder, or minus a full row when the
            // count divides evenly. For example, 10 items in 3 columns start it at 9, and 9 items
            // start it at 6. Span sizes are not consulted, so rows are counted as if each item
            // took one span.
            outRect.bottom = spacing
        }
    }
}
