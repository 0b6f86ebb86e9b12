package com.dalsalor.compat_component.mvp.ui.view.video_view

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.util.AttributeSet
import android.widget.FrameLayout
import xyz.doikki.videoplayer.player.VideoView

/**
 * The lottery draw video: a player filling this view, playing its source once from the start.
 * [completed] tells whether the current playback has reached its end.
 */
class LotteryVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val player = VideoView(context)

    var completed = false

    init {
        addView(player, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Sets the video asset and starts playing it. */
    fun setDataSource(afd: AssetFileDescriptor) {
        completed = false
        player.setAssetFileDescriptor(afd)
        player.start()
    }

    fun release() {
        player.release()
    }
}
