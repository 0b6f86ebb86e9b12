/*
 * Binds game banner entries into three kinds of page: vertical image, horizontal image and video,
 * chosen per item by its type. Each bind first stores an estimated height in the root view's tag.
 * A Glide bitmap load through PaletteTarget then replaces that height with the measured one,
 * resizes the image through ConstraintSet and stores an extracted color under a second tag. Image
 * pages get click listeners that share one list of image URLs, so a viewer can open at the tapped
 * picture.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import banner.BannerConstants
import banner.PaletteTarget
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.extension.screenWidth
import com.dalsalor.data_component.bean.GameBannerSource
import com.dalsalor.data_component.enums.GameBannerType
import com.dalsalor.game_component.R
import com.bumptech.glide.Glide
import app.binding2.FrameBannerBindingBase as FrameBannerBinding
import app.binding2.ImageAndLayoutBindingBase as ImageAndLayoutBinding
import app.binding2.VideoPlayerBindingBase

class BannerAdapter(val items:ArrayList<GameBannerSource>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Built once on first access from items, so later changes to items do not reach it. Video
     * entries and empty URLs are dropped, so an index here can differ from the adapter position.
     */
    val images by lazy {
        items.filter { it.type!=GameBannerType.VIDEO }.map { it.url }.filter { it.isNotEmpty() }
    }

    override fun getItemCount(): Int {
       return items.size
    }

    /**
     * The returned number picks the holder in onCreateViewHolder: VIDEO gives 2, IMAGE_VERTICAL
     * gives 0, and every other type falls to the horizontal layout 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position].type){
            GameBannerType.VIDEO-> 2
            GameBannerType.IMAGE_VERTICAL -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            0-> BannerImageVerticalViewHolder(FrameBannerBinding.inflate(inflater,parent,false))
            1-> BannerImageHorizontalViewHolder(ImageAndLayoutBinding.inflate(inflater,parent,false))
            2-> BannerViewHolder(VideoPlayerBindingBase.inflate(inflater,parent,false))
            else -> BannerImageVerticalViewHolder(FrameBannerBinding.inflate(inflater,parent,false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Depends only on the last item, not on the one being bound, and is passed to the click
        // listeners.
        val isVideo = items.lastOrNull()?.type==GameBannerType.VIDEO

        if (holder is BannerImageVerticalViewHolder){
            val data = items[position]
            val binding = holder.binding
            //顶部留白高度固定，图片高度先按 310:186 预估
            val constraintSet = ConstraintSet()
            // Cloning the container keeps its existing constraints, so only the top spacer height
            // is overridden before the set is applied back.
            constraintSet.clone(binding.clContainer)
            constraintSet.constrainHeight(binding.viewTop.id, BannerConstants.Vertical.topHeight)
            constraintSet.applyTo(binding.clContainer)
            // This estimate is used until the bitmap arrives. For example, a width of 186 gives
            // 310, and the tag stores that value plus the top height.
            val imageHeight = (BannerConstants.Vertical.width * 310f / 186f).toInt()
            binding.root.setTag(BannerConstants.heightTag, imageHeight + BannerConstants.Vertical.topHeight)
            binding.ivBanner.clipToOutline = true
            binding.ivBanner.outlineProvider = RoundCornerOutlineProvider(BannerConstants.Vertical.radius)
            binding.ivBanner.loadImageWithOptions(data.url)
            //图片加载完成后按实际宽高比调整高度，并记录主色
            Glide.with(binding.ivBanner).asBitmap().load(data.url).into(PaletteTarget { bitmap, color ->
                val ratio = if (bitmap != null && bitmap.height != 0 && bitmap.width != 0)
                    // The fallback is about 310/186, which matches the estimate, and the checks
                    // avoid dividing by zero. A 600x1000 bitmap gives 1.667, so a width of 300
                    // yields a height of 500.
                    bitmap.height.toFloat() / bitmap.width else 1.6666666f
                val width = BannerConstants.Vertical.width
                val height = (width * ratio).toInt()
                binding.root.setTag(BannerConstants.heightTag, BannerConstants.Vertical.topHeight + height)
                val set = ConstraintSet()
                set.clone(binding.clContainer)
                set.constrainWidth(R.id.iv_banner, width)
                set.constrainHeight(R.id.iv_banner, height)
                set.setMargin(R.id.iv_banner, ConstraintSet.START, BannerConstants.Vertical.marginStart)
                set.applyTo(binding.clContainer)
                binding.root.setTag(BannerConstants.colorTag, color)
            })
            binding.root.setOnClickListener(BannerImageVerticalClickListener(images, holder, isVideo, data))
        } else if (holder is BannerImageHorizontalViewHolder){
            val data = items[position]
            val binding = holder.binding
            // Placeholder height from the screen width: 1080 divided by 1.7821782 is about 606.
            binding.root.setTag(BannerConstants.heightTag, (screenWidth / 1.7821782f).toInt())
            binding.ivBanner.loadImageWithOptions(data.url)
            //图片加载完成后按实际宽高比调整高度，并记录主色
            Glide.with(binding.ivBanner).asBitmap().load(data.url).into(PaletteTarget { bitmap, color ->
                val ratio = if (bitmap != null && bitmap.height != 0 && bitmap.width != 0)
                    bitmap.height.toFloat() / bitmap.width else 1f / 1.7821782f
                // A 1920x1080 bitmap gives a ratio of 0.5625, so on a screen 1080 wide the height
                // is 607.5, truncated to 607.
                val height = (screenWidth * ratio).toInt()
                binding.root.setTag(BannerConstants.heightTag, height)
                val set = ConstraintSet()
                set.clone(binding.clContainer)
                set.constrainHeight(R.id.iv_banner, height)
                set.applyTo(binding.clContainer)
                binding.root.setTag(BannerConstants.colorTag, color)
            })
            binding.root.setOnClickListener(BannerImageClickListener(images, holder, isVideo, data))
        }else if (holder is BannerViewHolder){ //视频
            val data = items[position]
            val binding = holder.binding
            // Video pages keep this placeholder height. Only the color tag changes later, and it
            // is taken from the cover picture rather than from the video.
            binding.root.setTag(BannerConstants.heightTag, (screenWidth / 1.7821782f).toInt())
            binding.playerView.playUrl(data.url, true)
            binding.playerView.setThumbView(data.videoPicture)
            binding.playerView.setScreenScaleType(0)
            Glide.with(binding.root.context).asBitmap().load(data.videoPicture).into(PaletteTarget { _, color ->
                binding.root.setTag(BannerConstants.colorTag, color)
            })
        }

    }
}
