/*
 * Binds the indicator to a ViewPager2: the bar count follows the pager's adapter, and the active
 * bar follows scrolling. The pager is held weakly, and attachPager first unregisters the previous
 * callback and adapter observer, so only one pager drives the view. On window attach it looks up
 * the anchor id among its parent's views and falls back to the last pager; on detach it drops both
 * registrations.
 */
package com.dalsalor.zero.custom.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.observer.AdapterChangeObserver
import java.lang.ref.WeakReference

class ViewPager2Indicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomIndicator(context, attrs, defStyleAttr) {
    companion object {
        const val defaultValue = 0
    }

    private var pagerRef: WeakReference<ViewPager2>? = null

    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val pageChangeListener = PageScrollListener()

    /**
     * Rereads itemCount on any adapter change; uses 0 when the pager is gone or has no adapter.
     */
    private val adapterObserver = AdapterChangeObserver {
        val adapter = pagerRef?.get()?.adapter
        setCount(adapter?.itemCount ?: defaultValue)
    }

    inner class PageScrollListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Example: position 1, positionOffset 0.5, width 10 and interval 4 give an offset of
            // 21px.
            setOffset((positionOffset + position) * (indicatorWidth + indicatorInterval))
        }
    }

    fun attachPager(pager: ViewPager2) {
        observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
        pagerRef?.get()?.unregisterOnPageChangeCallback(pageChangeListener)

        pagerRef = WeakReference(pager)
        pager.registerOnPageChangeCallback(pageChangeListener)
        pager.adapter?.registerAdapterDataObserver(adapterObserver)
        // Kept so this same adapter can be unregistered later, even after the pager switches
        // adapters.
        observedAdapter = pager.adapter
        pager.adapter?.let { setCount(it.itemCount) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Searches the parent's view tree for the anchor id.
        val pager = (parent as? ViewGroup)?.findViewById<ViewPager2>(indicatorAnchorId)
            ?: pagerRef?.get()
        if (pager != null) attachPager(pager)
    }

    override fun onDetachedFromWindow() {
        observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
        observedAdapter = null
        pagerRef?.get()?.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDetachedFromWindow()
    }
}
