/*
 * Passes only the items at index 0 and 1, so at most two tags pass; the tag itself is never read.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import com.dalsalor.data_component.data.GameTagBean

object HomeCardKeyGameFilter : (GameTagBean, Int) -> Boolean {
    override fun invoke(bean: GameTagBean, i: Int): Boolean = i <=1
}
