/*
 * Shows one home tab's paged list of new arrivals, set up from a template bean passed in the
 * arguments. initViews attaches the paging adapter with its header and footer load-state adapters,
 * sizes the header and footer spacers from the parent's title bar, and feeds the view model's
 * paged data into the adapter. Download progress and reservation events from the bridges are
 * passed to the view model, which refreshes download state. On pause, the tab's visible time is
 * sent as a GrowingIO event.
 */
package com.dalsalor.home_component.ui.fragment.home_new_arrival

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.home.binding.ContentBaseBinding
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.utils.bridge.DownloadBridge
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.load_more.PagingLoadingFooterAdapter
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.home_component.R
import com.dalsalor.home_component.ui.fragment.home.HomeFragment
import com.dalsalor.home_component.ui.fragment.home_new_arrival.adapter.HomeNewArrivalsAdapter
import com.dalsalor.home_component.ui.fragment.home_new_arrival.adapter.HomeNewArrivalsLoadStateAdapter
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.gyf.immersionbar.ImmersionBar
import app.itemdecor.ItemSpacingDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import org.json.JSONObject
import app.home.source.HomeSourceTags

class HomeNewArrivalFragment : BaseFragment<HomeNewArrivalFragmentViewModel, ContentBaseBinding>() {

    /**
     * Read once on first use. If there are no arguments or no "template" entry, a default bean is
     * used, so later reads never see null. API 33 and up uses the typed getParcelable overload.
     */
    private val template by lazy {
        val bundle = arguments
        val bean = bundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("template", HomeTemplateBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<HomeTemplateBean>("template")
            }
        }
        bean ?: HomeTemplateBean()
    }

    private val adapter = HomeNewArrivalsAdapter()
    /**
     * Wraps the main adapter to show the load-more footer.
     */
    private val loadMoreAdapter = PagingLoadingFooterAdapter(adapter)
    private val headerAdapter = HomeNewArrivalsLoadStateAdapter()

    override fun getViewModelClass(): KClass<HomeNewArrivalFragmentViewModel> =
        HomeNewArrivalFragmentViewModel::class

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new_arrival
    }

    override fun initViews() {
        dataBinding.root.setTag(
            com.dalsalor.common_component.R.id.track_node,
            HomeSourceTags.buildSourceMap(template)
        )
        // Set before the observers below are registered.
        viewModel.page = template.id
        dataBinding.refreshLayout.applyTheme()
        adapter.bindStateToView(dataBinding.recyclerView, dataBinding.loadingView, dataBinding.refreshLayout)
        dataBinding.recyclerView.layoutManager = dataBinding.recyclerView.createVerticalLayoutManager()
        dataBinding.recyclerView.adapter = adapter.withLoadStateHeaderAndFooter(headerAdapter, loadMoreAdapter)
        dataBinding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        // Split the parent's title bar height into the status bar part and the remainder
        (parentFragment as? HomeFragment)?.let {
            // For example, a title bar of 200 px and a status bar of 60 px give a 60 px footer and
            // a 140 px header. Without a HomeFragment parent, both keep their layout heights.
            val height = it.getTitleBarHeight()
            val statusBarHeight = ImmersionBar.getStatusBarHeight(attachActivity)
            dataBinding.footerContainer.layoutParams.height = statusBarHeight
            dataBinding.headerContainer.layoutParams.height = height - statusBarHeight
        }

        viewModel.newArrivalsLiveData.observe(this) {
            // Uses the fragment lifecycle, so paging stops with the fragment.
            adapter.submitData(lifecycle, it)
        }

        lifecycleScope.launch {
            // The block returns at once, so this amounts to one refresh each time the fragment
            // resumes.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateDownloadTask(null)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected only while started; collectLatest cancels an update still running when
                // a newer download event arrives.
                DownloadBridge.downloadFlow.collectLatest {
                    viewModel.updateDownloadTask(it)
                }
            }
        }

        lifecycleScope.launch {
            // Not tied to a lifecycle state, so this runs until lifecycleScope is cancelled. It
            // stores the reservation state under its key, then triggers a refresh.
            GameNotifyBridge.gameReserveFlow.collectLatest {
                viewModel.classifyStates[it.first] = it.second
                viewModel.updateDownloadTask(null)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val data = mapOf(
            "home_banner_navigation_type" to 4,
            "home_tab_name" to template.name,
            "duration_of_stay" to pageVisibleTimer.getVisibleMillis()
        )
        val growingIO = AbstractGrowingIO.getInstance()
        val json = JSONObject()
        // Each put has its own try, so one failing entry does not drop the others from the event.
        for ((key, value) in data) {
            try {
                json.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        growingIO.track("home_newtour_duration", json)
    }

}
