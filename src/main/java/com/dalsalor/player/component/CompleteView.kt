package com.dalsalor.player.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Shown only while the player is in BaseVideoView.STATE_PLAYBACK_COMPLETED.
 */
class CompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IControlComponent {

    init {
        visibility = View.GONE
    }

    override fun attach(controlWrapper: ControlWrapper) {}

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) View.VISIBLE else View.GONE
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
