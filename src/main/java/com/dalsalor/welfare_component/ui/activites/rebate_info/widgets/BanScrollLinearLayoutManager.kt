package com.dalsalor.welfare_component.ui.activites.rebate_info.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list that does not scroll by itself (the reward list nested in the welfare detail's
 * list, which scrolls instead).
 */
class BanScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    override fun canScrollVertically(): Boolean = false
}
