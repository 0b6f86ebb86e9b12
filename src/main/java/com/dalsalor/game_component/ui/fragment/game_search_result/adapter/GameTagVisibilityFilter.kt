/*
 * Enables only the first two tags, indices 0 and 1, whatever the tag itself holds.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result.adapter

import com.dalsalor.data_component.data.GameTagBean

internal object GameTagVisibilityFilter : (GameTagBean, Int) -> Boolean {

    override fun invoke(bean: GameTagBean, index: Int): Boolean {
        return index <= 1
    }
}
