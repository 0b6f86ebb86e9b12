package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.PrizesVo
import com.dalsalor.compat_component.mvp.model.entity.ProbabilityVo
import com.dalsalor.compat_component.mvp.ui.adapter.BoxPrizeLargeAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.PrizeProbabilityAdapter

/**
 * The prizes of a lottery box, in a grid, with a row of probability tabs above that filters them
 * by prize type. The first tab, "全部", shows them all. A tap outside the content closes it.
 */
class LotteryPrizeDialog(
    context: Context,
    private val prizes: List<PrizesVo>,
    private val probabilities: List<ProbabilityVo>
) : Dialog(context, R.style.dialog_bottom_full) {

    private val prizeList = ArrayList<PrizesVo>()
    private val probabilityList = ArrayList<ProbabilityVo>()
    private lateinit var prizeAdapter: BoxPrizeLargeAdapter
    private lateinit var probabilityAdapter: PrizeProbabilityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_box_prize)
        window?.let { window ->
            val lp = window.attributes
            window.setGravity(Gravity.BOTTOM)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        probabilities.forEach { it.selected = false }
        prizeList.addAll(prizes)
        probabilityList.addAll(probabilities)
        // Type -1 marks the "all" tab, which filters nothing and starts selected.
        probabilityList.add(0, ProbabilityVo("100%", -1, "全部", selected = true))
        probabilityAdapter = PrizeProbabilityAdapter(probabilityList) { selectProbability(it) }
        findViewById<RecyclerView>(R.id.probability_rv).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = probabilityAdapter
        }
        prizeAdapter = BoxPrizeLargeAdapter(prizeList)
        findViewById<RecyclerView>(R.id.prize_rv).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = prizeAdapter
        }
        findViewById<View>(R.id.container_layout).setOnClickListener { dismiss() }
        // Taps on the content are consumed, so only the area around it closes the dialog.
        findViewById<View>(R.id.content_layout).setOnClickListener { }
    }

    private fun selectProbability(vo: ProbabilityVo) {
        probabilityList.forEach { it.selected = it.type == vo.type }
        probabilityAdapter.notifyDataSetChanged()
        prizeList.clear()
        prizeList.addAll(prizes.filter { vo.type == -1 || it.type == vo.type })
        prizeAdapter.notifyDataSetChanged()
    }
}
