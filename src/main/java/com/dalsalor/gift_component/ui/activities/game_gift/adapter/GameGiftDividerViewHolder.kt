/*
 * Wraps an inflated divider row for the gift list; no data is bound and the binding is not kept.
 */
package com.dalsalor.gift_component.ui.activities.game_gift.adapter

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import gift.binding.FrameContainerBaseBinding as ItemGameGiftDividerBinding

class GameGiftDividerViewHolder(
    binding: ItemGameGiftDividerBinding
) : ViewHolder(binding.root)
