/*
 * Shows the game search landing page: a two-column hot recommendation grid, a horizontal recently
 * played row, hot keyword labels and search history labels, each fed by its own view-model flow.
 * initViews sets up the lists, the refresh layout and the loading view, then starts one
 * lifecycle-bound collector per flow and finally asks the view model for the first load. Label
 * taps hand the chosen text to the hosting GameSearchActivity, which fills its search box and
 * submits. Each pause reports how long the page was visible to GrowingIO.
 */
package com.dalsalor.game_component.ui.fragment.game_search_preview

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.GameSearchPreviewBinding
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createHorizontalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.entity.SearchHistoryEntity
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity
import com.dalsalor.game_component.ui.fragment.game_search_preview.adapter.SearchHotRecommendAdapter
import com.dalsalor.game_component.ui.fragment.game_search_preview.adapter.SearchRecentPlayAdapter
import com.growingio.android.sdk.collection.AbstractGrowingIO
import spacing.GridRightSpaceDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.reflect.KClass

/**
 * The view model supplies the loading status, a refresh-finished event and four content lists, and
 * each of these is rendered independently by the collectors below.
 */
class GameSearchPreviewFragment : BaseFragment<GameSearchPreviewFragmentViewModel, GameSearchPreviewBinding>() {

    /**
     * Both adapters are created with the fragment instance, so a rebuilt view reattaches the same
     * adapters.
     */
    val hotRecommendAdapter = SearchHotRecommendAdapter()
    val recentPlayAdapter = SearchRecentPlayAdapter()

    override fun getViewModelClass(): KClass<GameSearchPreviewFragmentViewModel> =
        GameSearchPreviewFragmentViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_game_search_preview

    override fun initViews() {
        // 设置热门推荐RecyclerView
        dataBinding.rvSearchRecommend.apply {
            // Two columns, with GridRightSpaceDecoration adding the gaps between cells.
            layoutManager = GridLayoutManager(context, 2)
            adapter = hotRecommendAdapter
            addItemDecoration(GridRightSpaceDecoration())
        }
        // The 16dp value is reused for the end edge, so the row is padded 16dp at both ends and
        // between items.
        val itemSpace = 16.dpToPxInt()
        val spaceItemDecoration = SpacingItemDecoration(
            startEdge = 16.dpToPxInt(),
            endEdge = itemSpace,
            spacing = 16.dpToPxInt(),
        )
        // 设置最近游玩RecyclerView
        dataBinding.rvRecentPlay.apply {
            layoutManager =
                createHorizontalLayoutManager()
            adapter = recentPlayAdapter
            addItemDecoration(spaceItemDecoration)
        }
        // 禁用下拉刷新
        dataBinding.refreshLayout.isEnabled = false

        dataBinding.refreshLayout.applyTheme()

        // Pull-to-refresh passes true, while the first load and retry pass false, so the view
        // model can tell a user refresh from a plain load.
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadPreviewData(true)
        }

        // Example: a 2000px screen with an 80px status bar at density 3 gives 2000 - 80 - 168 =
        // 1752px.
        val searchViewHeight = DisplayLoginUtil.screenHeight - DisplayLoginUtil.statusBarHeight - 56.dpToPxInt()
        //设置加载状态视图的高度
        ConstraintSet().apply {
            clone(dataBinding.layoutContent)
            // The height is fixed at runtime through a cloned ConstraintSet because it depends on
            // the device screen and status bar height.
            constrainHeight(dataBinding.loadingView.id, searchViewHeight)
            applyTo(dataBinding.layoutContent)
        }

        dataBinding.loadingView.retryAction = {
            viewModel.loadPreviewData(false)
        }

        // 设置热搜关键词点击事件
        dataBinding.labelsSearchHot.setOnLabelClickListener { textView, _, _ ->
            (activity as? GameSearchActivity)?.apply {
                // The label's displayed text is used directly as the search keyword.
                val keyword = textView.text.toString()
                setSearchText(keyword)
                submitSearch()
            }

        }

        // 设置搜索历史 tag点击事件
        dataBinding.labelsSearchHistory.setOnLabelClickListener { _, data, _ ->
            (activity as? GameSearchActivity)?.apply {
                // Each history label carries its history row; its full search text is searched.
                if (data is SearchHistoryEntity) {
                    setSearchText(data.searchText)
                    submitSearch()
                }
            }
        }

        // 监听加载状态
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED. It is cancelled on stop
            // and restarted on the next start, and the same pattern applies to every collector
            // below.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collectLatest {
                    dataBinding.refreshLayout.apply {
                        // Any status other than HIDE, such as loading or error, turns
                        // pull-to-refresh off, so a refresh cannot start while the loading view is
                        // in charge.
                        isEnabled = it == LoadingView.StatusType.HIDE //加载完成时可用
                    }
                    dataBinding.loadingView.setLoadStatusType(it)
                }
            }
        }
        // 监听刷新结束事件
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collectLatest {
                    // The event's value is ignored, and any emission simply ends the spinner.
                    dataBinding.refreshLayout.isRefreshing = false
                }
            }
        }

        // 监听热门推荐数据
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hotRecommend.collectLatest {
                    // A section with no data is hidden entirely rather than showing an empty
                    // header.
                    dataBinding.groupSearchRecommend.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    hotRecommendAdapter.submitList(it)
                }
            }
        }

        // 监听最近游玩数据
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.recentPlay.collectLatest {
                    dataBinding.groupRecentPlay.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    recentPlayAdapter.submitList(it)
                }
            }
        }

        // 监听热搜关键词数据
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hotWords.collectLatest {
                    dataBinding.groupSearchHot.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    dataBinding.labelsSearchHot.setLabels(it)

                    (attachActivity as? GameSearchActivity)?.apply {
                        // The same keyword list is also passed to the activity when it is a
                        // GameSearchActivity.
                        setHotWords(it)
                    }
                }
            }
        }

        // 监听搜索历史数据
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchHistory.collectLatest {
                    dataBinding.groupSearchHistory.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    // History labels are rendered through SearchTextFormatter, while taps still
                    // search the entity's full searchText.
                    dataBinding.labelsSearchHistory.setLabels(it, SearchTextFormatter.instance)
                }
            }
        }

        // 初始化加载
        viewModel.loadPreviewData(false)
    }

    override fun onPause() {
        super.onPause()
        val duration = pageVisibleTimer.getVisibleMillis()
        val map = mapOf("duration_of_stay" to duration)
        val growingIO = AbstractGrowingIO.getInstance()
        val jsonObject = JSONObject()
        // Each put sits in its own try block, so one failing entry is logged and does not stop the
        // rest or the tracking call.
        for ((key, value) in map) {
            try {
                jsonObject.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The event is sent on every pause, carrying the visible time in milliseconds under
        // duration_of_stay.
        growingIO.track("searth_duration", jsonObject)
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
