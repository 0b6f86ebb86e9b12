/*
 * Holds the game search screen's state as flows: recommendations, hot words, a default search key
 * and a debounced search-text stream. Typed and clicked text both go through one state flow, so
 * the debounce lambda decides for each value whether to wait or pass it on at once, and empty text
 * never reaches collectors. Repository results replace state only when the response reports
 * success, and searches can be saved to the local history table.
 */
package com.dalsalor.game_component.ui.activities.game_search

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.SearchRepository
import com.dalsalor.data_component.data.SearchDefaultKeyModel
import com.dalsalor.data_component.data.SearchGameResultBean
import com.dalsalor.data_component.entity.SearchHistoryEntity
import database.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GameSearchViewModel : BaseViewModel() {
    val _searchRecommend = MutableStateFlow(listOf<SearchGameResultBean>())
    val searchRecommend: StateFlow<List<SearchGameResultBean>> = _searchRecommend

    val _hotWords = MutableStateFlow(listOf<String>())
    val hotWords: StateFlow<List<String>> = _hotWords


    val _defaultKey = MutableStateFlow("")
    val defaultKey = _defaultKey


    // Search text paired with whether it came from typing (debounced) or a click (immediate)
    private val _searchInputState = MutableStateFlow(Pair("", true))
    /**
     * Typing "ab" then "abc" within 500 ms emits only "abc". A click uses a zero timeout, so it
     * emits at once and drops any pending typed value. Sending the same text with the same flag
     * twice emits nothing, because a state flow skips equal values.
     */
    val searchText = _searchInputState.debounce { (_, isByInputNeedDebounce) ->
        if (isByInputNeedDebounce) {
            500L
        } else {
            0L
        }
    }.filter { it.first.isNotEmpty() }.map { it.first }

    fun storeSearch(word: String) {
        viewModelScope.launch {
            // The insert runs in viewModelScope, so it is cancelled if the ViewModel is cleared
            // before it finishes.
            AppDatabase.database.getSearchHistoryDao().insertHistories(SearchHistoryEntity(searchText = word))
        }
    }

    fun changeSearchTextByClick(searchText: String) {
        viewModelScope.launch {
            _searchInputState.emit(searchText to false)
        }
    }

    fun changeSearchTextByInput(searchText: String) {
        viewModelScope.launch {
            _searchInputState.emit(searchText to true)
        }
    }

    fun emitHotWord(hotWord: List<String>) {
        viewModelScope.launch {
            // Replaces the whole hot-word list rather than appending to it.
            _hotWords.emit(hotWord)
        }
    }

    fun getSearchDefaultKey() {
        viewModelScope.launch {
            SearchRepository.getSearchDefaultKey().let { defaultKey ->
                if (defaultKey.isSuccess && defaultKey is SearchDefaultKeyModel) {
                    _defaultKey.emit(defaultKey.defaultKey)
                }
            }
        }
    }

    fun getSearchRecommend() {
        viewModelScope.launch {
            SearchRepository.getSearchResultRecommend().let {
                if (it.isSuccess) {
                    // A null list becomes empty and every item is marked as a recommendation. On failure the
                    // previous list stays.
                    _searchRecommend.emit(it.data?.map { searchGameResultBean ->
                        searchGameResultBean.copy(isRecommend = true)
                    }.orEmpty())
                }
            }
        }
    }

}
