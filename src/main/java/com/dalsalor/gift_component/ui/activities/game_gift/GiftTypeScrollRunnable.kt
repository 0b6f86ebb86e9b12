/*
 * Smoothly scrolls the activity's secondaryList to the first selected gift type's position, and
 * does nothing when no type is selected.
 */
package com.dalsalor.gift_component.ui.activities.game_gift

import com.dalsalor.data_component.bean.GiftType

class GiftTypeScrollRunnable(private val giftTypes: List<GiftType>, private val activity: GameGiftActivity) : Runnable {
    override fun run() {
        val index = giftTypes.indexOfFirst { it.isSelected }
        if (index != -1) {
            activity.dataBinding.secondaryList.smoothScrollToPosition(index)
        }
    }
}
