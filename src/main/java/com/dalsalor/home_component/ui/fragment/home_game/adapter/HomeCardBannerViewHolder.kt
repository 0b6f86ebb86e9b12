/*
 * Wraps a banner row in a RecyclerView list. The holder finds a BannerViewPager of HomeBannerBean
 * in its item view and, once per holder at construction, writes several dp sizes into the pager's
 * options after converting them to pixels. It also creates one HomeBannerAdapter of its own.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.data_component.data.HomeBannerBean
import com.dalsalor.home_component.R
import com.dalsalor.home_component.ui.fragment.home_game.adapter.banner.HomeBannerAdapter
import com.zhpan.bannerview.BannerViewPager
import app.home.binding.EmptyBinding

class HomeCardBannerViewHolder(val binding: EmptyBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Although lazy, this lookup runs during construction, because the init block reads the
     * property first.
     */
    val bannerViewPager: BannerViewPager<HomeBannerBean> by lazy {
        itemView.findViewById(R.id.view_pager_banner)
    }

    val bannerAdapter: HomeBannerAdapter = HomeBannerAdapter()

    init {
        // Apply the pager's size options in pixels
        bannerViewPager.g.a().m.h = 3.dpToPxInt()
        val options = bannerViewPager.g.a()
        // One 24 dp value, converted to a Float, goes to both i and j, so the two always stay
        // equal.
        val size = 24.dpToPxInt().toFloat()
        options.m.i = size
        options.m.j = size
        bannerViewPager.g.a().m.g = 8.dpToPxInt()
        bannerViewPager.g.a().i = hc.b_2.a_2(6.dpToPxInt())
    }
}
