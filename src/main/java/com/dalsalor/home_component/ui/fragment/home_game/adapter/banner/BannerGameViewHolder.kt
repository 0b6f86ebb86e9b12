/*
 * Banner page holder for game entries, keeping the blur game binding that HomeBannerAdapter.onBind
 * fills.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter.banner

import com.zhpan.bannerview.BaseViewHolder
import com.dalsalor.data_component.data.HomeBannerBean

import app.home.binding.BlurGameBaseBinding

class BannerGameViewHolder(
    val binding: BlurGameBaseBinding
) : BaseViewHolder<HomeBannerBean>(binding.root) {

    companion object {
        /**
         * Matches the 0 the adapter returns for game pages.
         */
        const val VIEW_TYPE_GAME = 0
    }
}
