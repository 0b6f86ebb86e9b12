/*
 * Wraps one recommend row binding and lazily resolves the hosting GameDetailActivity from the root
 * view's context, which is null elsewhere.
 */
package com.dalsalor.game_component.ui.fragment.game_information.adapter

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel
import app.binding2.ItemGameInfoRecommendBinding

class GameInfoRecommendViewHolder(val binding: ItemGameInfoRecommendBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val gameActivity by lazy {
        binding.root.context as? GameDetailActivity
    }

    /**
     * The value is read from the activity-scoped GameDetailViewModel once, on first access, so
     * later detailState updates are not reflected here.
     */
    val gameData:GameDetailBean? by lazy {
        gameActivity?.let {
            ViewModelProvider(it)[GameDetailViewModel::class.java].detailState?.value
        }
    }
}
