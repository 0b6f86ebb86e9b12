/*
 * Keeps the selected welfare type in step with the list. Scrolling locks selection, and each
 * scroll step selects the type of the first visible content item.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult
import com.dalsalor.compat_component.mvp.model.entity.WelfareListTypeResult

class WelfareListScrollListener(
    val activity: WelfareListActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Both dragging and settling lock the selection; only the idle state unlocks it.
        activity.selectionLocked = newState != RecyclerView.SCROLL_STATE_IDLE
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!activity.canLoadMore || activity.typeItems.isEmpty()) {
            return
        }

        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // A value of -1 (NO_POSITION) means no item is visible, for example in an empty list.
        if (firstVisiblePosition < 0) {
            return
        }

        // Only type headers and welfare entries carry an activityType. Any other item ends the
        // handler, and a type with no matching tab selects nothing.
        val typeId = when (val item = activity.contentItems[firstVisiblePosition]) {
            is WelfareListTypeResult -> item.activityType
            is GameWelfareResult.DataListBean -> item.activityType
            else -> return
        }

        activity.typeItems.firstOrNull { it.activityType == typeId }?.also {
            activity.selectWelfareType(it)
        }
    }
}
