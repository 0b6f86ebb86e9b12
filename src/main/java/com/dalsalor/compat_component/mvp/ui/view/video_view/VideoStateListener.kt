/*
 * Listens to a LotteryVideoView's player and reports the end of each playback once to a callback.
 */
package com.dalsalor.compat_component.mvp.ui.view.video_view

import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Marks [videoView] completed when its playback ends and then runs [onCompleted].
 */
class VideoStateListener(val videoView: LotteryVideoView, val onCompleted: () -> Unit) :
    BaseVideoView.OnStateChangeListener {

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun onPlayStateChanged(playState: Int) {
        // The completed flag makes onCompleted run once per playback; setDataSource resets it for
        // the next video.
        if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED && !videoView.completed) {
            videoView.completed = true
            onCompleted()
        }
    }
}
