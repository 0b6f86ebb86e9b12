package com.dalsalor.game_component.ui.fragment.game_transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.data_component.data.GameTransactionBean
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/** View model of the game detail role-trading page: the pages of accounts on sale for the pushed game id. */
class GameTransactionFragmentViewModel : BaseViewModel() {

    /** The game whose accounts are listed; -1 until the page pushes one, and nothing loads before. */
    val gameIdState = MutableStateFlow(-1)

    @OptIn(ExperimentalCoroutinesApi::class)
    val allGameTransaction: LiveData<PagingData<GameTransactionBean>> = gameIdState
        .filter { it != -1 }
        .flatMapLatest { gameId ->
            flow<PagingData<GameTransactionBean>> { emitSaleGameDetails(gameId, this@GameTransactionFragmentViewModel) }
        }
        .asLiveData()
}
