/*
 * Paging observer that hands each new stream of search result pages to the fragment's adapter.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import androidx.paging.PagingData
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.SearchGameResultBean

internal class SearchResultsObserver(
    private val fragment: GameSearchResultFragment
) : (PagingData<DownloadEntityOwner<SearchGameResultBean>>) -> Unit {
    override fun invoke(pagingData: PagingData<DownloadEntityOwner<SearchGameResultBean>>) {
        // The adapter's paging work is bound to the fragment's lifecycle, not to the coroutine or
        // caller that delivered this data.
        fragment.searchResultAdapter.submitData(fragment.lifecycle, pagingData)
    }
}
