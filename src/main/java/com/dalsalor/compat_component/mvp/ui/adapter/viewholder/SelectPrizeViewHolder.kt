/*
 * Holds an AbstractSelectItemBinding and callbacks to add, reduce and select SelectPrizeBean
 * items. It only stores the callbacks, so the binding code must attach them to views.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractSelectItemBinding
import com.dalsalor.compat_component.mvp.model.entity.SelectPrizeBean

class SelectPrizeViewHolder(
    val binding: AbstractSelectItemBinding,//xml绑定对象
    val onPrizeAdd: (item: SelectPrizeBean) -> Unit,//增加道具
    val onPrizeReduce: (item: SelectPrizeBean) -> Unit,//减少道具
    val onPrizeSelect: (item: SelectPrizeBean) -> Unit,//选择道具
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        /**
         * Uses 0, the same value as the other holders' VIEW_TYPE constants.
         */
        const val VIEW_TYPE = 0
    }

}
