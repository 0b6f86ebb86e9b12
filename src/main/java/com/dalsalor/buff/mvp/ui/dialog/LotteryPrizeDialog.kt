/*
 * Shows a full-screen dialog with a two-column grid of lottery prizes. Above the grid, a
 * horizontal row of probability tabs filters it by prize type. onCreate copies the constructor
 * lists into mutable working lists, adds an extra match-all tab of type -1 at the front, and
 * builds both RecyclerViews. Selecting a tab updates the selected flags, filters allPrizes into a
 * new list and applies the change to prizeList through DiffUtil. Taps on the container dismiss the
 * dialog, while taps on the content layout are consumed.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.util.DiffUtil
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import com.dalsalor.buff.R
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.buff.app.utils.GridSpacingItemDecoration
import com.dalsalor.buff.mvp.model.entity.PrizesVo
import com.dalsalor.buff.mvp.model.entity.ProbabilityVo
import com.dalsalor.buff.mvp.ui.adapter.decoration.ProbabilityItemDecoration
import com.dalsalor.buff.mvp.ui.adapter.diff.PrizeDiffCallback
import com.dalsalor.buff.mvp.ui.adapter.PrizeAdapter3
import com.dalsalor.buff.mvp.ui.adapter.ProbabilityAdapter

/**
 * 奖品列表弹窗
 *
 * @param context Context
 * @param prizes 奖品数据
 */
class LotteryPrizeDialog(
    context: Context,
    private val prizes: List<PrizesVo>,
    private val probabilities: List<ProbabilityVo>)
    : Dialog(context, R.style.dialog_bottom_full) {

    /**
     * prizeList backs the grid adapter and is rewritten on each filter. allPrizes keeps the full
     * set that every filter starts from.
     */
    private val prizeList: MutableList<PrizesVo> = mutableListOf()
    private val allPrizes: MutableList<PrizesVo> = mutableListOf()
    private var probabilityList: MutableList<ProbabilityVo> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lottery_prize)
        setupWindow()

        // This clears the flag on the caller's ProbabilityVo objects themselves, since
        // probabilityList holds the same objects. Later selection changes mutate them as well.
        probabilities.forEach { it.selected = false }
        prizeList.addAll(prizes)
        allPrizes.addAll(prizes)
        probabilityList.addAll(probabilities)
        // The extra tab at index 0 has type -1, which selectProbability treats as matching every
        // prize. It starts selected, so the grid first shows all prizes.
        probabilityList.add(0, ProbabilityVo("100%", -1, "全部",selected = true))

        initRecyclerViews()

        setupClickListeners()


    }

    /**
     * Each view is looked up once, on its getter's first call, and cached by the lazy delegate.
     * The first call comes from onCreate after setContentView.
     */
    private val containerLayoutDelegate = lazy {
        findViewById<FrameLayout>(R.id.container_layout)
    }

    private fun getContainerLayout() : FrameLayout {
        return containerLayoutDelegate.value
    }

    private val contentLayoutDelegate = lazy {
        findViewById<ConstraintLayout>(R.id.content_layout)
    }

    private fun getContentLayout() : ConstraintLayout {
        return contentLayoutDelegate.value
    }

    private val probabilityRvDelegate = lazy {
        findViewById<RecyclerView>(R.id.probability_rv)
    }

    private fun getProbabilityRecyclerView() : RecyclerView {
        return probabilityRvDelegate.value
    }

    private val prizeRvDelegate = lazy {
        findViewById<RecyclerView>(R.id.prize_rv)
    }

    private fun getPrizeRecyclerView() : RecyclerView {
        return prizeRvDelegate.value
    }

    /**
     * The old decorations are kept so that initRecyclerViews can remove them before adding new
     * ones; otherwise repeated calls would stack the spacing.
     */
    private var gridDecoration : GridSpacingItemDecoration? = null
    private var probabilityDecoration: ProbabilityItemDecoration? = null
    private lateinit var mProbabilityAdapter: ProbabilityAdapter
    private lateinit var mPrizeAdapter: PrizeAdapter3
    private fun initRecyclerViews() {
        // Probability RecyclerView Init
        mProbabilityAdapter = ProbabilityAdapter(probabilityList) { selectProbability(it) }
        val probabilityLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        getProbabilityRecyclerView().adapter = mProbabilityAdapter
        getProbabilityRecyclerView().layoutManager = probabilityLayoutManager
        probabilityDecoration?.let {
            getProbabilityRecyclerView().removeItemDecoration(it)
        }
        ProbabilityItemDecoration().let {
            getProbabilityRecyclerView().addItemDecoration(it)
            probabilityDecoration = it
        }

        // Grid RecyclerView Init
        mPrizeAdapter = PrizeAdapter3(prizeList)
        val layoutManager = GridLayoutManager(context, 2)
        getPrizeRecyclerView().adapter = mPrizeAdapter
        getPrizeRecyclerView().layoutManager = layoutManager
        // With no item animator, the DiffUtil updates from selectProbability apply without
        // animation.
        getPrizeRecyclerView().itemAnimator = null
        gridDecoration?.let {
            getPrizeRecyclerView().removeItemDecoration(it)
        }
        // The spacing is 10 dp converted to pixels, and the span count of 2 matches the
        // GridLayoutManager above.
        GridSpacingItemDecoration(2, DensityUtils.dp2px(context, 10), true).let {
            getPrizeRecyclerView().addItemDecoration(it)
            gridDecoration = it
        }
    }

    private fun setupClickListeners() {
        // Taps that land on the content layout hit its no-op listener instead of dismissing.
        getContainerLayout().setOnClickListener { dismiss() }

        getContentLayout().setOnClickListener(NoOpClickListener)
    }

    private fun selectProbability(vo: ProbabilityVo) {
        // Tabs are matched by type, so every tab sharing vo.type becomes selected. Only rows whose
        // flag actually changes are notified.
        probabilityList.forEachIndexed { index, probabilityVo ->
            val isSelected = probabilityVo.type == vo.type
            if (isSelected != probabilityList[index].selected) {
                probabilityList[index].selected = isSelected
                mProbabilityAdapter.notifyItemChanged(index)
            }
        }

        // Filtering starts from allPrizes, not prizeList, so switching between types still sees
        // every prize. For example, with prize types [1, 2, 1], a vo.type of 1 keeps the two
        // type-1 prizes and -1 keeps all three.
        val newPrizes = allPrizes.filter {
            if (vo.type == -1 || it.type == vo.type) {
                return@filter true
            }
            return@filter false
        }

        // The order matters: the diff is computed while prizeList still holds the old items, then
        // the list is replaced, then updates are dispatched. This keeps the adapter's
        // notifications in step with its new contents.
        val diffCallback = PrizeDiffCallback(prizeList, newPrizes)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        prizeList.clear()
        prizeList.addAll(newPrizes)

        diffResult.dispatchUpdatesTo(mPrizeAdapter)
    }

    /**
     * A stateless, shared listener whose only effect is to consume the click.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Ignore all clicks
        }
    }

    private fun setupWindow() {
        window?.let { window ->
            val lp = window.attributes
            // The window sits at the bottom and fills the screen, so taps outside the content land
            // on the container.
            window.setGravity(Gravity.BOTTOM)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
    }
}
