/*
 * Adapter for the account list. Rows are diffed by fanAccount, and each bind fills texts, a
 * progress bar and a claim button whose label, look and click depend on status.
 */
package com.dalsalor.gift_component.ui.dialog.select_account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import gift.binding.GiftProgressBaseBinding
import com.dalsalor.common_component.extension.toFloatDisplay
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.GameGiftAccountBean
import com.dalsalor.gift_component.ui.dialog.select_account.adapter.GiftAccountViewHolder.Companion.scaleToInt

class GiftSelectAccountAdapter(
    val onReceiveClick: (GameGiftAccountBean) -> Unit
) : ListAdapter<GameGiftAccountBean, GiftAccountViewHolder>(
    PredicateDiffCallback(
        itemsTheSame = { old, new -> old.fanAccount == new.fanAccount }
    )
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftAccountViewHolder {
        val binding = GiftProgressBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftAccountViewHolder(binding, onReceiveClick)
    }

    override fun onBindViewHolder(holder: GiftAccountViewHolder, position: Int) {
        val bean = getItem(position)
        holder.binding.apply {
            fanAccountText.text = bean.fanAccount
            warningText.apply {
                text = bean.warning
                // The warning line collapses when its text is empty.
                visibility = if (bean.warning.isNotEmpty()) View.VISIBLE else View.GONE
            }
            gameNameText.text = "游戏名称：${bean.gameName}"
            // Progress is drawn only when total is above zero, and the group also needs a non-zero
            // giftType to show. When giftType is 0 the texts and bar are still filled, only
            // hidden.
            val containProgress = bean.total > 0f
            groupGiftProgress.visibility = if (containProgress && bean.giftType != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (containProgress) {
                giftTypeNameText.text = bean.giftTypeName
                progressText.text = "（${bean.position.toFloatDisplay()}/${bean.total.toFloatDisplay()}）"
                progressIndicator.apply {
                    // Both values go through scaleToInt so fractions survive on the integer bar:
                    // total 2.5 and position 1.25 give max 250 and progress 125, half full.
                    max = bean.total.scaleToInt()
                    progress = bean.position.scaleToInt()
                }
            }
            // Status 0 leaves the button enabled but dimmed with no listener, so taps do nothing.
            // Status 1 disables it. Any other status makes it a full-opacity button that calls
            // onReceiveClick with this row's bean. Each branch resets the listener because views
            // are recycled.
            when (bean.status) {
                0 -> {
                    statusButton.apply {
                        text = "未达标"
                        isEnabled = true
                        alpha = 0.5f
                        setOnClickListener (null)
                    }
                }

                1 -> {
                    statusButton.apply {
                        text = "已领取"
                        alpha = 1f
                        isEnabled = false
                        setOnClickListener (null)
                    }
                }

                else -> {
                    statusButton.apply {
                        text = "领取"
                        alpha = 1f
                        isEnabled = true
                        setOnClickListener { onReceiveClick(bean) }
                    }
                }
            }
        }

    }
}
