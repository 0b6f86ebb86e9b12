/*
 * Shows a paged, pull-to-refresh list of test-open entries, filtered by a test flag and a time
 * type read from the fragment arguments. The view model publishes paging data through
 * gamePageListLiveData, which is passed to the adapter. Download events, booking changes and each
 * resume call updateDownloadTask on the view model, with null when the event has no task.
 * initViews sets testOpenTypeLiveData from the two arguments only after every observer and
 * collector is registered.
 */
package com.dalsalor.home_component.ui.fragment.classify_test_open_list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.bridge.DownloadBridge
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.enums.TestOpenTypeTimeType
import com.dalsalor.home_component.R
import com.dalsalor.home_component.ui.fragment.classify_test_open_list.adapter.TestOpenListAdapter
import app.home.binding.RefreshListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ClassifyTestOpenListFragment :
    BaseFragment<ClassifyTestOpenListFragmentViewModel, RefreshListBinding>() {

    companion object {
        private const val DEFAULT_ID = 0
    }

    private val isTest by lazy {
        arguments?.getBoolean("key_is_test") ?: false
    }

    private val timeType by lazy {
        // Both a null arguments bundle and a missing key give 0 here, because getInt returns 0 for
        // an absent key.
        TestOpenTypeTimeType.formValue(arguments?.getInt("key_type_value") ?: DEFAULT_ID)
    }

    private val adapter by lazy {
        TestOpenListAdapter()
    }

    override fun getViewModelClass() = ClassifyTestOpenListFragmentViewModel::class

    override fun getLayoutId() = R.layout.fragment_classify_test_open_list

    override fun initViews() {
        dataBinding.refreshLayout.applyTheme()
        adapter.bindStateToView(
            dataBinding.recyclerView,
            dataBinding.loadingView,
            dataBinding.refreshLayout,
        )
        // The RecyclerView gets the wrapper returned by addLoadMore, while submitData below still
        // targets the inner adapter.
        dataBinding.recyclerView.adapter = adapter.addLoadMore()
        dataBinding.recyclerView.layoutManager = dataBinding.recyclerView.createVerticalLayoutManager()
        dataBinding.recyclerView.layoutAnimation = null
        dataBinding.recyclerView.addItemDecoration(
            SpacingItemDecoration(dpToPxInt(24), dpToPxInt(12))
        )

        // Refresh the list each time the fragment is resumed
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateDownloadTask(null)
            }
        }

        viewModel.gamePageListLiveData.observe(this) {
            // Each new PagingData replaces the previous one in the adapter.
            adapter.submitData(lifecycle, it)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the fragment is at least STARTED, and collectLatest
                // drops an unfinished handler when a newer task arrives.
                DownloadBridge.downloadFlow.collectLatest { task ->
                    viewModel.updateDownloadTask(task)
                }
            }
        }

        lifecycleScope.launch {
            // This collector has no repeatOnLifecycle, so it keeps running while the fragment is
            // stopped, until lifecycleScope is cancelled.
            GameNotifyBridge.gameReserveFlow.collectLatest { data ->
                viewModel.bookedStateMap[data.first] = data.second
                // The booked state is written to the map first, so the update that follows already
                // sees the new value.
                viewModel.updateDownloadTask(null)
            }
        }

        viewModel.testOpenTypeLiveData.value = Pair(isTest, timeType)
    }
}
