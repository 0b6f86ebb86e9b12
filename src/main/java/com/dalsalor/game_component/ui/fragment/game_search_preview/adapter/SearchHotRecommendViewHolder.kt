/*
 * Holds the inflated row binding so the hot recommendation adapter can reach the row's views, and
 * adds a zero constant.
 */
package com.dalsalor.game_component.ui.fragment.game_search_preview.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.OrderDetailBindingBase

class SearchHotRecommendViewHolder(
    val binding: OrderDetailBindingBase
): RecyclerView.ViewHolder(binding.root){
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
