package com.dalsalor.user_component.ui.fragment.user_info

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Spans of the other-function grid (4 columns): a section header fills the row, each action takes one column.
 */
class ActivitySpanSizeLookup(private val fragment: UserInfoFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (fragment.dataBinding.otherList.adapter?.getItemViewType(position) == 0) 4 else 1
}
