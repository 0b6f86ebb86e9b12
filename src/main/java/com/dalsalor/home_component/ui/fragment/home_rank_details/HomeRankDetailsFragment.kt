/*
 * Shows a paged ranking list for one tab and rank type taken from the fragment arguments, and
 * fades a white top-to-bottom gradient behind the list as it scrolls. Scroll progress is mirrored
 * into the parent fragment's shared view model so the parent can adjust its own background. Paging
 * data from this fragment's view model goes into an adapter wrapped with a load-more footer.
 * Download and reserve events from app-wide bridges are pushed into the view model, which also
 * re-checks download states on every resume. The rank parameters are set at the end of initViews,
 * after every observer and collector is registered.
 */
package com.dalsalor.home_component.ui.fragment.home_rank_details

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.SwipeRecyclerBaseBinding
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.clampUnit
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.withAlpha
import com.dalsalor.common_component.utils.bridge.DownloadBridge
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.data.HomeRankTypeBean
import com.dalsalor.home_component.R
import com.dalsalor.home_component.ui.fragment.home_rank.HomeRankFragmentViewModel
import com.dalsalor.home_component.ui.fragment.home_rank_details.adapter.HomeRankDetailsAdapter
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class HomeRankDetailsFragment : BaseFragment<HomeRankDetailsFragmentViewModel, SwipeRecyclerBaseBinding>() {
    /**
     * getInt already returns 0 for a missing key, so DEFAULT_INDEX only applies when there are no
     * arguments at all.
     */
    private val tabIdLazy = lazy {
        arguments?.getInt("tab_id") ?: DEFAULT_INDEX
    }
    /**
     * API 33 and above use the typed getParcelable overload; older versions use the untyped one,
     * and an empty HomeRankTypeBean is used when nothing is found.
     */
    private val typeLazy = lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("type", HomeRankTypeBean::class.java)
            } else {
                getParcelable<HomeRankTypeBean>("type")
            }
        } ?: HomeRankTypeBean()
    }

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and its siblings;
     * requireParentFragment throws if this fragment is not nested.
     */
    private lateinit var mRankHomeViewModel: HomeRankFragmentViewModel

    private val adapter by lazy {
        HomeRankDetailsAdapter()
    }

    /**
     * Last fraction applied to the background, kept so repeated scroll callbacks with the same
     * value can be skipped.
     */
    var scrollFraction = 0f
    /**
     * The top colour stop uses alpha 1 - fraction and the bottom stop is always transparent, so
     * fraction 0.25 gives a 0.75 top alpha and fraction 1 gives no visible gradient.
     */
    private fun applyGradientBackground(fraction: Float) {
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                withAlpha(1f - fraction, Color.WHITE),
                withAlpha(0f, Color.WHITE)
            )
        )
        dataBinding.swipeRefreshLayout.background = gradientDrawable
    }

    override fun initViews() {

        dataBinding.root.setTag(
            com.dalsalor.common_component.R.id.track_node,
            mutableMapOf<String, Any?>("tag_game_source_second" to typeLazy.value.typeName)
        )
        mRankHomeViewModel = ViewModelProvider(requireParentFragment()).get(HomeRankFragmentViewModel::class.java)

        dataBinding.swipeRefreshLayout.applyTheme()

        adapter.bindStateToView(dataBinding.recyclerView, dataBinding.loadingView, dataBinding.swipeRefreshLayout)
        // The RecyclerView gets the concatenated adapter with the footer, not the bare paging
        // adapter.
        val concatAdapter = adapter.addLoadMore()
        dataBinding.recyclerView.apply {
            this.adapter = concatAdapter
            layoutManager = createVerticalLayoutManager()
            addItemDecoration(
                SpacingItemDecoration(
                    6.dpToPxInt(),
                    6.dpToPxInt()
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val verticalOffset = recyclerView.computeVerticalScrollOffset().toFloat()
                    // The pixel offset is divided by 300 and passed through clampUnit; an offset
                    // of 150 gives 0.5.
                    val scrollFraction = clampUnit(verticalOffset / 300f)
                    // Skips redraws and view model updates when the value has not changed, as with
                    // repeated callbacks past the clamp limit.
                    if (scrollFraction == this@HomeRankDetailsFragment.scrollFraction) return
                    this@HomeRankDetailsFragment.scrollFraction = scrollFraction
                    applyGradientBackground(this@HomeRankDetailsFragment.scrollFraction)
                    mRankHomeViewModel.updateBackgroundAlpha(alpha = scrollFraction)
                }
            })

        }

        // Refresh the download states each time the fragment is resumed
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // null means no new download entity, only a refresh of the current states.
                viewModel.updateDownloadTask(null)
            }
        }
        viewModel.rankDetails.observe(this){
            adapter.submitData(lifecycle,it)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                DownloadBridge.downloadFlow.collect{downloadEntity->
                    viewModel.updateDownloadTask(downloadEntity)
                }
            }
        }

        lifecycleScope.launch {
            // Collected without repeatOnLifecycle, so reserve updates keep arriving while stopped
            // until lifecycleScope is cancelled.
            GameNotifyBridge.gameReserveFlow.collect { pair ->
                viewModel.reserveStates[pair.first] = pair.second
                viewModel.updateDownloadTask(null)
            }
        }
        applyGradientBackground(0f)
        viewModel.rankParams.value = Pair(tabIdLazy.value, typeLazy.value.typeId)
    }


    override fun getLayoutId(): Int = R.layout.fragment_home_rank_details

    override fun getViewModelClass(): KClass<HomeRankDetailsFragmentViewModel> =
        HomeRankDetailsFragmentViewModel::class

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
