/*
 * Ties the indicator to a RecyclerView found by anchor id in the root view whenever it is
 * attached. A data observer keeps count equal to the adapter's item count, and a scroll listener
 * moves the active bar. In POSITION mode the bar jumps to the slot of the first visible item, and
 * only for a LinearLayoutManager; in SCROLL mode it slides in proportion to horizontal scroll
 * progress. Detaching unregisters both callbacks, and the RecyclerView is held only weakly.
 */
package com.dalsalor.common_component.widgets.indicator

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.R
import java.lang.ref.WeakReference
import ui.observer.AdapterChangeObserver

/**
 * 关联 RecyclerView 的指示器
 */

class RecyclerViewIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomIndicator(context, attrs, defStyleAttr) {

    private var recyclerViewRef: WeakReference<RecyclerView>? = null
    /**
     * This is the adapter actually registered with, kept so that exactly that one is unregistered
     * even if the RecyclerView has since been given another adapter.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private val mode: Mode

    enum class Mode {
        SCROLL, POSITION;

        companion object
    }
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewIndicator)
        val modeIndex = typedArray.getInt(R.styleable.RecyclerViewIndicator_indicator_mode, 0)
        // Only 1 selects POSITION; any other value, including a missing attribute, gives SCROLL.
        mode = when (modeIndex) {
            1 -> {
                Mode.POSITION
            }
            else -> {
                Mode.SCROLL
            }
        }
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lookup starts at rootView, so the RecyclerView can sit anywhere in the same
        // hierarchy; with no match, nothing is bound and count keeps its XML value.
        val recyclerView = rootView.findViewById<RecyclerView>(indicatorAnchorId)
        if (recyclerView != null) {
            // Earlier registrations are dropped first, so re-attaching never registers the same
            // observer or listener twice.
            observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
            recyclerViewRef?.get()?.removeOnScrollListener(scrollListener)
            recyclerViewRef = WeakReference(recyclerView)
            recyclerView.addOnScrollListener(scrollListener)
            recyclerView.adapter?.registerAdapterDataObserver(adapterObserver)
            observedAdapter = recyclerView.adapter
            // The adapter is read only here, so an adapter set on the RecyclerView later is not
            // observed until the next attach.
            recyclerView.adapter?.let { count = it.itemCount }
        }
    }

    override fun onDetachedFromWindow() {
        observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
        observedAdapter = null
        recyclerViewRef?.get()?.removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (mode == Mode.POSITION) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    val itemCount = layoutManager.itemCount
                    if (itemCount < 0) {
                        return
                    }
                    val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Once the list is at its end with the last item fully shown, the last slot is
                    // chosen even though the second-last item is still the first visible. For
                    // example, 5 items with first visible 3 and last fully visible 4 gives
                    // position 4.
                    val position: Int = if (firstVisibleItemPosition == itemCount - 2 && lastCompletelyVisibleItemPosition == itemCount - 1) {
                        lastCompletelyVisibleItemPosition
                    } else {
                        firstVisibleItemPosition
                    }
                    // For example, position 2 with interval 10 and width 20 puts the bar at 60,
                    // over bar 2.
                    offset = position.toFloat() * (indicatorInterval + indicatorWidth)
                }
            } else {
                val startExtent = recyclerView.computeHorizontalScrollOffset()
                val endExtent = recyclerView.computeHorizontalScrollExtent()
                // 内容不足以滚动时按起始位置处理
                val scrollRange = recyclerView.computeHorizontalScrollRange() - endExtent
                // For example, a scroll offset of 150, range 600 and extent 300 give 150 / 300 =
                // 0.5. A vertical RecyclerView reports a horizontal range of 0, so progress stays
                // 0.
                val progress: Float = if (scrollRange > 0) startExtent / scrollRange.toFloat() else 0f
                val maxPosition: Int = indicatorInterval + indicatorWidth
                // The bar travels from slot 0 to the last slot; for example, 5 bars of 20 with
                // interval 10 at progress 0.5 give 4 * 30 * 0.5 = 60.
                var allOffset = (indicatorCount - 1) * maxPosition * progress
                offset = allOffset
            }
        }
    }

    private val adapterObserver = AdapterChangeObserver {
        // Falls back to 0 when the RecyclerView has been collected or has no adapter.
        count = recyclerViewRef?.get()?.adapter?.itemCount ?: 0
    }

}
