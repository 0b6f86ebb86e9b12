/*
 * Shows a centre-cropped thumbnail over the whole player before playback starts, and starts
 * playback when tapped. The player calls attach to hand over its ControlWrapper, which the click
 * listener then uses; it reports play-state changes through onPlayStateChanged, which alone
 * decides visibility. The auto-play flag is only read on the next play-state change.
 */
package com.dalsalor.player.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * The cover shown before playback: a thumbnail that hides once the video plays.
 */
class PrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IControlComponent {

    /**
     * Set only by attach, so a tap that comes before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: ControlWrapper

    val thumbView: ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    private var isAutoPlay = false

    init {
        // MATCH_PARENT in both directions makes the thumbnail fill the whole cover.
        addView(thumbView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { player.start() }
    }

    fun setIsAutoPlay(autoPlay: Boolean) {
        isAutoPlay = autoPlay
    }

    override fun attach(controlWrapper: ControlWrapper) {
        player = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // For example, STATE_IDLE with auto play off shows the cover, while STATE_IDLE with auto
        // play on, or any other state, hides it; setIsAutoPlay does not change visibility by
        // itself.
        visibility = if (playState == BaseVideoView.STATE_IDLE && !isAutoPlay) View.VISIBLE else View.GONE
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
