/*
 * Re-runs the supplied visibility check on every scroll callback of the RecyclerView, whatever dx
 * and dy are.
 */
package com.dalsalor.common_component.tracker.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView滚动时，更新当前视图中的item的可见性状态
 */
internal class ScrollVisibilityListener(private val checkVisibility: () -> Unit) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        checkVisibility()
    }

}
