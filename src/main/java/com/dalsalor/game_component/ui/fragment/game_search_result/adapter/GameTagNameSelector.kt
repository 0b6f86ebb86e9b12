/*
 * Supplies each game tag's activityTagName as its label text in the tag list.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result.adapter

import com.dalsalor.data_component.data.GameTagBean

internal object GameTagNameSelector : (GameTagBean) -> String {
    override fun invoke(it: GameTagBean): String {
        return it.activityTagName
    }
}
