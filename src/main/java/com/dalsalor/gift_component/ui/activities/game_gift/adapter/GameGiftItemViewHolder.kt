/*
 * Wraps an inflated gift row and carries the callback that the list adapter invokes with the row's
 * gift when it is tapped.
 */
package com.dalsalor.gift_component.ui.activities.game_gift.adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import gift.binding.GiftItemBaseBinding as ItemGameGiftBinding
import com.dalsalor.data_component.data.GameGiftBean

class GameGiftItemViewHolder(
    val binding: ItemGameGiftBinding,
    val receiveGift: (gift: GameGiftBean) -> Unit
) : ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }
}
