/*
 * Exposes the recommend section binding over the fragment root along with one adapter for its
 * list, each created on first access and reused afterwards.
 */
package com.dalsalor.game_component.ui.fragment.game_information.helper

import com.dalsalor.game_component.ui.fragment.game_information.adapter.GameInfoRecommendAdapter
import app.binding2.AbstractEmptyBinding as GameInformationFragmentBinding
import app.binding2.GameRecommendBinding

internal class GameInfoRecommendBindingHelper(dataBinding: GameInformationFragmentBinding) {
    val recommendAdapter by lazy { GameInfoRecommendAdapter() }
    val recommendBinding by lazy { GameRecommendBinding.bind(dataBinding.root) }
}
