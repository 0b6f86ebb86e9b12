/*
 * Binds hot-search recommendations into ranked rows. Each item's zero-based index becomes a
 * one-based rank, and the top three ranks are marked selected. A recommend icon matched by type
 * and a discount scaled by ten are shown, and tapping a row opens that game's detail tab. Rows
 * count as the same item when their classifygameid values match.
 */
package com.dalsalor.game_component.ui.fragment.game_search_preview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import app.binding2.OrderDetailBindingBase
import app.navigation.openGameDetailTab
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.SearchHotRecommendBean
import com.dalsalor.game_component.ui.fragment.game_search_preview.enums.SearchRecommendType

class SearchHotRecommendAdapter :
    ListAdapter<SearchHotRecommendBean, SearchHotRecommendViewHolder>(
        PredicateDiffCallback(
            itemsTheSame = { old, new -> old.classifygameid == new.classifygameid }
        )
    ) {

    // Each bind replaces the click listener, so a recycled row opens the game of the item now
    // bound rather than an earlier one.
    override fun onBindViewHolder(holder: SearchHotRecommendViewHolder, position: Int) {
        getItem(position)?.also { item ->
            val rank = item.index + 1

            holder.binding.apply {
                //  排名
                orderNumber.also {
                    //  前三名设为选中状态
                    it.isSelected = rank <= 3
                    // For example, an item with index 0 shows "1" and is selected, while index 3
                    // shows "4" and is not.
                    it.text = rank.toString()
                }

                //  游戏名
                gameName.text = item.gamename

                //  按类型匹配推荐图标
                val recommendTypeEnum = SearchRecommendType.values().find { it.type == item.type }

                //  Icon
                icon.also {
                    // When no SearchRecommendType has a matching type, the icon is hidden, and 0
                    // is passed only so the call has a value.
                    it.isVisible = recommendTypeEnum != null
                    it.setImageResource(recommendTypeEnum?.icon ?: 0)
                }

                //  折扣信息
                discountView.also {
                    //  注意这里折扣全部转换成十倍的折扣进行展示
                    it.setNumberText(item.discount * 10)
                    // A discount of 0.85 is shown as 8.5. The view appears only when
                    // isFractional() holds for the raw discount; otherwise the scaled number is
                    // still set but hidden.
                    it.isVisible = item.discount.isFractional()
                }

                //  点击事件
                root.setOnClickListener {
                    //跳转到游戏详情
                    openGameDetailTab(holder.itemView.context, item.classifygameid)
                }
            }
        }
    }

    // The binding is inflated without attaching it to the parent, because the RecyclerView
    // attaches rows itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHotRecommendViewHolder {
        return SearchHotRecommendViewHolder(
            OrderDetailBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
