/*
 * Runs a box-opening lottery screen: the act and box ids come from the launching intent, a muted
 * preview of the bundled video plays, and tapping the box fades it out, plays the video with sound
 * and asks the presenter to open the box. The presenter reports back through showBoxOpenResult,
 * setResultData, showMessage and restartDraw, which only store state or restart playback. Nothing
 * is shown until the video finishes; showPrizeResult then shows the prize layout, or the failure
 * layout if boxOpenResult is still null. The result dialog opens from the drawOutView callback and
 * either leads to the record page or starts another round.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.DaggerLotteryDrawComponent
import com.dalsalor.buff.di.module.LotteryDrawModule
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.app.contract.LotteryDrawView
import com.dalsalor.buff.mvp.model.entity.BoxOpenResult
import com.dalsalor.buff.mvp.presenter.LotteryDrawPresenter
import com.dalsalor.buff.mvp.ui.dialog.DrawResultDialog
import com.dalsalor.buff.mvp.ui.view.video_view.LotteryVideoView
import com.dalsalor.buff.utils.SoundPlayer
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.TimeUtils
import com.bumptech.glide.Glide
import com.jess.arms.di.component.AppComponent
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView

/**
 * Serves as the LotteryDrawView for its presenter, so every presenter reply arrives through the
 * overrides below.
 */
class LotteryDrawActivity : BuffBaseActivity<LotteryDrawPresenter>(), LotteryDrawView {

    @BindView(R.id.lottery_box_view)
    lateinit var lotteryBoxView: SVGAImageView

    @BindView(R.id.video_view)
    lateinit var videoView: LotteryVideoView

    @BindView(R.id.open_box_view)
    lateinit var openBoxView: SVGAImageView

    @BindView(R.id.back_iv)
    lateinit var backIv: ImageView

    @BindView(R.id.place_holder)
    lateinit var placeholder: View

    @BindView(R.id.draw_out_view)
    lateinit var drawOutView: SVGAImageView

    @BindView(R.id.draw_result_layout)
    lateinit var drawResultLayout: ConstraintLayout

    @BindView(R.id.prize_iv)
    lateinit var prizeIv: ImageView

    @BindView(R.id.prize_type_iv)
    lateinit var prizeTypeIv: ImageView

    @BindView(R.id.prize_name_tv)
    lateinit var prizeNameTv: TextView

    @BindView(R.id.draw_failed_layout)
    lateinit var drawFailedLayout: ConstraintLayout

    @BindView(R.id.failed_back_iv)
    lateinit var failedBackIv: ImageView

    @BindView(R.id.failed_place_holder)
    lateinit var failedPlaceHolder: View

    private val soundPlayer = SoundPlayer()

    private var drawOutSoundId: Int = 0 // 抽奖开出音效
    /**
     * A value of 0 means the sound did not load, and each play call checks for that first.
     */
    private var drawResultSoundId: Int = 0

    /**
     * Both ids are set only after initData has checked that both intent extras are non-empty.
     */
    private var actId: String = ""
    private var boxId: String = ""

    /**
     * Null means no successful response has arrived for the current round. It is cleared before
     * each openBox request.
     */
    private var boxOpenResult: BoxOpenResult? = null

    private var resultDialog: DrawResultDialog? = null

    /**
     * Holds the raw response so its message can be toasted when the draw fails.
     */
    private var resultData: BaseDataModel<BoxOpenResult>? = null

    companion object {

        /**
         * The extra keys must match the ones initData reads, or the activity closes at once.
         */
        fun start2(context: Context, actId: String, boxId: String) {
            Intent(context, LotteryDrawActivity::class.java).run {
                putExtra("key_act_id", actId)
                putExtra("key_box_id", boxId)

                context.startActivity(this)
            }
        }
    }

    /**
     * Only stores the result. The prize appears later, when the video's finish callback runs
     * showPrizeResult.
     */
    override fun showBoxOpenResult(data: BoxOpenResult) {
        boxOpenResult = data
    }

