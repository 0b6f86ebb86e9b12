/*
 * Holds a category tab's binding and the tap callback that GameGiftTypeAdapter invokes with the
 * bound GiftType.
 */
package com.dalsalor.gift_component.ui.activities.game_gift.adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import gift.binding.TextOnlyBaseBinding as ItemGameGiftTypeBinding
import com.dalsalor.data_component.bean.GiftType

class GameGiftTypeViewHolder(
    val binding: ItemGameGiftTypeBinding,
    val onTypeClick: (giftType: GiftType) -> Unit
) : ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
