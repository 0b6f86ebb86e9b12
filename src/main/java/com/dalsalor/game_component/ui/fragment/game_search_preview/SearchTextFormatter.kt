/*
 * Turns a search history entry into label text, replacing everything past the fifth character with
 * "...". For example, "abcdefgh" becomes "abcde...", and texts of five or fewer characters pass
 * unchanged.
 */
package com.dalsalor.game_component.ui.fragment.game_search_preview

import android.widget.TextView
import com.dalsalor.common_component.widgets.LabelsView
import com.dalsalor.data_component.entity.SearchHistoryEntity

class SearchTextFormatter<T> : LabelsView.LabelRenderer {

    override fun getLabelText(position: Int, view: TextView?, item: Any?): CharSequence {
        // The item must be a non-null SearchHistoryEntity, or the cast throws.
        val searchText = item as SearchHistoryEntity
        var text: String = searchText.searchText
        val length: Int = text.length
        if (length > 5) {
            text = text.replaceRange(5, length, "...")
        }
        return text
    }

    companion object {
        val instance = SearchTextFormatter<Any>()
    }
}
