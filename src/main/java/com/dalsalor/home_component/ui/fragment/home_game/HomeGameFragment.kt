/*
 * Shows one home tab's cards as a paged RecyclerView with a footer, fed by the view model's
 * homeCardLiveData. initViews takes the template from arguments and uses it for the tracking tag
 * and the view model page. It then binds paging state to the loading and refresh views, relays
 * download events, and posts the parent's action-card index to the list. After each finished
 * refresh, the position of the first action card is reported back to the parent view model.
 * onResume attaches card exposure tracking and sends a banner event when a banner card is loaded.
 */
package com.dalsalor.home_component.ui.fragment.home_game

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.tracker.utils.observeItemVisibility
import com.dalsalor.common_component.utils.bridge.DownloadBridge
import com.dalsalor.common_component.utils.paging.addFooter
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.data_component.enums.HomeCardType
import com.dalsalor.home_component.R as HomeR
import com.dalsalor.home_component.ui.fragment.home.HomeFragment
import com.dalsalor.home_component.ui.fragment.home.HomeFragmentViewModel
import com.dalsalor.home_component.ui.fragment.home_game.adapter.CardAdapter
import com.dalsalor.home_component.ui.fragment.home_game.adapter.HomeCardFooterAdapter
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.zhpan.bannerview.BannerViewPager
import app.home.binding.RefreshFrameListBinding
import home.spacing.HomeCardSpacingDecoration
import analytics2.EventTracker
import app.home.source.HomeSourceTags
import kotlin.reflect.KClass
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class HomeGameFragment : BaseFragment<HomeGameFragmentViewModel, RefreshFrameListBinding>() {

    /**
     * Holds the load-state listener that initViews builds and registers; it stays null until then.
     */
    var pagingCallback: ((CombinedLoadStates) -> Unit)? = null

    override fun getViewModelClass(): KClass<HomeGameFragmentViewModel> =
        HomeGameFragmentViewModel::class

    override fun getLayoutId(): Int =
        HomeR.layout.fragment_home_game

    /**
     * Read lazily from the "template" argument, using the typed getParcelable on API 33 and later
     * and the deprecated form below that; a missing bundle or value falls back to a default
     * HomeTemplateBean.
     */
    val templateBean: HomeTemplateBean by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("template", HomeTemplateBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<HomeTemplateBean>("template")
            }
        } ?: HomeTemplateBean()
    }

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one
     * HomeFragmentViewModel; it is null when there is no parent fragment.
     */
    val parentViewModel: HomeFragmentViewModel? by lazy {
        parentFragment?.let {
            ViewModelProvider(it)[HomeFragmentViewModel::class.java]
        }
    }

    val cardAdapter = CardAdapter()

    /**
     * Lazy so the template is read only when the footer is first built in initViews.
     */
    val footerAdapter: HomeCardFooterAdapter by lazy { HomeCardFooterAdapter(templateBean, cardAdapter) }

    override fun initViews() {
        dataBinding.root.setTag(R.id.track_node, HomeSourceTags.buildSourceMap(templateBean))
        // The template id decides which page the view model loads.
        viewModel.page = templateBean.id

        with(dataBinding.refreshLayout) {
            applyTheme()
        }

        with(dataBinding.recyclerView) {
            cardAdapter.bindStateToView(
                recyclerView = this,
                loadingView = dataBinding.loadingView,
                refreshLayout = dataBinding.refreshLayout
            )

            layoutManager = createVerticalLayoutManager()
            // The recycler view shows the card list joined with the footer, while cardAdapter
            // alone receives data and load states.
            adapter = cardAdapter.addFooter(footerAdapter)
            addItemDecoration(HomeCardSpacingDecoration())

            // Only a HomeFragment host sets the frame container height to its title bar height;
            // any other parent leaves the layout height unchanged.
            val hostFragment = parentFragment as? HomeFragment
            if (hostFragment != null) {
                val height = hostFragment.getTitleBarHeight()
                dataBinding.frameContainer.layoutParams.height = height
            }
        }


        // Each emission replaces the paged data, tied to this fragment's lifecycle.
        viewModel.homeCardLiveData.observe(this) {
            cardAdapter.submitData(lifecycle, it)
        }
        parentViewModel?.actionCardFlow?.let {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest drops handling of an older index when a newer one arrives; the
                    // runnable is posted to the list's queue rather than run inside the collector.
                    it.collectLatest { index ->
                        dataBinding.recyclerView.post(VisibleItemRunnable(this@HomeGameFragment, index))
                    }
                }
            }
        }
        // 刷新完成后，把行为卡的位置（没有则为 -1）交给父页面
        pagingCallback = { loadState ->
            if (loadState.refresh is LoadState.NotLoading){
                // Scans every loaded position for the first ACTION card; types [BANNER, ACTION, …]
                // give 1, and a list with no action card gives -1.
                val index = (0 until cardAdapter.itemCount).firstOrNull {
                    cardAdapter.getItemViewType(it) == HomeCardType.ACTION.type
                } ?: -1
                parentViewModel?.checkActionCardViewVisible(index)
            }
        }
        // The listener sees every load state change, but only a refresh that has reached
        // NotLoading triggers the scan.
        cardAdapter.addLoadStateListener(pagingCallback!!)
        //监听下载状态全局广播
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected only while STARTED; collection stops on stop and starts again on the
                // next start.
                DownloadBridge.downloadFlow.collectLatest {
                    viewModel.updateDownloadTask(it)
                }
            }
        }
        //每次切换回首页图片才轮播
        lifecycleScope.launch {
            // While resumed, the banner pager found in the list gets e(); the finally block calls
            // f() when the fragment drops out of RESUMED and the block is cancelled.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED){
                viewModel.updateDownloadTask(null)
                val pager = dataBinding.recyclerView.findViewById<BannerViewPager<*>>(HomeR.id.view_pager_banner)
                pager?.e()
                try {
                    awaitCancellation()
                } finally {
                    pager?.f()
                }
            }
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.updateDownloadTask(null)
                val pager = dataBinding.recyclerView.findViewById<BannerViewPager<*>>(HomeR.id.view_pager_banner)
                pager?.f()

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 上报，资源位埋点
        val recyclerView = dataBinding.recyclerView
        // The tag decides whether a visibility observer is added on this resume; any value that is
        // not Boolean true counts as not yet tracked.
        val isTrack = recyclerView.getTag(R.id.track_listener) as? Boolean
        if (isTrack != true){
            dataBinding.recyclerView.observeItemVisibility { _, position, isVisible ->
                if (!isVisible) return@observeItemVisibility

                // getOrNull covers positions outside the loaded snapshot, such as the footer row;
                // a missing item passes -1 to fromType.
                val item = cardAdapter.snapshot().items.getOrNull(position)
                val cardType = HomeCardType.fromType(item?.type ?: -1)
                val definition = TrackingParamsFiller.reportCardTypes
                // Only card types listed in reportCardTypes are sent.
                if (cardType !in definition) return@observeItemVisibility
                mapOf(
                    "home_tab_name" to templateBean.name,
                    "home_banner_navigation_type" to 1,
                    "card_address" to  position + 1,
                    "card_name" to  item?.title,
                    "card_ID" to  item?.keyId,
                    "gameClassify_ID" to  item?.singleGameVo?.classifygameId,
                    "gameClassify_name" to item?.singleGameVo?.realGamename,
                    "operation_time" to System.currentTimeMillis()
                ).let {
                    val growingIO = AbstractGrowingIO.getInstance()
                    val json = JSONObject()
                    for ((key, value) in it) {
                        // Each pair is put on its own, so a put that throws loses only that key;
                        // with org.json, a null value removes the key rather than storing it.
                        try {
                            json.put(key, value)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    growingIO.track("home_cards_exposure", json)
                }
            }
        }
        // Checked against the loaded snapshot on every resume, so the event is sent again on each
        // resume while a banner card is present.
        if (cardAdapter.snapshot().items.any { it.type == HomeCardType.BANNER.type }) {
            EventTracker.trackPlain("home_banner_exposure_first")
        }
    }
}
