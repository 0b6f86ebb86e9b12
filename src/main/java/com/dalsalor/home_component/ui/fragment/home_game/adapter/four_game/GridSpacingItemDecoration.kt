/*
 * Sets item gaps for a RecyclerView laid out by a GridLayoutManager. Outer edges get no gap: the
 * first row's top, the last spanCount positions' bottom, and the first and last columns' sides.
 * Inner gaps are shared between neighbouring items.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter.four_game

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter or a non-grid layout manager, outRect is left unchanged.
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return

        // 获取列数
        val spanCount = layoutManager.spanCount
        // 获取当前 item 的位置
        val position = parent.getChildLayoutPosition(view)

        // NO_POSITION means the view has no layout position, for example while it is being
        // removed, so no row or column can be derived.
        if (position == RecyclerView.NO_POSITION) return

        val column = position % spanCount // 当前列
        val row = position / spanCount    // 当前行

        // 上下左右的间距
        val top = spacing
        val bottom = spacing
        val left = spacing
        val right = spacing

        // 设置间距规则
        if (position < spanCount) {
            // 第一行的顶部无间距
            outRect.top = 0
        } else {
            // Integer division. With spacing 12, row 2 and itemCount 8, 24 / 8 gives 3.
            outRect.top = top * row / itemCount
        }
        if (position >= (itemCount - spanCount)) {
            // 最后一行的底部无间距
            outRect.bottom = 0
        } else {
            outRect.bottom = bottom - (bottom * (row + 1) / itemCount)
        }
        if (column == 0) {
            // 第一列的左侧无间距
            outRect.left = 0
        } else {
            // Left and right split one spacing between neighbours. With spacing 12 and spanCount
            // 4, column 1 gets right 12 - 6 = 6 and column 2 gets left 6, so the gap between them
            // totals 12.
            outRect.left = left * column / spanCount
        }
        if (column == spanCount - 1) {
            // 最后一列的右侧无间距
            outRect.right = 0
        } else {
            outRect.right = right - (right * (column + 1) / spanCount)
        }
    }
}
