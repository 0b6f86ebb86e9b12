/*
 * Binds the horizontal limited-discount list, where each item pairs a discount bean with its
 * download entity. A full bind loads the icon, name, discounts, click listener and download state.
 * It also starts a bitmap load whose palette picks a color pair from palettePairs for the card
 * background, name and download button. A payload bind refreshes only the download button. Items
 * count as the same when classifygameId matches.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter.discount

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter

import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.formatFloat
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.withAlpha
import com.dalsalor.common_component.utils.diff.DownloadEntityDiffCallback
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.HomeCardDiscountGameBean
import com.dalsalor.home_component.R
import com.dalsalor.home_component.utils.BitmapCallbackTarget
import com.dalsalor.home_component.utils.colorDistance
import com.dalsalor.home_component.utils.palettePairs
import com.dalsalor.home_component.utils.DownloadButtonStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import app.home.binding.GameDownloadBaseBinding
import androidx.palette.graphics.Target

/**
 * 限时折扣横向列表Adapter
 */
class HomeDiscountGameAdapter : ListAdapter<DownloadEntityOwner<HomeCardDiscountGameBean>, DiscountGameViewHolder>(
    DownloadEntityDiffCallback { oldBean, newBean -> oldBean.classifygameId == newBean.classifygameId }
) {

    // Holds the palette load started for each holder, so a rebind can cancel the previous request
    // before it repaints a row that now shows another game.
    private val paletteTargets = HashMap<DiscountGameViewHolder, com.bumptech.glide.request.target.Target<*>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountGameViewHolder {
        val binding = DataBindingUtil.inflate<GameDownloadBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_discount_game,
            parent,
            false
        )
        return DiscountGameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscountGameViewHolder, position: Int) {
        getItem(position)?.let { ownerBean ->
            val bean = ownerBean.bean
            val gameIcon = bean.gameicon
            val requestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(12.dpToPxInt()))

            val binding = holder.binding

            // Clearing first stops a late callback from the earlier item coloring this recycled
            // row.
            paletteTargets.remove(holder)?.let { Glide.with(binding.root.context).clear(it) }
            val paletteTarget = Glide.with(binding.root.context)
                .asBitmap()
                .load(gameIcon)
                .thumbnail(
                    Glide.with(binding.root.context)
                        .asBitmap()
                        .load(R.drawable.ic_buff_placeholder)
                        .apply(requestOptions)
                )
                .error(
                    Glide.with(binding.root.context)
                        .asBitmap()
                        .load(R.drawable.ic_game_placeholder)
                        .apply(requestOptions)
                )
                .apply(requestOptions)
                .into(BitmapCallbackTarget { _, palette ->
                    val color = palette?.getSwatchForTarget(Target.LIGHT_VIBRANT)?.rgb ?: R.color.theme.getColorResource()
                    // 从配色表中寻找色彩距离最小的一项
                    val closest = palettePairs.minBy { colorPair ->
                        colorDistance(color, colorPair.first)
                    }
                    // The light vibrant swatch, or the theme color when there is no palette or
                    // swatch, is matched to the nearest pair. Its first color fades from 50% to
                    // 20% alpha top to bottom, and its second color is used for the name text.
                    binding.background.background =
                        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            withAlpha(0.5F, closest.first), withAlpha(0.2F, closest.first)
                        )).also {
                            it.cornerRadius = 12.dpToPxInt().toFloat()
                        }

                    binding.gameName.setTextColor(closest.second)

                    // The button takes the same pair, and refresh applies the style at once.
                    val downloadButtonStyle = DownloadButtonStyle(closest.first, closest.second)
                    binding.downloadButton.setOnCustomStyle(downloadButtonStyle)
                    binding.downloadButton.refresh()
                })
            // Stored right after into() returns, before the callback, which may run later.
            paletteTargets[holder] = paletteTarget

            // 游戏图标
            binding.ivGameIcon.loadImage(bean.gameicon)

            binding.gameName.text = bean.realGamename

            // 游戏折扣 9.0折
            val discount = bean.newDiscount * 10
            binding.discountView.setNumberText(discount)

            // 游戏原本折扣 9.0折 添加删除线
            val age = "${(bean.oldDiscount * 10).formatFloat()}折"
            binding.originDiscount.text = age
            // OR-ing keeps the existing paint flags, and the strike-through flag is never cleared
            // on this view.
            binding.originDiscount.paint.flags = binding.originDiscount.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            // 订阅点击事件
            binding.root.setOnClickListener(DiscountGameClickListener(binding.root, holder, bean))

            // The download entity is bound last, through the same method the payload path uses.
            holder.bindDownloadEntity(ownerBean.entity)
        }
    }

    override fun onBindViewHolder(
        holder: DiscountGameViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        getItem(position)?.let {
            // Any non-empty payload is treated as a download change: only the button is rebound,
            // and the palette, text and listener are left unchanged.
            if (payloads.isNotEmpty()) {
                holder.bindDownloadEntity(it.entity)
                return
            }

            // With empty payloads the base method falls through to the two-argument
            // onBindViewHolder, which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
