/*
 * Wraps an inflated header row and exposes its binding so the list adapter can set the category
 * name.
 */
package com.dalsalor.gift_component.ui.activities.game_gift.adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import gift.binding.GameTypeBaseBinding as ItemGameGiftHeaderBinding

class GameGiftHeaderViewHolder(
    val binding: ItemGameGiftHeaderBinding
) : ViewHolder(binding.root)
