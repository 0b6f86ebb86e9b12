/*
 * Shows a horizontal banner list in the game-detail header, or a placeholder when there are no
 * banners, and swaps the header background to match. The RecyclerView's adapter shares one backing
 * list with this helper, and updateBannerList edits that list in place before sending the DiffUtil
 * result. The first banner's type sets the list's height: video heights are computed here, while
 * image heights are set later by a height handler once Glide has loaded the bitmap. Call
 * initBanner before updates; it sets up the adapter, placeholder height, snapping and scroll
 * listeners, and the listeners feed bannerState and the header gradient colour.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableStateFlow
import imageloader.CallbackBitmapTarget as BitmapTarget
import app.binding2.BannerLayoutBinding
import app.binding2.GameDetailBinding
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.createHorizontalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getDrawableResource
import com.dalsalor.data_component.bean.GameBannerSource
import com.dalsalor.data_component.enums.GameBannerType
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.adapter.BannerAdapter
import com.bumptech.glide.Glide
import diff.BannerDiffCallback
import recycler.dividers.LastItemRightSpaceDecoration

/**
 * 游戏详情 Banner 绑定助手
 * 处理 Banner 相关的 UI 更新和交互
 */
class GameDetailBannerBindingHelper(val dataBinding: GameDetailBinding) {

    /**
     * Bound to the header root on first access, so the header layout must already be inflated by
     * then.
     */
    private val bannerBinding: BannerLayoutBinding by lazy {
        BannerLayoutBinding.bind(dataBinding.layoutHeader.root)
    }

    private val bannerList = ArrayList<GameBannerSource>()
    /**
     * The adapter keeps this same list instance, so clearing and refilling bannerList is how the
     * adapter gets new data.
     */
    private val adapter = BannerAdapter(bannerList)

    /** False while the banner is being dragged by the user, true otherwise. */
    val bannerState = MutableStateFlow(true)

    /** Pauses the banner's current video when the page is hidden (false) and resumes it when shown (true). */
    fun checkCurrentVideo(pageVisible: Boolean) {
        // If currentVideoView, its referent or its videoView is null, the call does nothing.
        val videoView = currentVideoView?.get()?.videoView ?: return
        if (pageVisible) videoView.resume() else videoView.pause()
    }

    /**
     * 更新 Banner 列表
     */
    fun updateBannerList(newBannerList: List<GameBannerSource>) {
        // An empty list shows only the placeholder; a non-empty one shows the banner group and
        // indicator instead.
        bannerBinding.groupBannerPlaceholder.isVisible = newBannerList.isEmpty()
        bannerBinding.groupBanner.isVisible = !newBannerList.isEmpty()
        dataBinding.layoutHeader.indicatorContainer.isVisible = !newBannerList.isEmpty()
        if (newBannerList.isNotEmpty()) {
            // With banners the header gets a rounded top over the image; without them it is plain
            // white.
            dataBinding.layoutHeader.headerBackground.background = getDrawableResource(R.drawable.shape_round_top_16_white)
        } else {
            dataBinding.layoutHeader.headerBackground.background = getDrawableResource(R.color.white)
        }
        val recyclerView = bannerBinding.rvBanner
        val first = newBannerList.firstOrNull()
        // 根据首个 Banner 的类型调整 Banner 高度
        (recyclerView.parent as? ConstraintLayout)?.let { containerView ->
            first?.let {
                // Only the first banner's type counts, and other types keep the current height. An
                // empty list or a parent that isn't a ConstraintLayout also leaves the height as
                // it is.
                when (it.type) {
                    GameBannerType.VIDEO -> {
                        // 更新布局
                        ConstraintSet().apply {
                            clone(containerView)
                            // The height follows the screen width, so a 1080-pixel-wide screen
                            // gives about 606 pixels.
                            constrainHeight(recyclerView.id, (DisplayLoginUtil.screenWidth / 1.7821782f).toInt())
                            applyTo(containerView)
                        }
                    }
                    GameBannerType.IMAGE_HORIZONTAL -> {
                        val u = it.url
                        // The height changes only after Glide delivers the bitmap, when the
                        // handler resizes the list inside containerView.
                        Glide.with(recyclerView.context)
                            .asBitmap()
                            .load(u)
                            .into(BitmapTarget(HorizontalBannerHeightHandler(containerView, recyclerView)))
                    }
                    GameBannerType.IMAGE_VERTICAL -> {
                        val u = it.url
                        Glide.with(recyclerView.context)
                            .asBitmap()
                            .load(u)
                            .into(BitmapTarget(VerticalBannerHeightHandler(containerView, recyclerView)))
                    }
                    else -> {}
                }
            }
        }

        // 使用DiffUtil计算差异并执行对应更新，避免调用全量刷新
        val oldList = bannerList
        // The diff must be computed before the shared list is cleared, because the old list and
        // the adapter's data are the same object.
        val diffCallback = BannerDiffCallback(oldList, newBannerList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        oldList.clear()
        oldList.addAll(newBannerList)
        // Dispatching after the list is refilled means the adapter sees the new items when it
        // binds the changed positions.
        diffResult.dispatchUpdatesTo(adapter)
    }

    /**
     * 初始化 Banner RecyclerView
     */
    fun initBanner() {
        // Run once per binding: each call adds another item decoration and two more scroll
        // listeners.
        val recyclerView = bannerBinding.rvBanner

        recyclerView.adapter = adapter
        // 创建水平布局管理器
        recyclerView.layoutManager = recyclerView.createHorizontalLayoutManager()
        // 禁用默认动画
        recyclerView.itemAnimator = null
        // 添加 item 装饰器
        recyclerView.addItemDecoration(LastItemRightSpaceDecoration())

        // 调整占位 Banner 的高度
        val targetHeight = DisplayLoginUtil.statusBarHeight + 56.dpToPxInt()
        dataBinding.layoutHeader.apply {
            ConstraintSet().apply {
                clone(bannerContainer)
                constrainHeight(bannerBinding.layoutBannerPlaceholder.id, targetHeight)
                applyTo(bannerContainer)
            }
        }

        // 初始化 BannerSnapHelper
        val bannerSnapHelper = BannerSnapHelper()
        bannerSnapHelper.attachToRecyclerView(bannerBinding.rvBanner)

        // 监听滚动
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Idle and settling both count as true, so only a finger drag sets the flow to
                // false.
                bannerState.value = newState != RecyclerView.SCROLL_STATE_DRAGGING
            }
        })
        // The colour from the scroll listener goes to the banner gradient, indicator and header
        // gradient, so all three stay the same colour while scrolling.
        recyclerView.addOnScrollListener(BannerScrollListener { gradientColor ->
            bannerBinding.layoutBannerGradient.gradientColor = gradientColor
            dataBinding.layoutHeader.indicatorContainer.setBackgroundColor(gradientColor)
            dataBinding.layoutHeader.headerGradient.setBackgroundColor(gradientColor)
        })
    }
}
