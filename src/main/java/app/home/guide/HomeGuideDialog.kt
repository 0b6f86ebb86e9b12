/*
 * Shows a full-screen walkthrough over the home screen that the user cannot cancel. It highlights
 * one area at a time and dismisses itself at the end. initDialog shows the first entry of steps,
 * and each step's action button calls moveToStep, which shows the Rank step or closes the dialog.
 * The ActionBar step highlights a band built from anchorRect. The Rank step finds the rank tab's
 * custom view, highlights it through highlightView and keeps a layout listener on it so the
 * highlight is recomputed when the tab moves. positionHighlight then rebuilds the tips box and
 * arrow constraints around whichever rect was chosen.
 */
package app.home.guide

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import app.home.binding.HomeGuideBinding
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.data_component.enums.GuideStep
import com.dalsalor.data_component.enums.HomeTemplate
import com.dalsalor.home_component.R
import com.dalsalor.home_component.ui.fragment.home.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

/**
 * 首页引导
 * @param fragment 片段，用于获取 View
 * @param anchorRect 高亮区域
 * @param steps 可用的步骤，由页面控制传入
 * @param templates 用户显示的模块
 */
class HomeGuideDialog(
    private val fragment: HomeFragment,
    private val templates: List<HomeTemplateBean>,
    private val anchorRect: Rect?,
    steps: ArrayList<GuideStep.Home>
) : BaseBindingDialog<HomeGuideBinding>(fragment.requireActivity()) {

    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * Read-only view of the steps passed in; its order sets the step counter and the step that
     * initDialog shows first.
     */
    private val steps: List<GuideStep.Home> = steps
    /**
     * One shared instance, so the exact object added in showStep is the one later removed in
     * moveToStep.
     */
    private val layoutListener = GuideLayoutListener(this)
    /**
     * Tab view currently observed by layoutListener; it stays null until the Rank step finds its
     * anchor.
     */
    private var anchorView: View? = null

    override fun getWindowLayoutParams(): WindowManager.LayoutParams? {
        return super.getWindowLayoutParams()?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            // Window dimming is off while the window still spans the whole screen.
            dimAmount = 0F
        }
    }

    override fun getLayoutId() = R.layout.dialog_buff_3_home_guide

    override fun initDialog() {
        ImmersionBar.with(fragment.requireActivity(), this).init()
        // With cancelling disabled, the guide closes only through the dismiss calls in moveToStep.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // steps must not be empty, because first() throws NoSuchElementException on an empty list.
        showStep(steps.first())
    }

    /**
     * Advances from the given step. After ActionBar it shows Rank if steps contains it, otherwise
     * it dismisses. After Rank it detaches the layout listener and dismisses, and any other step
     * is ignored. Dismissal is posted to the root view, so it runs after the current call returns,
     * including when showStep skips a step while initDialog is running.
     */
    fun moveToStep(index: GuideStep.Home) {
        if (index == GuideStep.Home.ActionBar) {
            steps.find { it == GuideStep.Home.Rank }?.let {
                showStep(it)
            } ?: binding.root.post {
                dismiss()
            }
        } else if (index == GuideStep.Home.Rank) {
            // Detaching first stops later layout passes of the tab from calling highlightView once
            // the guide is finishing.
            anchorView?.removeOnLayoutChangeListener(layoutListener)
            binding.root.post {
                dismiss()
            }
        }
    }

    /**
     * Renders one step. A step whose target cannot be found (no anchorRect, or no rank tab) is
     * handed straight to moveToStep, so a missing target skips ahead instead of showing an empty
     * highlight.
     */
    @SuppressLint("SetTextI18n")
    private fun showStep(index: GuideStep.Home) {
        if (index == GuideStep.Home.ActionBar) {
            anchorRect?.let { cutout ->
                val actionsHeight = cutout.top
                // The band runs from anchorRect's top down 88 dp and from 12 dp inside each screen
                // edge; for example, a top of 300 px gives a bottom of 300 px plus 88 dp.
                val actionsHeightBottom = actionsHeight + dpToPxInt(88)
                val highlightRect = Rect(
                    dpToPxInt(12),
                    actionsHeight,
                    DisplayLoginUtil.screenWidth - dpToPxInt(12),
                    actionsHeightBottom
                ).also {
                    positionHighlight(it, index)
                }
                binding.guideBackground.apply {
                    setHighlight(dpToPxInt(16), highlightRect)
                    invalidate()
                }
                binding.tvTips.text = if (BuffFlavorChecker.isBt()) "超多活动，一站直达更舒心~" else index.tips
                // The counter is the step's 1-based position in steps over their count, for
                // example 1/2 when both steps are present.
                binding.tvStep.text = "${steps.indexOf(index) + 1}/${steps.size}"
                // With only one step, the button shows a finish label instead of the step's own
                // action text.
                binding.tvAction.text = if (steps.size == 1) "完成" else index.action
                binding.tvAction.setOnClickListener {
                    moveToStep(index)
                }
            } ?: run {
                moveToStep(index)
            }
        } else if (index == GuideStep.Home.Rank) {
            // The rank tab's position is taken as the index of the first RANK entry in templates,
            // so the tab order must match the order of templates.
            val anchor = fragment.view?.findViewById<TabLayout>(R.id.tab_layout_home)?.let { layout ->
                val realIndex = templates.indexOfFirst { it.type == HomeTemplate.RANK.type }
                if (realIndex != -1) {
                    val tabAt = layout.getTabAt(realIndex)
                    tabAt?.customView
                } else null
            }
            if (anchor == null) {
                moveToStep(index)
                return
            }
            // Remembered so that moveToStep can remove the listener added on the next line.
            anchorView = anchor
            anchor.addOnLayoutChangeListener(layoutListener)
            highlightView(anchor, false)
            binding.tvTips.text = index.tips
            binding.tvStep.text = "${steps.indexOf(index) + 1}/${steps.size}"
            binding.tvAction.text = index.action
            binding.tvAction.setOnClickListener {
                moveToStep(index)
            }
        }
    }

    /**
     * Centers a 62 by 36 dp highlight horizontally on v, at a fixed height below the status bar,
     * and lays out the tips around it. When fromLayout is false, it first checks whether the rank
     * tab lies past the visible strip. If it does, it scrolls the TabLayout and posts a second
     * call with fromLayout true, which skips this check so the re-highlight does not repeat.
     */
    fun highlightView(v: View, fromLayout: Boolean) {
        val rect = Rect()
        // Screen coordinates of the visible part of v; only rect.left is used below.
        v.getGlobalVisibleRect(rect)
        if (!fromLayout) {
            fragment.view?.findViewById<TabLayout>(R.id.tab_layout_home)?.let { layout ->
                val realIndex = templates.indexOfFirst { it.type == HomeTemplate.RANK.type }
                if (realIndex != -1) {
                    layout.getTabAt(realIndex)?.customView?.let { tabView ->
                        val tabCount = layout.tabCount
                        val upTo = realIndex.coerceAtMost(tabCount)

                        var totalWidthBefore = 0
                        // Sums the widths of tabs 0 through the rank tab inclusive, which gives
                        // the rank tab's right edge within the strip.
                        for (i in 0..upTo) {
                            layout.getTabAt(i)?.customView?.let { tv ->
                                totalWidthBefore += tv.width
                            }
                        }
                        val availableSpace = layout.width - layout.paddingRight

                        // 目标标签超出可见区域时先滚动，再在下一帧重新定位高亮
                        if (totalWidthBefore > availableSpace) {
                            // E.g. 900 px of tabs, 720 available, tab 200 wide: scrollX = 700 -
                            // 260 = 440.
                            val scrollX =
                                (totalWidthBefore - tabView.width) - ((availableSpace - tabView.width) / 2)
                            layout.scrollTo(scrollX, 0)
                            // Posted so the second pass reads the tab's position after the scroll
                            // has taken effect.
                            layout.post {
                                highlightView(tabView, true)
                            }
                        }
                    }
                }
            }
        }
        // Example: a visible left of 400 px, a width of 200 px and 62 dp equal to 186 px give w =
        // 7 + 400 = 407 and r = 593.
        val w = (v.width - dpToPxInt(62)) / 2 + rect.left
        // The top is fixed relative to the status bar rather than taken from rect, so only the
        // horizontal position follows v.
        val t = DisplayLoginUtil.statusBarHeight + dpToPxInt(10)
        val r = w + dpToPxInt(62)
        val b = t + dpToPxInt(36)
        val highlightRect = Rect(w, t, r, b).also {
            positionHighlight(it, GuideStep.Home.Rank)
        }
        binding.guideBackground.apply {
            setHighlight(dpToPxInt(18), highlightRect)
            invalidate()
        }
    }

    /**
     * Places the tips box and the arrow next to rect through a ConstraintSet cloned from the
     * current layout, so constraints not set here keep their current values.
     */
    private fun positionHighlight(rect: Rect, step: GuideStep.Home) {
        if (step == GuideStep.Home.ActionBar) {
            // For the ActionBar step the arrow is turned 180 degrees and attached below the tips
            // box.
            binding.ivArrow.rotation = 180F
            ConstraintSet().run {
                clone(binding.clContent)
                var guideTop = rect.top - dpToPxInt(150)
                // The tips start 150 dp above the band but never above the status bar.
                if (guideTop < DisplayLoginUtil.statusBarHeight) {
                    guideTop = DisplayLoginUtil.statusBarHeight
                }
                constrainWidth(binding.layoutTips.id, dpToPxInt(286))
                setMargin(binding.layoutTips.id, ConstraintSet.TOP, guideTop)
                // Half of the leftover width centers the 286 dp box on the screen.
                setMargin(binding.layoutTips.id, ConstraintSet.START, (DisplayLoginUtil.screenWidth - dpToPxInt(286)) / 2)
                connect(binding.ivArrow.id, ConstraintSet.TOP, binding.layoutTips.id, ConstraintSet.BOTTOM)
                // Clearing the opposite side drops a link the Rank step may have set, so the arrow
                // is never pinned both above and below the tips.
                clear(binding.ivArrow.id, ConstraintSet.BOTTOM)
                setMargin(binding.ivArrow.id, ConstraintSet.START, (DisplayLoginUtil.screenWidth - dpToPxInt(11)) / 2)
                applyTo(binding.clContent)
            }
        } else if (step == GuideStep.Home.Rank) {
            // 115 dp is half the 230 dp tips width, so the box centers under the highlight, and it
            // is then held at least 20 dp from the left edge.
            val guideStart = (rect.left + rect.width() / 2) - dpToPxInt(115)
            val arrowStart = (rect.left + rect.width() / 2) - dpToPxInt(11) / 2
            binding.ivArrow.rotation = 0F
            ConstraintSet().run {
                clone(binding.clContent)
                constrainWidth(binding.layoutTips.id, dpToPxInt(230))
                // The tips start 62 dp below the highlight's bottom, and the arrow sits above them
                // with its old top link removed.
                setMargin(binding.layoutTips.id, ConstraintSet.TOP, rect.bottom + dpToPxInt(62))
                setMargin(binding.layoutTips.id, ConstraintSet.START, guideStart.coerceAtLeast(dpToPxInt(20)))
                connect(binding.ivArrow.id, ConstraintSet.BOTTOM, binding.layoutTips.id, ConstraintSet.TOP)
                clear(binding.ivArrow.id, ConstraintSet.TOP)
                setMargin(binding.ivArrow.id, ConstraintSet.START, arrowStart)
                applyTo(binding.clContent)
            }
        }
    }
}
