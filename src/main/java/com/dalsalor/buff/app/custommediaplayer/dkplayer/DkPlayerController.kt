/*
 * Shows and hides a loading spinner in a gesture-enabled video controller according to the
 * player's play state. The spinner is looked up in initView, so onPlayStateChanged depends on
 * initView having run first.
 */
package com.dalsalor.buff.app.custommediaplayer.dkplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import xyz.doikki.videoplayer.controller.GestureVideoController
import com.luck.picture.lib.R

class DkPlayerController(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : GestureVideoController(context, attrs, defStyleAttr), View.OnClickListener {

    private var progressBar: ProgressBar? = null

    override fun initView() {
        super.initView()
        // The spinner is the view with id loading inside the layout returned by getLayoutId.
        progressBar = findViewById(R.id.loading)
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // Only states 1 and 6 show the spinner, and the other listed states hide it. A state not
        // listed leaves the spinner as it was.
        when (playState) {
            -1, 2, 3, 4, 7 -> progressBar!!.visibility = View.GONE
            0 -> progressBar!!.visibility = View.GONE
            1, 6 -> progressBar!!.visibility = View.VISIBLE
            5 -> progressBar!!.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = 2131493082

    override fun onClick(v: View?) {
    }

}
