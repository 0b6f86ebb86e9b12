/*
 * Shows a full-screen, non-cancelable, two-step guide that spotlights one rectangle and places a
 * finger image and a tip box next to it. showStep builds the rectangle for a step from the status
 * bar height, the screen width and fixed dp offsets, not from a measured view. It passes the
 * rectangle to updateHighlightLayout, which moves the tips and finger, and then to maskView,
 * before it fills in the step texts. initView always starts at Game; each step's action button
 * gets its own listener, built with the dialog and the step.
 */
package app.popup

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.compat_component.mvp.ui.activity.MultiClickListener
import com.dalsalor.data_component.enums.GuideStep
import com.dalsalor.user_component.R
import com.gyf.immersionbar.ImmersionBar
import user.binding.DialogBuff3MyGuideBinding

class MyGuideDialog(private val activity: AppCompatActivity) :
    BaseBindingDialog<DialogBuff3MyGuideBinding>(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_buff_3_my_guide
    }

    /**
     * dimAmount 0 turns off the window's own dimming behind the dialog.
     */
    override fun getLayoutParams(): WindowManager.LayoutParams? {
        return super.getLayoutParams()?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            dimAmount = 0f
        }
    }

    override fun initView() {
        ImmersionBar.with(activity, this).init()

        // With both calls, neither the back key nor a touch outside the dialog can close the
        // guide.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // The Info step needs a separate showStep(GuideStep.My.Info) call.
        showStep(GuideStep.My.Game)
    }

    //显示对应的步骤
    @SuppressLint("SetTextI18n")
    fun showStep(guideStep: GuideStep.My) {
        when (guideStep) {
            GuideStep.My.Game -> {
                //使用目标view的坐标位置来设置遮罩view的位置
                val verticalOffset =
                    if (BuffFlavorChecker.isBuffFamily()) 0 else {
                        dpToPxInt(16)
                    }
                val statusBarHeight = DisplayLoginUtil.statusBarHeight
                // The top edge is the status bar height plus 191.5dp, raised 16dp when
                // isBuffFamily() is false. At density 2 with a 48px status bar, that gives 48 +
                // 383 − 32 = 399.
                val top = statusBarHeight + 191.5f.dpToPxInt() - verticalOffset
                val buffGoldZoneViewWidth = dpToPxInt(224)
                // This centres a 224dp zone and steps 14dp into it; the highlight is 84dp by 36dp.
                // At a 720px width and density 2, left is (720 − 448) / 2 + 28 = 164, so the rect
                // is (164, 399, 332, 471).
                val left =
                    (DisplayLoginUtil.screenWidth - buffGoldZoneViewWidth) / 2 + dpToPxInt(14)
                val rect = Rect(
                    left, top, left + dpToPxInt(84),
                    top + dpToPxInt(36)
                )

                //修改手指View的位置
                updateHighlightLayout(rect, guideStep)

                //设置遮罩位置
                binding.maskView.setHighlight(dpToPxInt(18), rect)

                //设置文案并显示
                binding.tvTips.text = guideStep.tips
                binding.tvStep.text = "1/2"
                binding.tvAction.text = guideStep.action
                binding.tvAction.setOnClickListener(MultiClickListener(this, 12, guideStep))
            }

            GuideStep.My.Info -> {
                //使用目标view的坐标位置来设置遮罩view的位置
                val verticalOffset =
                    if (BuffFlavorChecker.isBuffFamily()) 0 else {
                        dpToPxInt(16)
                    }
                val statusBarHeight = DisplayLoginUtil.statusBarHeight
                val top = statusBarHeight + 191.5f.dpToPxInt() - verticalOffset
                val buffGoldZoneViewWidth = dpToPxInt(224)
                // The Info rect sits 126dp into the same zone, 112dp right of the Game rect. With
                // the numbers above, left is 136 + 252 = 388 and the rect is (388, 399, 556, 471).
                val left =
                    (DisplayLoginUtil.screenWidth - buffGoldZoneViewWidth) / 2 + dpToPxInt(126)
                val rect = Rect(
                    left, top, left + dpToPxInt(84),
                    top + dpToPxInt(36)
                )

                //修改手指View的位置
                updateHighlightLayout(rect, guideStep)

                //设置遮罩位置
                binding.maskView.setHighlight(dpToPxInt(18), rect)

                //设置文案并显示
                binding.tvTips.text = guideStep.tips
                binding.tvStep.text = "2/2"
                binding.tvAction.text = guideStep.action
                binding.tvAction.setOnClickListener(ClickHandler(this, 16, guideStep))
            }
        }
    }

    /**
     * The finger's start margin is the rect's horizontal centre minus 11dp, and clTips' top margin
     * is the rect bottom plus 62dp. For example, rect (164, 399, 332, 471) at density 2 gives
     * targetX 248 − 22 = 226 and targetY 471 + 124 = 595.
     */
    fun updateHighlightLayout(targetRect: Rect, guideStep: GuideStep.My) {
        when (guideStep) {
            GuideStep.My.Game -> {
                val targetX = (targetRect.left + targetRect.width() / 2) - dpToPxInt(11)
                val targetY = targetRect.bottom + dpToPxInt(62)
                ConstraintSet().apply {
                    // Cloning keeps every other constraint in clRoot, including any edits made by
                    // an earlier call, so only the listed ones change.
                    clone(binding.clRoot)
                    // Only the width and margins are set here, so clTips keeps whatever start and
                    // top anchors clRoot has at that moment.
                    constrainWidth(binding.clTips.id, dpToPxInt(206))
                    setMargin(binding.clTips.id, ConstraintSet.TOP, targetY)
                    setMargin(binding.clTips.id, ConstraintSet.START, dpToPxInt(20))
                    setMargin(binding.ivFinger.id, ConstraintSet.START, targetX)
                    applyTo(binding.clRoot)
                }
            }

            GuideStep.My.Info -> {
                val targetX = (targetRect.left + targetRect.width() / 2) - dpToPxInt(11)
                val targetY = targetRect.bottom + dpToPxInt(62)
                ConstraintSet().apply {
                    clone(binding.clRoot)
                    constrainWidth(binding.clTips.id, dpToPxInt(286))
                    // The Info box is 286dp wide and right-aligned: its start anchor is dropped
                    // and its end is tied to the parent end with a 16dp margin.
                    clear(binding.clTips.id, ConstraintSet.START)
                    connect(
                        binding.clTips.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                    setMargin(binding.clTips.id, ConstraintSet.TOP, targetY)
                    setMargin(binding.clTips.id, ConstraintSet.END, dpToPxInt(16))
                    setMargin(binding.ivFinger.id, ConstraintSet.START, targetX)
                    applyTo(binding.clRoot)
                }
            }
        }
    }
}
