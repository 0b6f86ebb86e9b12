/*
 * Wraps the discount-card layout and sets up its inner game list once, at construction: a
 * FixedLinearLayoutManager, 16dp spacing at both edges and between items, and a
 * HomeDiscountGameAdapter that CardAdapter feeds through submitList.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.common_component.widgets.recycler_view.FixedLinearLayoutManager
import com.dalsalor.home_component.ui.fragment.home_game.adapter.discount.HomeDiscountGameAdapter
import app.home.binding.DiscountListBinding

/**
 * 优惠游戏 [HomeDiscountGameViewHolder]
 */
class HomeDiscountGameViewHolder(val binding: DiscountListBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
    val adapter = HomeDiscountGameAdapter()
    init {
        binding.rvGame.run {
            layoutManager = FixedLinearLayoutManager(binding.root.context)
            addItemDecoration(
                SpacingItemDecoration(
                    startEdge = dpToPxInt(16),
                    endEdge = dpToPxInt(16),
                    spacing = dpToPxInt(16)
                )
            )
            // The qualifier is needed because inside run a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@HomeDiscountGameViewHolder.adapter
        }
    }
}
