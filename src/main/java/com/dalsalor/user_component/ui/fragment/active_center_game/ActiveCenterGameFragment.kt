/*
 * Shows a paged, searchable list of game activities: the search box text is written into the view
 * model's searchQuery, and each PagingData the view model publishes on activeList goes to the
 * adapter. initViews sets up the list, its footer and its load states, then the search button, the
 * keyboard search action and the debounced back button. It ends by calling searchGame once, so a
 * first query is sent with whatever text the box holds.
 */
package com.dalsalor.user_component.ui.fragment.active_center_game

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.paging.addFooter
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.common_component.widgets.load_more.PagingLoadingFooterEndImageAdapter
import com.dalsalor.user_component.R
import app.activity.list.ActiveInfoAdapter
import user.binding.ActiveCenterGameFragmentBinding

/**
 * 活动中心游戏页面，支持分页、搜索、主题适配和游戏活动展示。
 */
class ActiveCenterGameFragment : BaseFragment<ActiveCenterGameVewModel, ActiveCenterGameFragmentBinding>() {

    companion object {
        private const val initialIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_active_center_game

    override fun getViewModelClass(): kotlin.reflect.KClass<ActiveCenterGameVewModel> {
        return ActiveCenterGameVewModel::class
    }

    private val mAdapter by lazy { ActiveInfoAdapter() }

    val binding get() = dataBinding

    /**
     * 执行游戏搜索操作，根据输入框内容刷新游戏列表。
     */
    fun searchGame() {
        // The text is passed as is, without trimming, so an empty box sends an empty query.
        val searchString = binding.searchInput.text.toString()
        viewModel.searchQuery.value = searchString
    }

    override fun initViews() {
        applyTheme(binding.refreshLayout)
        // Links the list, the loading view and the refresh layout to the adapter's load state
        // before any data is submitted.
        mAdapter.bindStateToView(
            binding.rvPlatformGame,
            loadingView = binding.loadingView,
            refreshLayout = binding.refreshLayout,
        )

        binding.rvPlatformGame.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The list shows the combined adapter that addFooter returns, with the footer built
            // around mAdapter.
            adapter = mAdapter.addFooter(PagingLoadingFooterEndImageAdapter(mAdapter))
            itemAnimator = null
            addItemDecoration(
                SpacingItemDecoration(12.dpToPxInt(), 12.dpToPxInt(), 0)
            )
        }

        // 处理搜索点击事件
        binding.searchButton.setOnClickListener {
            searchGame()
        }

        binding.backButton.setOnClickListener(DebouncedClickListener(binding.backButton, this))

        // Only the search action returns true, which consumes it. Every other action returns false
        // and keeps the keyboard's default handling.
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            //点击搜索按键时，将搜索内容作为参数传入
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchGame()
                return@setOnEditorActionListener true
            }
            false
        }

        // Each new PagingData replaces what the adapter shows. submitData is tied to the
        // fragment's lifecycle.
        viewModel.activeList.observe(this) { pagingData ->
            mAdapter.submitData(lifecycle, pagingData)
        }

        searchGame()
    }

}
