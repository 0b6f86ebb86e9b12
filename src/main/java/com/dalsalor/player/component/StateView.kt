/*
 * Base overlay that the player drives through onPlayStateChanged: it shows itself only while the
 * reported play state equals shownState, and ignores every other callback.
 */
package com.dalsalor.player.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * A player overlay shown only while the player is in one play state (shownState).
 */
abstract class StateView(
    context: Context,
    attrs: AttributeSet?,
    private val shownState: Int
) : FrameLayout(context, attrs), IControlComponent {

    init {
        // Starts hidden, so it stays out of view until a matching play state is reported.
        visibility = View.GONE
    }

    override fun attach(controlWrapper: ControlWrapper) {}

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // For example, CompleteView shows for STATE_PLAYBACK_COMPLETED and hides again on any
        // later state.
        visibility = if (playState == shownState) View.VISIBLE else View.GONE
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
