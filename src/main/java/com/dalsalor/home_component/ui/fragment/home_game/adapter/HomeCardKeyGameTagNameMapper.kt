/*
 * Maps each GameTagBean to its activityTagName field, unchanged.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import com.dalsalor.data_component.data.GameTagBean

object HomeCardKeyGameTagNameMapper : (GameTagBean) -> String {
    override fun invoke(it: GameTagBean): String = it.activityTagName
}
