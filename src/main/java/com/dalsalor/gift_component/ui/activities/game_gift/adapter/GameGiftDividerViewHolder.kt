package com.dalsalor.gift_component.ui.activities.game_gift.adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import binding.ItemGameGiftDividerBinding

/**
 * Divider row. Nothing is bound to it, so no binding reference is kept.
 */
class GameGiftDividerViewHolder(
    binding: ItemGameGiftDividerBinding
) : ViewHolder(binding.root)
