/*
 * Shows and hides a loading spinner in a gesture-enabled video controller as the play state
 * changes. getLayoutId supplies the layout, and initView finds the spinner once the base class has
 * built its views. After that, each onPlayStateChanged call sets the spinner's visibility and
 * reports the change to VdsAgent. Clicks are only reported to VdsAgent.
 */
package com.dalsalor.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import xyz.doikki.videoplayer.controller.GestureVideoController

class DkPlayerController(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    GestureVideoController(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Null until initView runs, and the state handler dereferences it with !!, so no play state
     * may arrive before initView.
     */
    private var loadingView: ProgressBar? = null

    override fun getLayoutId(): Int {
        return R.layout.dkplayer_layout_standard_controller
    }

    override fun initView() {
        super.initView()
        loadingView = findViewById(R.id.loading)
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // States 1 and 6 show the spinner, the other listed states hide it, and any unlisted state
        // leaves it as it was.
        when (playState) {
            -1, 2, 3, 4, 7 -> {
                val loading = loadingView!!
                loading.visibility = View.GONE
                VdsAgent.onSetViewVisibility(loading, View.GONE)
            }
            0 -> {
                val loading = loadingView!!
                loading.visibility = View.GONE
                VdsAgent.onSetViewVisibility(loading, View.GONE)
            }
            1, 6 -> {
                val loading = loadingView!!
                loading.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(loading, View.VISIBLE)
            }
            5 -> {
                val loading = loadingView!!
                loading.visibility = View.GONE
                VdsAgent.onSetViewVisibility(loading, View.GONE)
            }
        }
    }

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
    }
}
