/*
 * Holds a list row. Each holder creates its own HomeActionAdapter, attaches it to the binding's
 * RecyclerView and adds one SpacingItemDecoration. The decoration is built from a 2 dp value and a
 * 9 dp value converted to pixels.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import app.home.actions.HomeActionAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import app.home.binding.ListBinding

class HomeCardRecyclerViewHolder(val binding: ListBinding) : RecyclerView.ViewHolder(binding.root) {

    val adapter = HomeActionAdapter()

    init {
        val spacing = 2.dpToPxInt()
        val swapY = 9.dpToPxInt()

        val spacingItemDecoration = SpacingItemDecoration(spacing, swapY, swapY)

        binding.recyclerView.run {
            // The qualified this is needed: inside run, a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@HomeCardRecyclerViewHolder.adapter
            addItemDecoration(spacingItemDecoration)
        }
    }
}
