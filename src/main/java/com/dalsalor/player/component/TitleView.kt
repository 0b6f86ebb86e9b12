/*
 * Title bar that holds one TextView and follows the visibility of the player's controls. Its text
 * comes from setTitle, and only onVisibilityChanged changes whether it shows.
 */
package com.dalsalor.player.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * The title bar over the video; it shows with the controls.
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IControlComponent {

    private val titleText = TextView(context)

    init {
        addView(titleText)
        // Hidden until the controller first reports that the controls are visible.
        visibility = View.GONE
    }

    fun setTitle(title: String?) {
        // A null title leaves the text empty.
        titleText.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {}

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // Shows or hides at once; the animation passed in is not used.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
