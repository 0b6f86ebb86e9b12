/*
 * Lays out RecyclerView items in one left-to-right row and reports that it can always scroll
 * horizontally but never vertically, so only sideways drags move the list.
 */
package com.dalsalor.common_component.widgets.recycler_view

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 不可以上下滚动的RecyclerView
 */
class FixedLinearLayoutManager(context: Context?) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    private val horizontalScrollable = true
    private val verticalScrollable = false

    override fun canScrollHorizontally(): Boolean {
        return horizontalScrollable
    }

    override fun canScrollVertically(): Boolean {
        return verticalScrollable
    }
}
