/*
 * Runs a box-opening draw with a video, SVGA animations and sounds. initData sizes the status-bar
 * spacers and requires the activity and box ids, closing the screen if either is missing. It then
 * wires taps, registers SoucrceAction with the video's state listener, and loads the media. The
 * presenter's callbacks store the server reply in boxOpenData and boxOpenResult. SoucrceAction
 * reads those fields to show either the failure layout or the prize, and resetBoxOpen clears the
 * result and rewinds the video before asking again. activityId and boxId, set once in initData,
 * feed every request and the record screen.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import butterknife.BindView
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.mvp.model.BindUserModelProvider
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BoxOpenResult
import com.dalsalor.compat_component.mvp.presenter.LotteryDrawObserver
import com.dalsalor.compat_component.mvp.presenter.LotteryDrawPresenter
import com.dalsalor.compat_component.mvp.presenter.MiscPresenterFactory
import com.dalsalor.compat_component.mvp.ui.dialog.DrawResultDialog
import com.dalsalor.compat_component.mvp.ui.view.video_view.LotteryVideoView
import com.dalsalor.compat_component.mvp.ui.view.video_view.VideoStateListener
import com.dalsalor.compat_component.utils.SoundPlayer
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.jess.arms.di.component.AppComponent
import app.mvp.contract.LotteryDrawView
import app.inject.factory.CacheViewFactory
import app.inject.factory.CacheModelFactory
import app.inject.factory.ViewHolderFour
import app.sdk.SdkHelper
import dagger.internal.DoubleCheck
import injection.RepositoryManagerProvider

class LotteryDrawActivity : BuffBaseActivity<LotteryDrawPresenter>(), LotteryDrawView {

    /**
     * Both ids stay empty until initData validates the intent extras; every open, draw and record
     * call reads them from here.
     */
    var activityId: String = ""
    var boxId: String = ""

    val soundPool = SoundPlayer()

    /**
     * A value of 0 means the sound was not loaded, because a failure in the media try block leaves
     * the default in place; playback checks for it.
     */
    var soundDrawOutId: Int = 0
    var soundResultId: Int = 0

    @BindView(R2.id.video_view)
    lateinit var videoView: LotteryVideoView

    @BindView(R2.id.open_box_view)
    lateinit var openBoxView: SVGAImageView

    @BindView(R2.id.draw_out_view)
    lateinit var drawOutView: SVGAImageView

    @BindView(R2.id.lottery_box_view)
    lateinit var lotteryBoxView: SVGAImageView

    @BindView(R2.id.failed_back_iv)
    lateinit var failedBackIv: ImageView

    @BindView(R2.id.draw_result_layout)
    lateinit var drawResultLayout: ConstraintLayout

    @BindView(R2.id.draw_failed_layout)
    lateinit var drawFailedLayout: ConstraintLayout

    @BindView(R2.id.back_iv)
    lateinit var backIv: ImageView

    @BindView(R2.id.place_holder)
    lateinit var placeholder: View

    @BindView(R2.id.failed_place_holder)
    lateinit var failedPlaceHolder: View

    @BindView(R2.id.prize_iv)
    lateinit var prizeIv: ImageView

    @BindView(R2.id.prize_name_tv)
    lateinit var prizeNameTv: TextView

    @BindView(R2.id.prize_type_iv)
    lateinit var prizeTypeIv: ImageView

    /**
     * A null boxOpenResult means no usable result yet. boxOpenData keeps the whole reply so its
     * message can be shown on failure.
     */
    var boxOpenResult: BoxOpenResult? = null
    var boxOpenData: BaseDataModel<BoxOpenResult>? = null

    /**
     * May be null; it is dismissed before a retry and before leaving for the record screen.
     */
    var loadingDialog: DrawResultDialog? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_lottery_draw

    override fun initData() {
        Eyes.translucentStatusBar(this, true)
        // Both spacers are set to the status-bar height so content clears the translucent status
        // bar set just above.
        var layoutParams = placeholder.layoutParams
        layoutParams.height = ScreenTools.getStatusHeight(this)
        placeholder.layoutParams = layoutParams
        layoutParams = failedPlaceHolder.layoutParams
        layoutParams.height = ScreenTools.getStatusHeight(this)
        failedPlaceHolder.layoutParams = layoutParams
        val actId = intent.extras?.getString("key_act_id")
        val boxId = intent.extras?.getString("key_box_id")
        if (actId.isNullOrEmpty() || boxId.isNullOrEmpty()) {
            showMessage("数据异常")
            finish()
            return
        }
        // The local boxId shadows the field, hence this.boxId. It is smart-cast to non-null String
        // after the isNullOrEmpty check.
        this.boxId = boxId
        this.activityId = actId
        openBoxView.setOnClickListener {
            presenter?.openBox(activityId, this.boxId)
        }
        videoView.player.addOnStateChangeListener(
            VideoStateListener(
                videoView,
                SoucrceAction()
            )
        )
        drawOutView.callback = DrawOutAnimationListener(this)
        backIv.setOnClickListener { finish() }
        failedBackIv.setOnClickListener { finish() }
        try {
            //资源
            val videoAssets = assets.openFd("lottery_draw.mp4")
            videoView.setDataSource(videoAssets)
            //音频
            val drawOutSound = assets.openFd("lottery_draw_out.mp3")
            // use closes each sound's AssetFileDescriptor once SoundPool has loaded it at priority
            // 1.
            soundDrawOutId = drawOutSound.use { soundPool.soundPool.load(it, 1) }
            val resultSound = assets.openFd("lottery_draw_result.mp3")
            soundResultId = resultSound.use { soundPool.soundPool.load(it, 1) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showBoxOpenData(data: BaseDataModel<BoxOpenResult>) {
        boxOpenData = data
    }

    override fun showBoxOpenResult(result: BoxOpenResult) {
        boxOpenResult = result
    }

    override fun showMessage(message: String) {
        SdkHelper.showToast(0, message, this)
    }

    /**
     * Rewinds the video and resets completed, then clears the old result before requesting a new
     * one. Until the new result is stored, SoucrceAction, when run, takes the failure branch.
     */
    override fun resetBoxOpen() {
        loadingDialog?.dismiss()
        //资源
        val videoAssets = assets.openFd("lottery_draw.mp4")
        val view = videoView
        view.completed = false
        val player = view.player
        player.setAssetFileDescriptor(videoAssets)
        player.replay(true)
        boxOpenResult = null
        presenter?.openBox(activityId, boxId)
    }

    override fun getLifecycle3(): Lifecycle = lifecycle

    /**
     * The video and the SoundPool are released before super.onDestroy.
     */
    override fun onDestroy() {
        videoView.release()
        soundPool.soundPool.release()
        super.onDestroy()
    }

    inner class SoucrceAction : () -> Unit {
        override fun invoke() {
            // Returns early once the activity is destroyed, so views and the released player are
            // not touched.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            // On failure it shows the server message from boxOpenData, or a default network-error
            // text when there is none.
            if (boxOpenResult == null) {
                drawFailedLayout.visibility = View.VISIBLE
                SdkHelper.showToast(1, boxOpenData?.message ?: "网络异常，请稍后再试！", this@LotteryDrawActivity)
                return
            }
            drawOutView.visibility = View.VISIBLE
            drawOutView.startAnimation()
            // The non-null assertion relies on the null check above having returned.
            val result = boxOpenResult!!
            Glide.with(this@LotteryDrawActivity)
                .load(result.prizeIcon)
                .into(prizeIv)
            Glide.with(this@LotteryDrawActivity)
                .load(result.prizeTopIcon)
                .into(prizeTypeIv)
            prizeNameTv.text = result.prizeName
            drawResultLayout.visibility = View.VISIBLE
            // Fades the result layout to full opacity over 1200 ms with acceleration.
            drawResultLayout.animate()
                .alpha(1f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(1200)
                .start()
            if (soundDrawOutId != 0) {
                soundPool.play(soundDrawOutId)
            }
        }
    }

    inner class RequestDrawAction : () -> Unit {
        override fun invoke() {
            // Sends boxId and actId through the presenter's buildPostBody. The draw request is
            // skipped when the presenter or its model is null.
            val drawPresenter = presenter
            if (drawPresenter != null) {
                val map = HashMap<String, Any>()
                map["boxId"] = boxId
                map["actId"] = activityId
                val model = drawPresenter.model
                if (model != null) {
                    val body = drawPresenter.buildPostBody(map)
                    // Uses the view's lifecycle from getLifecycle3 when available, otherwise this
                    // activity's own.
                    val lifecycle = drawPresenter.rootView?.getLifecycle3() ?: this@LotteryDrawActivity.lifecycle
                    model.drawLottery(body, LotteryDrawObserver(drawPresenter, lifecycle))
                }
            }
        }
    }

    inner class OpenRecordAction : () -> Unit {
        override fun invoke() {
            loadingDialog?.dismiss()
            // Requires boxOpenResult to be set; a null result throws here before navigating. The
            // record screen gets the activity id and the result id, and this screen then finishes.
            val id = boxOpenResult!!.id
            val intent = Intent(
                this@LotteryDrawActivity,
                LotteryRecordActivity::class.java
            )
            intent.putExtra("key_act_id", activityId)
            intent.putExtra("key_receive_id", id)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Builds the presenter from DoubleCheck-wrapped model and view factories; the cast throws if
     * the factory returns another presenter type.
     */
    override fun inject(appComponent: AppComponent) {
        val module = ViewHolderFour(this)
        val apiFactory = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(BindUserModelProvider(apiFactory, 4))
        val modelFactory = DoubleCheck.provider(CacheModelFactory(module, modelProvider, 10))
        val viewFactory = DoubleCheck.provider(CacheViewFactory(10, module))
        presenter = DoubleCheck.provider(MiscPresenterFactory(modelFactory, viewFactory, 1)).get() as LotteryDrawPresenter
    }

    companion object {
        const val defaultId: Int = 0
    }
}
