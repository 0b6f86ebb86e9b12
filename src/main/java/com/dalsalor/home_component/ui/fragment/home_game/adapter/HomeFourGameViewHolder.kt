/*
 * Holder for a four-game card. It sets its inner RecyclerView to a two-column grid with 12 dp
 * spacing and owns one HomeFourGameAdapter.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.IncludedRecyclerBaseBinding
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.home_component.ui.fragment.home_game.adapter.four_game.GridSpacingItemDecoration
import com.dalsalor.home_component.ui.fragment.home_game.adapter.four_game.HomeFourGameAdapter

class HomeFourGameViewHolder (
    val binding: IncludedRecyclerBaseBinding
): RecyclerView.ViewHolder (binding.root) {
    val gameAdapter = HomeFourGameAdapter()

    /**
     * This runs once per holder, so the spacing decoration is added only once even when the holder
     * is rebound.
     */
    init {
        with(binding.rvGame) {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(GridSpacingItemDecoration(12.dpToPxInt()))
        }
    }
}
