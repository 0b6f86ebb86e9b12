/*
 * Shows the gift categories as a row of text tabs. The item whose isSelected flag is set is drawn
 * selected and bold, and a tap passes that GiftType to the constructor's callback. Selection is
 * not changed here; it comes from the list that is submitted.
 */
package com.dalsalor.gift_component.ui.activities.game_gift.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import gift.binding.TextOnlyBaseBinding as ItemGameGiftTypeBinding
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.bean.GiftType

class GameGiftTypeAdapter(
    private val onTypeClick: (giftType: GiftType) -> Unit
) : ListAdapter<GiftType, GameGiftTypeViewHolder>(
    PredicateDiffCallback(
        itemsTheSame = { oldItem, newItem ->
            oldItem.type == newItem.type
        }
    )
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameGiftTypeViewHolder {
        return GameGiftTypeViewHolder(
            binding = ItemGameGiftTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onTypeClick = onTypeClick,
        )
    }

    override fun onBindViewHolder(holder: GameGiftTypeViewHolder, position: Int) {
        getItem(position)?.let {
            holder.binding.run {
                contentText.text = it.name
                contentText.isSelected = it.isSelected
                // Bold or normal is set explicitly on every bind, since a recycled view may still
                // carry the previous item's style.
                contentText.setTypeface(Typeface.DEFAULT, if (it.isSelected) Typeface.BOLD else Typeface.NORMAL)
                contentText.setOnClickListener { _ ->
                    holder.onTypeClick(it)
                }
            }
        }
    }
}
