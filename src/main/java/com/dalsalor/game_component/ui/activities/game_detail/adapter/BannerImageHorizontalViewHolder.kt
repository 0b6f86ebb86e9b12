/*
 * Pairs a horizontal banner binding with lazy access to the game detail state of the screen that
 * hosts it.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel
import app.binding2.ImageAndLayoutBindingBase as ImageAndLayoutBinding

class BannerImageHorizontalViewHolder(val binding: ImageAndLayoutBinding):RecyclerView.ViewHolder(binding.root){

    //游戏信息
    val gameData by lazy {
        // Read once, on first access. When the context is a GameDetailActivity, the
        // activity-scoped GameDetailViewModel supplies the current value of detailState.
        // Otherwise, or when there is no value yet, gameData stays null.
        val activity = binding.root.context
        (activity as? GameDetailActivity)?.run {
            ViewModelProvider(this).get(GameDetailViewModel::class.java).detailState
        }?.value
    }

}