    override fun showMessage(message: String) {
        ToastUtils.show(this, message)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLotteryDrawComponent
            .builder()
            .appComponent(appComponent)
            .lotteryDrawModule(LotteryDrawModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lottery_draw
    }

    override fun initData(savedInstanceState: Bundle?) {
        adjustPlaceholderHeight()

        val actId = intent.extras?.getString("key_act_id")
        val boxId = intent.extras?.getString("key_box_id")

        // An early finish skips initListener and loadMedia, so no listeners are registered and no
        // media or sounds are loaded.
        if (actId.isNullOrEmpty() || boxId.isNullOrEmpty()) {
            showMessage("数据异常")
            finish()
            return
        }

        this.boxId = boxId
        this.actId = actId

        initListener()

        loadMedia()
    }

    private fun adjustPlaceholderHeight() {
        Eyes.translucentStatusBar(this, true)

        // Both placeholders get the same status bar height, so the normal layout and the failure
        // layout are padded alike.
        placeholder.layoutParams = placeholder.layoutParams.apply {
            height = ScreenTools.getStatusHeight(this@LotteryDrawActivity)
        }

        failedPlaceHolder.layoutParams = failedPlaceHolder.layoutParams.apply {
            height = ScreenTools.getStatusHeight(this@LotteryDrawActivity)
        }
    }

    private fun showResultDialog() {
        // With no stored result the method does nothing: no sound plays and no dialog appears.
        val result = boxOpenResult ?: return
        if (drawResultSoundId != 0) {
            soundPlayer.play(drawResultSoundId)
        }

        // Fades the prize layout out over 500 ms, then hides it and drawOutView. This leaves alpha
        // at 0 for the fade-in on the next round.
        drawResultLayout.animate()
            .alpha(0f)
            .withEndAction {
                drawResultLayout.visibility = View.GONE
                drawOutView.visibility = View.GONE
            }
            .setInterpolator(LinearInterpolator())
            .setDuration(500)
            .start()

        // The first callback opens the record page for this result id and closes the activity. The
        // second keeps the screen open and passes a new draw request to the presenter.
        resultDialog = DrawResultDialog(this, result, {
            // OK
            resultDialog?.dismiss()
            openRecord(boxOpenResult!!.id)
            finish()
        }, {
            // 再来一次
            mPresenter?.drawLottery(boxId, actId)
        }).apply {
            show()
        }
    }

    /**
     * 视频播放后展示抽奖结果
     */
    private fun showPrizeResult() {
        val result = boxOpenResult
        // The result is still null if no response arrived before the video ended or the request
        // failed. If resultData was never set, a fixed network message is used.
        if (result == null) {
            // 抽奖失败
            drawFailedLayout.visibility = View.VISIBLE
            val message = resultData?.message ?: "网络异常，请稍后再试！"
            ToastUtils.showToast(this, message, 1)
            return
        }

        drawOutView.apply {
            visibility = View.VISIBLE
            b()
        }

        Glide.with(this)
            .load(result.prizeIcon)
            .into(prizeIv)
        Glide.with(this)
            .load(result.prizeTopIcon)
            .into(prizeTypeIv)
        prizeNameTv.text = result.prizeName

        // The layout is made visible before the 1200 ms fade, so it shows up even when an earlier
        // round left its alpha at 0.
        drawResultLayout.visibility = View.VISIBLE
        drawResultLayout.animate()
            .alpha(1f)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(1200)
            .start()

        if (drawOutSoundId != 0) {
            soundPlayer.play(drawOutSoundId)
        }
    }

    /**
     * Both box views fade out over 250 ms and are then set to GONE, so they can take no more taps
     * during the draw.
     */
    private fun startDraw() {
        lotteryBoxView.animate().alpha(0F).setDuration(250).withEndAction {
            lotteryBoxView.visibility = View.GONE
        }.start()
        openBoxView.animate().alpha(0F).setDuration(250).withEndAction {
            openBoxView.visibility = View.GONE
        }.start()

        videoView.visibility = View.VISIBLE

        videoView.startWithSound()

        // Clearing the result first means a failed new request shows the failure layout rather
        // than the previous round's prize.
        boxOpenResult = null

        mPresenter?.openBox(actId, boxId)
    }

    private fun loadMedia() {
        // Any asset error is printed and swallowed. Sound ids that were not loaded stay 0 and
        // their playback is skipped.
        try {
            val afd = assets.openFd("lottery_draw.mp4")
            videoView.playMutedPreview(afd) // 静音预览

            val drawOutFd = assets.openFd("lottery_draw_out.mp3")
            drawOutSoundId = soundPlayer.load(drawOutFd)

            val drawResultFd = assets.openFd("lottery_draw_result.mp3")
            drawResultSoundId = soundPlayer.load(drawResultFd)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initListener() {
        openBoxView.setOnClickListener {
            // 打开宝箱
            if (TimeUtils.isFastDoubleClick(1000)) return@setOnClickListener

            startDraw()
        }

        videoView.addOnFinishCallback {
            // The video can finish after the activity is destroyed, and touching its views then
            // would be unsafe, so the callback returns early.
            if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
                // Activity Destroyed
                return@addOnFinishCallback
            }
            showPrizeResult()
        }

        drawOutView.callback = object : SVGACallback {
            // Leads into showResultDialog. The other two overrides are left empty.
            override fun a() {
                showResultDialog()
            }

            override fun onStep(frame: Int, percentage: Double) {

            }

            override fun b() {

            }
        }

        backIv.setOnClickListener {
            finish()
        }

        failedBackIv.setOnClickListener {
            finish()
        }
    }

    private fun openRecord(resultId: String) {
        LotteryRecordActivity.start(this, actId, resultId)
    }

    override fun onDestroy() {
        // The video and sound resources are released before super.onDestroy runs.
        videoView.release() // 释放视频资源

        soundPlayer.release()
        super.onDestroy()
    }

    /**
     * Repeats the round as startDraw does, but skips the box fade because those views are already
     * gone. It dismisses the open dialog, restarts the video with sound and requests a fresh
     * result.
     */
    override fun restartDraw() {
        resultDialog?.dismiss()

        val afd = assets.openFd("lottery_draw.mp4")
        videoView.replayWithSound(afd)
        boxOpenResult = null
        mPresenter?.openBox(actId, boxId)
    }

    /**
     * Saved separately from boxOpenResult, so the failure path can still read the response
     * message.
     */
    override fun setResultData(data: BaseDataModel<BoxOpenResult>) {
        this.resultData = data
    }

    /**
     * Gives the presenter side this activity's lifecycle.
     */
    override fun getPageLifecycle(): Lifecycle {
        return this.lifecycle
    }
}
