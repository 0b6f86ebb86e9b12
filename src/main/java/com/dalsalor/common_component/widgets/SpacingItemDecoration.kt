/*
 * Sets item offsets so that the gap between any two adjacent items is exactly spacing, while each
 * item's share of that gap varies with its position. startEdge goes before the first item and
 * endEdge after the last. Orientation comes from the constructor or else from the layout manager.
 * In vertical lists whose ConcatAdapter ends with a LoadStateAdapter, the gap before that footer
 * is dropped unless includeEdge is set.
 */
package com.dalsalor.common_component.widgets

import android.graphics.Rect
import android.view.View
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 均匀RecyclerView控件的间隔
 *
 * @param spacing 间隔
 * @param startEdge 头间隔
 * @param endEdge 尾间隔
 * @param includeEdge 末尾有加载状态项时，是否仍给其保留间隔
 * @param orientation 指定方向，为空时取 LinearLayoutManager 的方向（默认 vertical）
 */
class SpacingItemDecoration(
    val spacing: Int = 0,
    val startEdge: Int = 0,
    val endEdge: Int = 0,
    val includeEdge: Boolean = false,
    val orientation: Int? = null,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // With no adapter or no items, the offsets are left untouched.
        val size = parent.adapter?.itemCount ?: return
        if (size == 0) return

        val position = parent.getChildAdapterPosition(view)
        // A non-null orientation argument wins; layout managers that are not a LinearLayoutManager
        // fall back to vertical.
        val orientation = orientation ?: if (parent.layoutManager is LinearLayoutManager) {
            (parent.layoutManager as LinearLayoutManager).orientation
        } else {
            RecyclerView.VERTICAL
        }

        if (orientation == RecyclerView.VERTICAL) {
            // True only when the adapter is a ConcatAdapter of two or more adapters whose last one
            // is a LoadStateAdapter.
            val hasLoadMoreItem = parent.adapter.run {
                this is ConcatAdapter && this.adapters.size > 1 && this.adapters.last() is LoadStateAdapter<*>
            }
            if (position == size - 1 && hasLoadMoreItem && !includeEdge) {
                outRect.top = 0
            } else {
                if (position == 0) {
                    outRect.top = startEdge
                } else {
                    // The bottom of item p plus the top of item p+1 adds up to exactly spacing,
                    // because the same (p+1)*spacing/size term is subtracted and then added. For
                    // example, with spacing 30 and size 3: item 0 has bottom 20, item 1 has top 10
                    // and bottom 10, and item 2 has top 20.
                    outRect.top = spacing * position / size
                }
            }

            // Zeroing the last real item's bottom and the footer's top leaves no gap before the
            // footer.
            if (position == size - 2 && hasLoadMoreItem && !includeEdge) {
                outRect.bottom = 0
            } else if (position == size - 1) {
                outRect.bottom = endEdge
            } else {
                outRect.bottom = spacing - (position + 1) * spacing / size
            }
        } else {
            // Horizontal lists use the same split on left and right, and ignore any load-state
            // footer.
            if (position == 0) {
                outRect.left = startEdge
            } else {
                outRect.left = spacing * position / size
            }

            if (position == size - 1) {
                outRect.right = endEdge
            } else {
                outRect.right = spacing - (position + 1) * spacing / size
            }
        }
    }

    companion object
}
