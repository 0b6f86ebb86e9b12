/*
 * Fetches the search preview data from SearchRepository and publishes each part through read-only
 * StateFlows, with a loading status and an event stream that fires when a load finishes.
 * loadPreviewData requests hot recommendations, recently played games and hot words, reorders the
 * recommendations for display and then hides the loading view. Search history comes straight from
 * a database Flow and is not touched by the load.
 */
package com.dalsalor.game_component.ui.fragment.game_search_preview

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.SearchRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.data.SearchHotRecommendBean
import com.dalsalor.data_component.data.SearchHotWordModel
import com.dalsalor.data_component.data.SearchRecentPlayBean
import com.dalsalor.data_component.entity.SearchHistoryEntity
import database.AppDatabase
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GameSearchPreviewFragmentViewModel : BaseViewModel() {

    private val statusState = MutableStateFlow(LoadingView.StatusType.LOADING)

    val status: StateFlow<LoadingView.StatusType>
        get() = statusState

    /**
     * Emits a bare Any() at the end of a load, on both the all-failed path and the normal path; it
     * carries no payload.
     */
    private val events2 = MutableSharedFlow<Any>()

    val eventFlow: SharedFlow<Any>
        get() = events2

    private val hotRecommendState = MutableStateFlow<List<SearchHotRecommendBean>>(emptyList())

    val hotRecommend: StateFlow<List<SearchHotRecommendBean>> get() = hotRecommendState

    private val recentPlayState = MutableStateFlow<List<SearchRecentPlayBean>>(emptyList())

    val recentPlay: StateFlow<List<SearchRecentPlayBean>> get() = recentPlayState

    private val hotWordState = MutableStateFlow<List<String>>(emptyList())

    val hotWords: StateFlow<List<String>> get() = hotWordState

    val searchHistory: Flow<List<SearchHistoryEntity>> = AppDatabase.database
        .getSearchHistoryDao().getHistoryFlow()

    fun loadPreviewData(refresh: Boolean) {
        viewModelScope.launch {

            // On refresh the status is left as it is, so the full loading view is not shown again.
            if (!refresh) statusState.value = LoadingView.StatusType.LOADING

            // Each async is awaited right away, so the three requests run one after another.
            val hotRecommend = async { SearchRepository.getSearchHotRecommend() }.await()
            val recentPlay = async { SearchRepository.getSearchRecentPlay() }.await()
            val searchHotWord = async { SearchRepository.getSearchHotWord() }.await()

            // The load stops only when every source failed. Hot recommendations count as failed on
            // isError or isFail, the other two only on isFail. Partial failures fall through and
            // are handled per source below.
            if ((hotRecommend.isError || hotRecommend.isFail) && recentPlay.isFail && searchHotWord.isFail) {
                ToastUtils.showToastInApp(hotRecommend.message)
                events2.emit(Any())
                if (!refresh) statusState.value = LoadingView.StatusType.ERROR
                return@launch
            }

            if (hotRecommend.isSuccess) {
                val rd1Before = hotRecommend.data ?: emptyList()
                // Half the size, rounded up: 5 items give 3 rows.
                val rowCount = if (rd1Before.size % 2 == 1) rd1Before.size / 2 + 1 else rd1Before.size / 2
                // Interleave first and second half so a two-column grid reads top to bottom per column
                val rd1 = buildList {
                    // Each item's index is set to its position in the original list. With 5 items
                    // the output order is 0,3,1,4,2, and the last row has no partner.
                    repeat(rowCount) { index ->
                        val bean = rd1Before[index]
                        bean.index = index
                        add(bean)
                        val rIndex = index + rowCount
                        if (rIndex < rd1Before.size) {
                            val nextBean = rd1Before[rIndex]
                            nextBean.index = rIndex
                            add(nextBean)
                        }
                    }
                }
                hotRecommendState.value = rd1
            } else if (hotRecommend.isError) {
                ToastUtils.showToastInApp(hotRecommend.message)
            }

            if (recentPlay.isSuccess) {
                recentPlayState.value = recentPlay.data ?: emptyList()
            } else {
                ToastUtils.showToastInApp(recentPlay.message)
            }

            // Hot words update only if the result succeeded and is a SearchHotWordModel; otherwise
            // the previous list stays.
            if (searchHotWord.isSuccess && searchHotWord is SearchHotWordModel) {
                val model = searchHotWord as SearchHotWordModel
                val list = model.hotkeyList
                hotWordState.value = list
            } else {
                ToastUtils.showToastInApp(searchHotWord.message)
            }

            // The status becomes HIDE even on refresh.
            delay(200)
            statusState.value = LoadingView.StatusType.HIDE
            events2.emit(Any())
        }
    }

}
