/*
 * Holds a hot-search row binding and two callbacks: one receives a tapped word, and
 * DebouncedClickListener calls the other, which takes no argument.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.AbstractSearchHotBinding

/**
 * 热搜词
 */
class HotWordViewHolder(
    val rootBinding: AbstractSearchHotBinding,
    val onClickHotWord: (String) -> Unit,
    val onClickApply: () -> Unit,
) : RecyclerView.ViewHolder(rootBinding.root) {

    companion object {
        const val TYPE = 0
    }

}
