/*
 * Runs when the banner list settles: the first fully visible page supplies the colour sent to
 * onPageSelected, decides whether a video resumes or the last one pauses, and sets the height the
 * banner animates to. Pages are read as ConstraintLayouts whose tags may carry an Int colour and
 * an Int height. The values animator, lastTargetHeight and currentVideoView persist across calls.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import banner.BannerConstants
import banner.PaletteTarget
import com.dalsalor.player.DkPlayerView
import java.lang.ref.WeakReference

class BannerScrollListener(private val onPageSelected: (Int) -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(banner: RecyclerView, newState: Int) {
        // Acts only when scrolling is idle, so positions passed mid-scroll are never reported.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = banner.layoutManager
        if (layoutManager !is LinearLayoutManager) return
        val lm = layoutManager
        val adapterPosition = lm.findFirstCompletelyVisibleItemPosition()
        // NO_POSITION means no page is entirely on screen, so nothing is reported or resized.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val rootLayout =
            lm.findViewByPosition(adapterPosition) as? ConstraintLayout ?: return
        val targetView = rootLayout.getChildAt(0) ?: return
        // Items without an Int colour tag (a video whose cover has not loaded) report the default colour.
        var targetPosition = rootLayout.getTag(BannerConstants.colorTag)
        if (targetPosition is Int) {
            onPageSelected.invoke(targetPosition)
        } else {
            onPageSelected.invoke(PaletteTarget.DEFAULT_COLOR)
        }

        // A player page resumes only when getPlayState() returns 4, and it is kept through a weak
        // reference. Any other page pauses the last remembered video.
        when (targetView) {
            is DkPlayerView -> {
                // 自动播放
                if (targetView.getPlayState() == 4) targetView.videoView.resume()
                // 记引用
                currentVideoView = WeakReference(targetView)
            }
            else -> {
                // 停止当前video
                currentVideoView?.get()
                    ?.videoView?.pause()
            }
        }
        // Without an Int height tag, the height is the first child's height plus its top margin,
        // e.g. 600 + 24 = 624.
        targetPosition = rootLayout.getTag(BannerConstants.heightTag)
        val targetHeight =
            if (targetPosition is Int) {
                targetPosition
            } else {
                val marginLayoutParams =
                    targetView.layoutParams as? ViewGroup.MarginLayoutParams
                targetView.height + (marginLayoutParams?.topMargin ?: 0)
            } as Int
        val currentHeight = banner.height
        if (targetHeight == currentHeight) return
        // A running animation toward the same height is left alone instead of restarting from its
        // mid-way value.
        if (animator?.isRunning == true && lastTargetHeight != null && lastTargetHeight == targetHeight)
            return
        (banner.parent as? ConstraintLayout)?.let { layout ->
            animator?.cancel()
            // On each frame, BannerAnimationListener in mode 0 rewrites the banner's height
            // constraint. When the parent is not a ConstraintLayout, nothing animates.
            animator = ValueAnimator.ofInt(currentHeight, targetHeight)
                .apply {
                    duration = 150
                    addUpdateListener(BannerAnimationListener(layout, 0, banner))
                    addListener(ContentViewHolder())
                    addListener(BannerAnimatorListener())
                    lastTargetHeight = targetHeight
                    animator = this
                    start()
                }
        }
    }
}
