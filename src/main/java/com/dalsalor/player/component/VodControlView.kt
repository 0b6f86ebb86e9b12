/*
 * Control bar that shows and hides with the player's controls and passes each change on to an
 * optional listener. attach stores the ControlWrapper that exitFullScreen uses. Player-state
 * changes turn the back-press handler on while the player is full screen and off otherwise.
 */
package com.dalsalor.player.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import app.player.backpress.BackPressHandler
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * The on-demand control bar. It tells its listener when it shows or hides, and while the player is
 * full screen it takes the back press to leave full screen.
 */
class VodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IControlComponent, BackPressHandler.BackPressListener {

    /**
     * Set only by attach, so calling exitFullScreen before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: ControlWrapper

    /**
     * Created with this view as its listener when the view is constructed, before any player state
     * is known.
     */
    val backPressHandler = BackPressHandler(context, this)

    private var visibleListener: VodControlVisibleListener? = null

    fun setVodControlVisibleListener(listener: VodControlVisibleListener?) {
        visibleListener = listener
    }

    fun exitFullScreen() {
        controller.stopFullScreen()
    }

    override fun attach(controlWrapper: ControlWrapper) {
        controller = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
        // The listener hears about the change after visibility has been set; with no listener,
        // nothing is called.
        visibleListener?.onVisibilityChanged(isVisible)
    }

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {
        // For example, PLAYER_FULL_SCREEN enables back-press handling, and any other player state,
        // such as normal size, disables it.
        backPressHandler.setBackPressEnabled(playerState == BaseVideoView.PLAYER_FULL_SCREEN)
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    fun interface VodControlVisibleListener {
        fun onVisibilityChanged(isVisible: Boolean)
    }

    interface PlayerStateListener
}
