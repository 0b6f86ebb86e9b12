/*
 * Passes a tapped hot word to setSearchText on the host activity, and does nothing when that
 * activity is not a GameSearchActivity.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity

internal class HotWordClickHandler(private val fragment: GameSearchResultFragment) : (String) -> Unit {

    override fun invoke(hotWord: String) {
        (fragment.attachActivity as? GameSearchActivity)?.setSearchText(hotWord)
    }
}
