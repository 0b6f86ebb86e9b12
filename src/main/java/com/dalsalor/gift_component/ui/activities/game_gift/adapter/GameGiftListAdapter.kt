/*
 * Renders a mixed list of category headers, gift rows and dividers. It picks each row's view type
 * from the element's runtime class and inflates the matching holder. It then binds text and tap
 * handling for headers and gift rows, while dividers get nothing bound. Gift taps go to the
 * constructor's callback.
 */
package com.dalsalor.gift_component.ui.activities.game_gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import gift.binding.GiftItemBaseBinding as ItemGameGiftBinding
import gift.binding.FrameContainerBaseBinding as ItemGameGiftDividerBinding
import gift.binding.GameTypeBaseBinding as ItemGameGiftHeaderBinding
import com.dalsalor.data_component.bean.GiftType
import com.dalsalor.data_component.data.GameGiftBean
import app.diff.GiftDiffCallback

class GameGiftListAdapter(
    private val onItemClick: (gift: GameGiftBean) -> Unit
) : ListAdapter<Any, ViewHolder>(GiftDiffCallback()) {

    // view types: 1000 header, 1001 gift item, 1002 divider
    override fun getItemViewType(position: Int): Int {
        // Any element that is not a GiftType or an Int, such as a GameGiftBean, becomes a gift row
        // (1001).
        return when (getItem(position)) {
            is GiftType -> 1000
            is Int -> 1002
            else -> 1001
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1000 -> GameGiftHeaderViewHolder(
                binding = ItemGameGiftHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            1002 -> GameGiftDividerViewHolder(
                binding = ItemGameGiftDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> GameGiftItemViewHolder(
                binding = ItemGameGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                receiveGift = onItemClick
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null element binds nothing, leaving whatever the recycled view last showed.
        val data = getItem(position) ?: return
        if (holder is GameGiftHeaderViewHolder && data is GiftType) {
            holder.binding.gameTypeText.text= data.name
        }
        if (holder is GameGiftItemViewHolder && data is GameGiftBean) {
            holder.binding.run {
                nameText.text = data.name
                describeText.text = data.content
                vipIcon.isVisible = data.isVipGift()
                vipRemarkText.isVisible = data.vipRemark.isNotEmpty()
                vipRemarkText.text = data.vipRemark

                val isCanReceive = data.isCanReceive()
                val isNormalGift = data.isNormalGift()
                // Order matters: a normal gift always gets the first label, even when isNoGift is
                // true; only non-normal gifts fall through to the sold-out, receivable or
                // already-received labels.
                val receiveText = when {
                    isNormalGift -> "领取"
                    data.isNoGift() -> "已领完"
                    isCanReceive -> "领取"
                    else -> "已领"
                }

                actionText.text = receiveText
                // The button is enabled for normal or receivable gifts, so a sold-out normal gift
                // still has an enabled button.
                actionText.isEnabled = isCanReceive || isNormalGift
                actionText.setOnClickListener { _ ->
                    holder.receiveGift(
                        data
                    )
                }

                // Tapping the row outside the button also calls the callback, whether or not the
                // button is enabled.
                rootLayout.setOnClickListener {
                    holder.receiveGift(
                        data
                    )
                }
            }
        }
    }

}
