/*
 * Walks the RecyclerView's current children and keeps visibleAdapterIndexs in step with which
 * items pass the percent threshold. It calls block once when an item enters the set and once when
 * it leaves.
 */
package com.dalsalor.common_component.tracker.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * item 可见状态检测
 */
internal class ItemVisibilityCheck(
    private val recyclerView: RecyclerView,
    private val visibleRect: Rect,
    private val percent: Float,
    private val visibleAdapterIndexs: MutableSet<Int>,
    private val block: (view: View, position: Int, visibility: Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // 遍历当前显示的子 view，按可见比例更新其可见状态
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val position = recyclerView.getChildAdapterPosition(child)

            if (position == RecyclerView.NO_POSITION) {
                continue
            }

            // getLocalVisibleRect overwrites visibleRect with the child's visible part. Example:
            // with percent 0.5, a 100x200 child needs currentSize of at least 10000, so a visible
            // 100x120 part (12000) passes.
            val isLocalVisible = child.getLocalVisibleRect(visibleRect)
            val currentSize =
                visibleRect.height() * visibleRect.width()
            val totalSize = child.width * child.height
            val ratio = visibleRatio(visibleRect, recyclerView)
            if (ratio > percent && isLocalVisible && currentSize >= totalSize * percent) {
                // add returns false for a position already tracked, so block with true fires only
                // on entry.
                if (visibleAdapterIndexs.add(position)) {
                    block(child, position, true)
                }
            } else {
                if (visibleAdapterIndexs.contains(position)) {
                    block(child, position, false)
                    visibleAdapterIndexs.remove(position)
                }
            }
        }
    }
}
