/*
 * Banner page holder for image-only entries, keeping the image binding so onBind can load the
 * picture and attach its click handler.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter.banner

import com.zhpan.bannerview.BaseViewHolder
import com.dalsalor.data_component.data.HomeBannerBean

import app.home.binding.ImageBaseBinding

class BannerImageViewHolder(
    val binding: ImageBaseBinding
) : BaseViewHolder<HomeBannerBean>(binding.root) {

    companion object {
        const val VIEW_TYPE_IMAGE = 0
    }
}
