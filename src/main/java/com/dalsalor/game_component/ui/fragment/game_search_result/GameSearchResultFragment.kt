/*
 * Shows paged game search results inside the search activity and keeps them in step with the
 * activity's shared view model. The fragment wraps its result adapter with a load-state footer and
 * feeds it paging data observed from its own view model. It copies the parent's recommendation
 * lists and search text into that view model, where each new text starts a search. Download and
 * reservation events from the global bridges make the view model refresh its rows. On pause it
 * sends an analytics event summarizing the results seen.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.utils.bridge.DownloadBridge
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity
import com.dalsalor.game_component.ui.activities.game_search.GameSearchViewModel
import com.dalsalor.game_component.ui.fragment.game_search_result.adapter.SearchResultAdapter
import com.dalsalor.game_component.ui.fragment.game_search_result.adapter.SearchResultFooterAdapter
import databinding.GameSearchResultBinding
import com.growingio.android.sdk.collection.AbstractGrowingIO
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class GameSearchResultFragment :
    BaseFragment<GameSearchResultFragmentViewModel, GameSearchResultBinding>(){

    /**
     * Lazy, so the provider is not queried until first use. Scoping it to the activity gives this
     * fragment the same instance the activity uses.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(attachActivity)[GameSearchViewModel::class.java]
    }
    internal val searchResultAdapter = SearchResultAdapter(
        onApplyClick = ApplyClickHandler(this),
        onHotWordClick = HotWordClickHandler(this)
    )
    /**
     * Passed to withLoadStateFooter below, so it is shown under the results and follows their
     * append load state.
     */
    private val concatAdapter = SearchResultFooterAdapter(
        searchResultAdapter
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_search_result
    }

    override fun getViewModelClass(): KClass<GameSearchResultFragmentViewModel> {
        return GameSearchResultFragmentViewModel::class
    }

    override fun initViews() {
        dataBinding.refreshLayout.applyTheme()
        searchResultAdapter.bindStateToView(
            recyclerView = dataBinding.rvSearchResult,
            loadingView = dataBinding.loadingView,
            refreshLayout = dataBinding.refreshLayout
        )
        dataBinding.rvSearchResult.apply {
            layoutManager = createVerticalLayoutManager()
            // withLoadStateFooter returns a combined adapter of results plus footer. Assigning
            // searchResultAdapter alone would drop the footer.
            adapter = searchResultAdapter.withLoadStateFooter(concatAdapter)
        }

        viewModel.searchResults.observe(this){
            // Each emission is a new paging stream, and submitData replaces whatever the adapter
            // was showing.
            searchResultAdapter.submitData(lifecycle, it)
        }
        // repeatOnLifecycle stops collecting when the fragment drops below STARTED and restarts
        // when it is started again. collectLatest cancels an unfinished handler as soon as a newer
        // value arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.publicApplyGameEvents.collectLatest {
                    (attachActivity as? GameSearchActivity)?.setSearchText(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                parentViewModel.searchRecommend.collectLatest {
                    // Clearing and refilling replaces the contents while keeping the same list
                    // instance held by the view model.
                    viewModel.tailItems.clear()
                    viewModel.tailItems.addAll(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                parentViewModel.hotWords.collectLatest {
                    viewModel.recommendedGames.clear()
                    viewModel.recommendedGames.addAll(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each new search text from the activity starts a search, and its results arrive
                // through searchResults above.
                parentViewModel.searchText.collectLatest {
                    viewModel.search(it)
                }
            }
        }

        // Every download event updates the rows of its game.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                DownloadBridge.downloadFlow.collectLatest {
                    viewModel.updateDownloadTask(it)
                }
            }
        }
        lifecycleScope.launch {
            // Called once at setup with no download event. The same call is made after each
            // reservation change below.
            viewModel.updateDownloadTask(null)
        }
        lifecycleScope.launch {
            // Unlike the collectors above, this one is not tied to STARTED. Reservation changes
            // are therefore recorded in appliedGames even while the fragment is stopped, until the
            // lifecycle scope ends.
            GameNotifyBridge.gameReserveFlow.collectLatest {
                val (applyId, isApplied) = it
                viewModel.appliedGames[applyId]=isApplied
                viewModel.updateDownloadTask(null)
            }
        }
    }

    // Reports the search type and the time spent on the result page
    override fun onPause() {
        super.onPause()
        // The snapshot holds only the items loaded so far, not the whole result set.
        val currentItems = searchResultAdapter.snapshot().items
        // For example, one item with classifygameId 5 and isRecommend false gives searchType 1. A
        // list of only recommended items, only -102 items, or no items gives 2.
        val hasRelevantItems = currentItems.any { item ->
            val isNotSpecialType = item.bean.classifygameId != -102
            val isNotRecommended = !item.bean.isRecommend
            isNotSpecialType && isNotRecommended
        }
        val searchType = if (hasRelevantItems) 1 else 2

        val sensorData = mapOf(
            "searth_type" to searchType,
            "duration_of_stay" to pageVisibleTimer.getVisibleMillis()
        )
        val growingIO = AbstractGrowingIO.getInstance()
        val properties = JSONObject()
        for ((key, value) in sensorData) {
            // Each put is wrapped in its own try, so a pair that fails is printed and the
            // remaining pairs are still added.
            try {
                properties.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        growingIO.track("searth_finale_duration", properties)
    }

}
