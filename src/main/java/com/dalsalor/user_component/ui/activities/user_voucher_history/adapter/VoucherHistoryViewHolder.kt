/*
 * Holds the binding for one voucher history row and fixes contentWidth once at construction as
 * screen width minus 32dp. For example, a 1080px screen at 3x density gives 984, which the adapter
 * uses for line measuring.
 */
package com.dalsalor.user_component.ui.activities.user_voucher_history.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import user.binding.ItemUserVoucherHistoryBinding

/**
 * create 代金券历史 view holder
 */
class VoucherHistoryViewHolder(
    val binding: ItemUserVoucherHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE_ITEM = 0
    }

    /**
     * 内容宽度
     */
    val contentWidth: Int = DisplayLoginUtil.screenWidth - 32.dpToPxInt()

}
