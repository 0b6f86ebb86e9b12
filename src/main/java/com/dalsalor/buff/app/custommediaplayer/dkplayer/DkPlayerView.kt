/*
 * Hosts an IjkPlayer-backed VideoView inside an inflated layout. A DkPlayerController carries the
 * error, completion, title, playback-control and prepare components. The setUp methods encode the
 * address, hand it to the player and attach the player to its container once. A volume button
 * toggles mute and its icon. Auto-play starts the video muted and hides the volume button after
 * three seconds.
 */
package com.dalsalor.buff.app.custommediaplayer.dkplayer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalsalor.buff.R
import com.dalsalor.buff.app.custommediaplayer.dkplayer.component.CompleteView
import com.dalsalor.buff.app.custommediaplayer.dkplayer.component.ErrorView
import com.dalsalor.buff.app.custommediaplayer.dkplayer.component.PrepareView
import com.dalsalor.buff.app.custommediaplayer.dkplayer.component.TitleView
import com.dalsalor.buff.app.custommediaplayer.dkplayer.component.VodControlView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import xyz.doikki.videoplayer.ijk.IjkPlayer
import xyz.doikki.videoplayer.player.VideoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Reserved URL characters and existing % escapes stay as they are when an address is encoded. */
private const val URL_KEPT_CHARACTERS = ":/?#[]@!\$&'()*+,;=%"

class DkPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setTitle(title: String) {
        titleView?.setTitle(title)
    }

    private lateinit var videoView: VideoView<IjkPlayer>
    private var controller: DkPlayerController? = null
    private var errorView: ErrorView? = null
    private var completeView: CompleteView? = null
    private var titleView: TitleView? = null
    private var vodControlView: VodControlView? = null
    private var volumeButton: ImageView? = null
    /**
     * Root of the inflated dk_video_view layout, which holds the prepare view, the volume button
     * and the player container.
     */
    var mView: View

    init {
        // This must run before initPlayer, because initPlayer looks up the volume button and
        // prepare view inside mView.
        mView = LayoutInflater.from(context).inflate(R.layout.dk_video_view, this, true)
        initPlayer(context)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        // Pauses only when the window loses focus.
        if (!hasWindowFocus) videoView.pause()
        super.onWindowFocusChanged(hasWindowFocus)
    }

    fun setThumbView(url: String) {
        // The thumbnail lives inside the prepare view, so the lookup goes through the prepare view
        // first.
        Glide.with(this).load(url).into(mView.findViewById<PrepareView>(R.id.prepareView).findViewById<ImageView>(R.id.thumb))
    }

    fun setUp(url: String) {
        // Spaces and other unlisted characters become % escapes, for example "a b.mp4" becomes
        // "a%20b.mp4". An existing "%20" is kept as it is rather than escaped a second time.
        var url = Uri.encode(url, URL_KEPT_CHARACTERS)
        videoView.setUrl(url)
        // Adding a view that already has a parent throws, so repeated setUp calls reuse the
        // attached player. Index 0 draws the player beneath the container's other children.
        if (videoView.parent == null)
            mView.findViewById<FrameLayout>(R.id.my_player_container).addView(videoView, 0)
    }

    private fun initPlayer(context: Context) {
        videoView = VideoView(context)
        controller = DkPlayerController(context)
        errorView = ErrorView(context)
        controller?.addControlComponent(errorView)
        completeView = CompleteView(context)
        controller?.addControlComponent(completeView)
        titleView = TitleView(context)
        controller?.addControlComponent(titleView)
        vodControlView = VodControlView(context)
        controller?.addControlComponent(vodControlView)
        controller?.setEnableOrientation(false)
        // Components are added to the controller before it is attached to the video view.
        videoView.setVideoController(controller)

        volumeButton = mView.findViewById(R.id.iv_volume)

        controller!!.addControlComponent(mView.findViewById<PrepareView>(R.id.prepareView),true)

        // The new visibility is ignored and the volume button is always hidden. No code in this
        // class makes the button visible again.
        vodControlView?.setVodControlVisibleListener(object : VodControlView.VodControlVisibleListener{
            override fun onVisibilityChanged(visibility: Int) {
                volumeButton?.visibility = View.GONE
            }
        })
        volumeButton?.setOnClickListener {
            // Icon 2131231511 marks the unmuted state and 2131231510 the muted state.
            // updateVolumeButton uses the same pair.
            if (videoView.isMute) {
                videoView.setMute(false)
                volumeButton?.setImageResource(2131231511)
            } else {
                videoView.setMute(true)
                volumeButton?.setImageResource(2131231510)
            }
        }
    }

    fun release() {
        videoView.release()
    }

    fun setThumbView(resId:Int){
        mView.findViewById<PrepareView>(R.id.prepareView).findViewById<ImageView>(R.id.thumb).setImageResource(resId)
    }

    fun loadThumb(url: String,errorResId:Int,placeHolderResId:Int){
        // The error image shows when loading fails, and the placeholder shows while the load is in
        // progress.
        val options = RequestOptions.errorOf(errorResId)
            .placeholder(placeHolderResId)
        Glide.with(this).load(url).apply(options).into(mView.findViewById<PrepareView>(R.id.prepareView).findViewById<ImageView>(R.id.thumb))
    }

    fun pause() {
        videoView.pause()
    }

    fun setUpWithAutoPlay(url: String, autoPlay: Boolean) {
        var url = Uri.encode(url, URL_KEPT_CHARACTERS)
        videoView.setUrl(url)
        // With auto-play, playback begins and is muted straight away. The volume icon is then set
        // to match.
        if (autoPlay) {
            videoView.start()
            videoView.setMute(true)
        }
        updateVolumeButton(autoPlay)
        // Unlike setUp, the player here is started before it is attached to the container.
        if (videoView.parent == null)
            mView.findViewById<FrameLayout>(R.id.my_player_container).addView(videoView, 0)
    }

    private fun updateVolumeButton(autoPlay: Boolean) {
        // The icon starts as unmuted and is switched to muted only for auto-play.
        volumeButton?.setImageResource(2131231511)
        if (autoPlay) {
            volumeButton?.setImageResource(2131231510)
            mView.findViewById<PrepareView>(R.id.prepareView).setIsAutoPlay(true)
            // The delayed hide is scheduled only if the button is visible at this moment. It runs
            // on the main thread because it changes a view.
            if (volumeButton?.visibility == View.VISIBLE) {
                // Hide the volume button after three seconds
                GlobalScope.launch(Dispatchers.Main){
                    delay(3000)
                    volumeButton?.visibility = View.GONE
                }
            }
        } else {
            // Without auto-play, the volume button is hidden at once.
            volumeButton?.visibility = View.GONE
        }
    }


}
