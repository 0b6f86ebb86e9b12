/*
 * Shows a page indicator that follows a ViewPager2 found in the same parent by indicatorAnchorId.
 * When attached it registers a page-change callback, which turns scroll progress into offset, and
 * an adapter observer, which copies the item count into count. pagerRef and observedAdapter record
 * what was registered, so a second attach or a detach can unregister exactly those objects before
 * anything new is added.
 */
package com.dalsalor.common_component.widgets.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.observer.AdapterChangeObserver
import java.lang.ref.WeakReference

class ViewPager2Indicator @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomIndicator(context, set, defStyleAttr) {

    /**
     * Held weakly so the indicator does not keep the pager alive.
     */
    private var pagerRef: WeakReference<ViewPager2>? = null
    /**
     * Kept apart from pager.adapter so that unregistering targets the adapter that was registered,
     * even if the pager's adapter is later replaced.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // For example, position 2, positionOffset 0.5, indicatorWidth 10 and indicatorInterval
            // 6 give (2 + 0.5) * 16 = 40.
            offset = (position.toFloat() + positionOffset) * (indicatorWidth + indicatorInterval)
        }
    }

    private val mAdapterObserver = AdapterChangeObserver {
        // If the pager has been collected the count becomes DEFAULT_POSITION (0); if it has no
        // adapter the count is 0.
        val adapterSize = pagerRef?.get()?.let { it.adapter?.itemCount ?: 0 } ?: DEFAULT_POSITION
        this.count = adapterSize
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? ViewGroup)?.let { parent ->
            val pager = parent.findViewById<ViewPager2>(indicatorAnchorId)
            if (pager != null) {
                // Drops any earlier registrations first, so repeated attaches never register the
                // same callback or observer twice.
                observedAdapter?.unregisterAdapterDataObserver(mAdapterObserver)
                pagerRef?.get()?.let { pager ->
                    pager.unregisterOnPageChangeCallback(pageChangeCallback)
                }
                pagerRef = WeakReference(pager)
                pager.registerOnPageChangeCallback(pageChangeCallback)
                pager.adapter?.registerAdapterDataObserver(mAdapterObserver)
                observedAdapter = pager.adapter
                // Sets the count at once rather than waiting for the observer to report an adapter
                // change.
                this.count = pager.adapter?.itemCount ?: 0
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Unregisters in the reverse order of attach and clears both references before the
        // superclass detaches.
        observedAdapter?.unregisterAdapterDataObserver(mAdapterObserver)
        observedAdapter = null
        pagerRef?.get()?.unregisterOnPageChangeCallback(pageChangeCallback)
        pagerRef = null
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
