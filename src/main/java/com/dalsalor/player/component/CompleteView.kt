package com.dalsalor.player.component

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Shown only while the player is in BaseVideoView.STATE_PLAYBACK_COMPLETED.
 */
class CompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StateView(context, attrs, BaseVideoView.STATE_PLAYBACK_COMPLETED)
