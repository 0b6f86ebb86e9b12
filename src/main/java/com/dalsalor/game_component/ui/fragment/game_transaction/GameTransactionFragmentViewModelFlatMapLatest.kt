/*
 * Forwards every value from GameDetailRepository.getSaleGameDetails for gameId, started in the
 * view model's viewModelScope, into the calling collector, cast unchecked to its element type T.
 */
package com.dalsalor.game_component.ui.fragment.game_transaction

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.network.repository.GameDetailRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
internal suspend inline fun <reified T> FlowCollector<T>.emitSaleGameDetails(
    gameId: Int,
    viewModel: GameTransactionFragmentViewModel,
) {
    emitAll(
        flow = GameDetailRepository.getSaleGameDetails(gameId, viewModel.viewModelScope) as Flow<T>
    )
}
