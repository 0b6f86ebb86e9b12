/*
 * Keeps the selected gift type in step with the gift list's scrolling by passing a visible item's
 * name to the view model's selectGiftTypeItem. A fully visible last item takes priority, so the
 * final group can still be selected; otherwise the first visible item decides.
 */
package com.dalsalor.gift_component.ui.activities.game_gift

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.data_component.bean.GiftType
import com.dalsalor.data_component.data.GameGiftBean

class GameGiftScrollListener(private val activity: GameGiftActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            return
        }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
        // With an empty list both sides are -1, so getOrNull gives null and the first-visible
        // check runs instead.
        if (lastVisibleItem == activity.giftAdapter.currentList.size - 1) {
            activity.giftAdapter.currentList.getOrNull(lastVisibleItem)?.apply {
                if (this is GameGiftBean) {
                    activity.viewModel.selectGiftTypeItem(this.giftName)
                    return
                } else if (this is GiftType) {
                    activity.viewModel.selectGiftTypeItem(this.name)
                    return
                }
            }
        }

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // The leading 0 entry matches neither branch, so the selection stays unchanged.
        activity.giftAdapter.currentList.getOrNull(firstVisibleItem)?.apply {
            when (this) {
                is GameGiftBean -> {
                    activity.viewModel.selectGiftTypeItem(this.giftName)
                }
                is GiftType -> {
                    activity.viewModel.selectGiftTypeItem(this.name)
                }
            }
        }
    }
}
