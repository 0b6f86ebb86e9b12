/*
 * Holds the game-info row binding and, on creation, inflates the reserved-button layout into its
 * right-hand area so the adapter can bind both.
 */
package com.dalsalor.user_component.ui.fragment.user_game_reserved.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GameCentreHeaderBinding as ItemGameInfoLayoutBinding
import viewbinding.ItemGameReservedButtonLayoutBinding

class GameInfoViewHolder(val binding: ItemGameInfoLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Taken from the root view so the button inflation uses the row's context.
     */
    val context: Context = binding.root.context
    //按钮布局加载后直接添加到右侧区域
    val buttonBinding = ItemGameReservedButtonLayoutBinding.inflate(LayoutInflater.from(context), binding.rightExtendLayout, true)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
