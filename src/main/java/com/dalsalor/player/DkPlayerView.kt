/*
 * Puts a VideoView inside an inflated layout, with a DkPlayerController, its overlay components
 * and a volume toggle. Construction wires these together once. playUrl or setUp then set an
 * encoded address and insert the VideoView into the layout's container on first use. In full
 * screen, playUrl starts playback muted and hides the volume button after three seconds. The
 * remaining methods pass pause, scaling, title and cover changes to the player or its views.
 */
package com.dalsalor.player

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalsalor.player.component.CompleteView
import com.dalsalor.player.component.ErrorView
import com.dalsalor.player.component.TitleView
import com.dalsalor.player.component.VodControlView
import com.bumptech.glide.Glide
import player.PlayerViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.VideoView

/** Reserved URL characters and existing % escapes stay as they are when an address is encoded. */
private const val URL_KEPT_CHARACTERS = ":/?#[]@!\$&'()*+,;=%"

class DkPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated and attached to this layout on first access, which happens in init when volumeView
     * is read.
     */
    private val binding: Lazy<PlayerViewBinding> = lazy {
        PlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    lateinit var videoView: VideoView

    var controller: DkPlayerController? = null

    var titleView: TitleView? = null

    var vodControlView: VodControlView? = null

    var volumeButton: ImageView? = null


    /**
     * The error, complete, title and playback overlays are added before the controller is attached
     * to the VideoView, and the layout's prepare view is added after.
     */
    init {
        videoView = VideoView(context)
        controller = DkPlayerController(context, null, 1)
        controller?.addControlComponent(ErrorView(context))
        controller?.addControlComponent(CompleteView(context))
        controller?.addControlComponent(TitleView(context).apply { titleView = this })
        controller?.addControlComponent(VodControlView(context).apply { vodControlView = this })
        controller?.setEnableOrientation(false)
        videoView.setVideoController(controller)
        volumeButton = binding.value.volumeView
        controller!!.addControlComponent(binding.value.prepareView, true)
        // The volume button is shown and hidden together with the playback control bar.
        vodControlView?.setVodControlVisibleListener { isVisible ->
            volumeButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        volumeButton?.setOnClickListener(
            View.OnClickListener {
                // Each click flips mute, then picks the icon from the new state: muted shows
                // iv_dkplayer_volume and unmuted shows iv_dkplayer_volume_open.
                videoView.isMute = !videoView.isMute
                volumeButton?.setImageResource(
                    if (videoView.isMute) {
                        R.drawable.iv_dkplayer_volume
                    } else {
                        R.drawable.iv_dkplayer_volume_open
                    }
                )
            }
        )
    }


    /**
     * 播放地址
     */
    fun playUrl(url: String, isFullScreen: Boolean) {
        val playUrl = Uri.encode(url, URL_KEPT_CHARACTERS)
        videoView.setUrl(playUrl)
        // Only the full-screen path starts playback; otherwise this method sets the address and
        // leaves the player unstarted.
        if (isFullScreen) {
            videoView.start()
            videoView.isMute=true
        }
        volumeButton?.setImageResource(R.drawable.iv_dkplayer_volume_open)
        // 全屏播放视频时添加音量开关
        if (isFullScreen) {
            volumeButton?.setImageResource(R.drawable.iv_dkplayer_volume)
            binding.value.prepareView.setIsAutoPlay(true)
            // The hide only happens if the button is visible when playUrl is called, and it runs
            // on the main dispatcher because it changes a view.
            if (volumeButton != null && volumeButton?.visibility == View.VISIBLE) {
                // hide the volume button after 3 seconds
                GlobalScope.launch(Dispatchers.Main) {
                    delay(3000)
                    volumeButton?.visibility = View.GONE
                }
            }
        } else {
            volumeButton?.visibility = View.GONE
        }
        // The VideoView goes into index 0 of the container only when it has no parent, since
        // adding a view that already has a parent throws.
        if (videoView.parent == null) {
            binding.value.container.addView(videoView, 0)
        }
    }

    /**
     * 播放状态
     * @see VideoView.getCurrentPlayState
     */
    fun getPlayState(): Int {
        return videoView.currentPlayState
    }


    /**
     * Playback pauses when the window loses focus.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (!hasWindowFocus) videoView.pause()
        super.onWindowFocusChanged(hasWindowFocus)
    }

    fun pause() {
        videoView.pause()
    }

    /**
     * 缩放
     */
    fun setScreenScaleType(screenScaleType: Int) {
        videoView.setScreenScaleType(screenScaleType)
    }

    /**
     * 封面
     */
    fun setThumbView(url: String) {
        Glide.with(this)
            .load(url)
            .into(binding.value.prepareView.thumbView)
    }

    /**
     * 封面
     */
    fun setThumbView(resId: Int) {
        binding.value.prepareView.thumbView.setImageResource(resId)
    }

    /**
     * 标题
     */
    fun setTitle(title: String) {
        titleView?.setTitle(title)
    }

    fun setUp(url: String) {
        // Same encoding and one-time insertion as playUrl, without starting playback or changing
        // the volume button.
        val playUrl = Uri.encode(url, URL_KEPT_CHARACTERS)
        videoView.setUrl(playUrl)
        if (videoView.parent == null) {
            binding.value.container.addView(videoView, 0)
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }


}
