/*
 * Shows a paged, vertically scrolling list of games for one classification tag, which is read from
 * the fragment arguments. initViews wires the adapter to the list, the loading view and the
 * refresh layout, then passes each paging value from gameListLiveData to the adapter. Sort-type
 * and login flows reload the list for the tag's id through postFilterState. Download, reservation
 * and resume events refresh item state through updateDownloadTask. The last call in initViews
 * starts the first load.
 */
package com.dalsalor.home_component.ui.fragment.classify_details

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.bridge.DownloadBridge
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge
import com.dalsalor.common_component.utils.bridge.SortTypeBridge
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.data.ClassifyTagsBean
import com.dalsalor.home_component.ui.fragment.classify_details.adapter.ClassifyDetailsAdapter
import app.home.binding.ClassifyDetailsBinding
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 功能：分类详情
 */
class ClassifyDetailsFragment : BaseFragment<ClassifyDetailsFragmentViewModel,ClassifyDetailsBinding>() {
    override fun getViewModelClass(): KClass<ClassifyDetailsFragmentViewModel> =
        ClassifyDetailsFragmentViewModel::class

    override fun getLayoutId(): Int =
        com.dalsalor.home_component.R.layout.fragment_classify_details

    /**
     * Uses the typed getParcelable on API 33 and above and the deprecated form below that. Missing
     * arguments or a missing value fall back to a default ClassifyTagsBean, so mTag is never null.
     */
    private val mTag: ClassifyTagsBean by lazy {
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("key_tag_id", ClassifyTagsBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("key_tag_id")
            }
        } ?: ClassifyTagsBean()
    }

    private val mAdapter: ClassifyDetailsAdapter by lazy { ClassifyDetailsAdapter() }

    override fun initViews() {
        // Stores the tag name as a map on the root view under R.id.track_node.
        dataBinding.root.setTag(
            R.id.track_node,
            mutableMapOf(
                "tag_game_source_second" to mTag.tagName,
            )
        )

        dataBinding.refreshLayout.applyTheme()

        // Binds load state to the views on mAdapter itself, before the adapter is wrapped on the
        // next lines.
        mAdapter.bindStateToView(dataBinding.rvClassifyDetails, dataBinding.loadingView, dataBinding.refreshLayout)
        // With no item animator, items that are updated in place redraw without change animations.
        dataBinding.rvClassifyDetails.itemAnimator = null
        // The RecyclerView gets the wrapper returned by addLoadMore, not mAdapter directly.
        dataBinding.rvClassifyDetails.adapter = mAdapter.addLoadMore()
        dataBinding.rvClassifyDetails.layoutManager = dataBinding.rvClassifyDetails.createVerticalLayoutManager()
        dataBinding.rvClassifyDetails.addItemDecoration(SpacingItemDecoration(dpToPxInt(6)))

        // 页面可见时刷新一次下载状态
        lifecycleScope.launch {
            // The block runs again on every resume, so download state is refreshed each time the
            // page becomes visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateDownloadTask(null)
            }
        }

        viewModel.gameListLiveData.observe(this){
            mAdapter.submitData(lifecycle, it)
        }

        /**
         *  游戏排序
         */
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted sort value is ignored. Each emission reloads the list for the same
                // tag id, and collectLatest drops an unfinished earlier handler.
                SortTypeBridge.sortTypeFlow.collectLatest {
                    viewModel.postFilterState(mTag.tagid)
                }
            }
        }

        /**
         * 监听登录状态
         */
        lifecycleScope.launch {
            // This collector is not bound to a lifecycle state, so it keeps reacting to login
            // events while the fragment is stopped.
            UserInfoManager.instance.loginEventFlow.collectLatest {
                viewModel.postFilterState(mTag.tagid)
            }
        }

        // 监听下载
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                DownloadBridge.downloadFlow.collectLatest {
                    viewModel.updateDownloadTask(it)
                }
            }
        }

        // 监听游戏通知状态
        lifecycleScope.launch {
            GameNotifyBridge.gameReserveFlow.collectLatest {
                // Records the reservation state under the game id (first) before asking the view
                // model to refresh item state.
                viewModel.stateByGameId.put(it.first, it.second)
                viewModel.updateDownloadTask(null)
            }
        }

        viewModel.postFilterState(mTag.tagid)

    }


}
