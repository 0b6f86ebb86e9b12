/*
 * Feeds the home banner carousel with two page kinds: a game page with a blurred card, cover,
 * name, discount badge and tags, or a plain image page. getViewType returns 0 when the bean type
 * is 0 and 1 otherwise. getLayoutId and onCreateViewHolder map that same number to a layout and a
 * holder class, and onBind then dispatches on the holder class. onCreateViewHolder binds the view
 * it is handed rather than inflating one, so that view must already use the layout getLayoutId
 * chose.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter.banner

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.core.view.isVisible

import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.compat_component.mvp.ui.activity.MultiClickListener
import com.dalsalor.data_component.data.HomeBannerBean
import com.dalsalor.home_component.R

import app.home.binding.BlurGameBaseBinding
import app.home.binding.ImageBaseBinding

/**
 * 横幅Adapter
 */
class HomeBannerAdapter : BaseBannerAdapter<HomeBannerBean>() {

    /**
     * A null item, or a holder of any other class, binds nothing, so the page keeps whatever it
     * last showed.
     */
    override fun onBind(holder: BaseViewHolder<HomeBannerBean>, item: HomeBannerBean?) {
        item?.let { bean ->
            when(holder) {
                is BannerGameViewHolder -> {
                    val binding = holder.binding
                    // Clipping the blur view to its background outline confines the blur to the
                    // background's shape, and the blur samples rootLayout with a radius of 20.
                    binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
                    binding.blurView.clipToOutline = true
                    binding.blurView.setupWith(binding.rootLayout).blurRadius = 20F

                    binding.gameCover.loadImageWithOptions(bean.newImages, null, 16.dpToPxInt())

                    binding.gameName.setSourceAndNickname(bean.realGamename, bean.suffixGamename)

                    // The badge is visible only when isFractional holds for discount, and the
                    // value is scaled by ten, so 0.7 is shown as 7.
                    binding.viewDiscount.isVisible = bean.discount.isFractional()
                    binding.viewDiscount.setNumberText(bean.discount * 10)

                    // Activity tag names come first, so labelEnable is true only for their
                    // positions. With 2 activity tags and 3 plain tags, positions 0 and 1 are
                    // enabled and 2 to 4 are not.
                    val nicknameList = bean.tagList
                    val activityTag = bean.activityTagList.map { it.activityTagName }
                    binding.labelTags.setLabelData(
                        list = activityTag + nicknameList,
                        labelEnable = { _, position -> position < activityTag.size }
                    )

                    binding.gameCover.setOnClickListener(MultiClickListener(holder, 10, bean))
                }

                is BannerImageViewHolder -> {
                    val binding = holder.binding

                    binding.image.loadImageWithOptions(bean.newImages, null, 16.dpToPxInt())

                    binding.image.setOnClickListener(ClickHandler(holder, 15, bean))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        viewType: Int,
        view: View?,
        parent: ViewGroup
    ): BaseViewHolder<HomeBannerBean> {
        return when(viewType) {
            0 -> {
                // view!! throws if no view is supplied. Type 0 binds as the game layout and any
                // other type binds as the image layout.
                val binding = BlurGameBaseBinding.bind(view!!)

                BannerGameViewHolder(binding)
            }

            else -> {
                val binding = ImageBaseBinding.bind(view!!)

                BannerImageViewHolder(binding)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when(viewType) {
            0 -> R.layout.item_home_banner_game
            else -> R.layout.item_home_banner_image
        }
    }

    /**
     * Any bean type other than 0, including negative values, selects the image page.
     */
    override fun getViewType(position: Int): Int {
        val bean = items[position]
        return if (bean.type == 0) 0 else 1
    }
}
