/*
 * Shows a paged list of reservable games in a vertical RecyclerView with pull-to-refresh and a
 * load-more footer, fed by the view model's paging LiveData. Resume events, download emissions and
 * reservation toggles all end in updateDownloadTask on the view model, while login events reload
 * the list. On pause, the page's visible time is sent as a tracking event.
 */
package com.dalsalor.home_component.ui.fragment.classify_reserve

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
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.home_component.R as HomeR
import com.dalsalor.home_component.ui.fragment.classify_reserve.adapter.ClassifyReserveAdapter
import com.growingio.android.sdk.collection.AbstractGrowingIO
import app.home.binding.ReserveClassifyBinding
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class ClassifyReserveFragment : BaseFragment<ClassifyReserveFragmentViewModel, ReserveClassifyBinding>() {

    companion object {
        const val initialPage = 0
    }

    private val adapter: ClassifyReserveAdapter by lazy {
        ClassifyReserveAdapter()
    }

    override fun getViewModelClass(): KClass<ClassifyReserveFragmentViewModel> {
        return ClassifyReserveFragmentViewModel::class
    }

    override fun initViews() {
        // Tags the root view under R.id.track_node with a mutable map holding the source label, so
        // tracking code can read it from this view.
        dataBinding.root.setTag(R.id.track_node, mutableMapOf("tag_game_source_first" to "预约"))

        dataBinding.refreshLayout.applyTheme()

        // Ties the adapter's load states to the list, the loading view and the refresh layout.
        adapter.bindStateToView(dataBinding.rvClassifyReserver, dataBinding.loadingView, dataBinding.refreshLayout)

        dataBinding.rvClassifyReserver.run {
            // The list gets the wrapper returned by addLoadMore, but submitData and refresh still
            // go through the lazy adapter field.
            adapter = this@ClassifyReserveFragment.adapter.addLoadMore()
            layoutManager = createVerticalLayoutManager()
            layoutAnimation = null
            addItemDecoration(SpacingItemDecoration(12.dpToPxInt()))
        }

        lifecycleScope.launch {
            // repeatOnLifecycle runs this block each time the fragment reaches RESUMED, so the
            // view model is told to update on every resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateDownloadTask(null)
            }
        }

        viewModel.reserveGamePagesLiveData.observe(this) {
            adapter.submitData(this.lifecycle, it)
        }

        // Reload the list whenever the login state changes
        lifecycleScope.launch {
            // This collector is not gated by lifecycle state, so it keeps collecting while the
            // fragment is stopped, as long as lifecycleScope lives.
            UserInfoManager.instance.loginEventFlow.collectLatest {
                adapter.refresh()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected only while at least STARTED; collectLatest drops an unfinished update
                // when a newer emission arrives.
                DownloadBridge.downloadFlow.collectLatest {
                    viewModel.updateDownloadTask(it)
                }
            }
        }

        lifecycleScope.launch {
            // The reservation state is stored in the view model's map before
            // updateDownloadTask(null) runs, so that call can read the new value.
            GameNotifyBridge.gameReserveFlow.collectLatest { (id, isReserved) ->
                viewModel.reserveStatusMap[id] = isReserved
                viewModel.updateDownloadTask(null)
            }
        }

    }

    override fun getLayoutId(): Int {
        return HomeR.layout.fragment_classify_reserve
    }

    override fun onPause() {
        super.onPause()
        val reportData = mapOf(
            "duration_of_stay" to pageVisibleTimer.getVisibleMillis()
        )

        reportData.let { data ->
            AbstractGrowingIO
                .getInstance()
                .track(
                    "classify_booking_game_duration",
                    JSONObject().apply {
                        // Each pair is put inside its own try, so a value that JSONObject.put
                        // rejects is logged and skipped without dropping the event.
                        data.forEach { (key, value) ->
                            try {
                                put(key, value)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
        }
    }
}
