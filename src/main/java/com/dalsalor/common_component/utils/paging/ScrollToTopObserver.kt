/*
 * Scrolls the manager's RecyclerView back to position 0 whenever items are inserted at the start.
 * Inserts further down, such as appended pages, are ignored.
 */
package com.dalsalor.common_component.utils.paging

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopObserver(private val manager: PagingStateManager) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            manager.recyclerView.scrollToPosition(0)
        }
    }
}
