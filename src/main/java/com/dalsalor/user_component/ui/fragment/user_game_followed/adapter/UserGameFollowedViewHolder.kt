/*
 * Holds the binding of one game row. At construction it inflates the discount layout straight into
 * the row's right extension area, so the adapter only updates myDisCount on each bind instead of
 * inflating it again.
 */
package com.dalsalor.user_component.ui.fragment.user_game_followed.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GameCentreHeaderBinding as ItemGameInfoLayoutBinding
import com.dalsalor.user_component.databinding.LayoutMyGameFollowDiscoiuntBinding

class UserGameFollowedViewHolder(val binding: ItemGameInfoLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }

    val context: Context = binding.root.context

    // 折扣布局加载到右侧扩展区域中
    val myDisCount: LayoutMyGameFollowDiscoiuntBinding =
        LayoutMyGameFollowDiscoiuntBinding.inflate(
            LayoutInflater.from(context),
            binding.rightExtendLayout,
            true
        )
}
