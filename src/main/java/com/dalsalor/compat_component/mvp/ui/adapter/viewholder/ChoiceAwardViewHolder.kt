/*
 * Keeps a ChoiceAwardItemBinding and three callbacks for a ChoiceAwardBean row. The holder only
 * stores the callbacks, so the binding code must call them.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import databinding.ChoiceAwardItemBinding
import com.dalsalor.data_component.data.welfare.ChoiceAwardBean

/**
 * With type 0, SelectAwardClickListener calls isSelected with the opposite of cbSelect's current
 * selected state, so the callback gets the state to switch to.
 */
class ChoiceAwardViewHolder(
    val binding: ChoiceAwardItemBinding,//xml绑定对象
    val onPrizeAdd: (item: ChoiceAwardBean) -> Unit,//增加奖品
    val onPrizeReduce: (item: ChoiceAwardBean) -> Unit,//减少奖品
    val isSelected: (item: ChoiceAwardBean, isSelected: Boolean) -> Unit,//是否选择
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        const val VIEW_TYPE = 0
    }

}
