/*
 * Shows a tabbed pager of rank detail pages for one home template, and keeps the tab bar, loading
 * view and header fade in step with flows from its own view model. Collectors tied to the
 * lifecycle fill the pager adapter and rebuild the TabLayoutMediator whenever a non-empty rank
 * type list arrives. Tab requests from the parent's HomeFragmentViewModel are applied at once
 * through selectRankTab, or held in pendingTabId until the list loads. onResume sends an exposure
 * event and restyles the system bars.
 */
package com.dalsalor.home_component.ui.fragment.home_rank

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.clampUnit
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.home_component.ui.fragment.home.HomeFragment
import com.dalsalor.home_component.ui.fragment.home.HomeFragmentViewModel
import com.dalsalor.home_component.ui.fragment.home_rank_details.HomeRankDetailsFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.gyf.immersionbar.ImmersionBar
import app.home.binding.HomeTabPagerBaseBinding
import homerank.TabConfigurator
import homerank.TabStyler
import kotlinx.coroutines.launch
import org.json.JSONObject
import home.rank.HomeRankPagerAdapter
import app.home.source.HomeSourceTags

class HomeRankFragment : BaseFragment<HomeRankFragmentViewModel, HomeTabPagerBaseBinding>() {

    /**
     * Holds a tab id that the parent asked for before the rank types were loaded. NO_TAB means
     * nothing is pending, and the field is reset after the id is applied.
     */
    var pendingTabId: Int = NO_TAB

    /**
     * Read once from the "template" argument, using the typed getParcelable on API 33 and above.
     * Falls back to a default HomeTemplateBean when there are no arguments or no parcel.
     */
    private val template by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("template", HomeTemplateBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable("template")
            }
        } ?: HomeTemplateBean()
    }

    private val parentViewModel: HomeFragmentViewModel by lazy {
        // Scoped to the parent fragment so that it shares the parent's instance.
        // requireParentFragment throws if this fragment is not nested.
        ViewModelProvider(requireParentFragment()).get(HomeFragmentViewModel::class.java)
    }

    private val pagerAdapter by lazy { HomeRankPagerAdapter(this, template.id) }

    private val tabHelper by lazy { TabStyler(requireContext(), dataBinding) }

    /**
     * Kept so the previous mediator can be detached before a new one is attached on each list
     * update.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getViewModelClass() = HomeRankFragmentViewModel::class

    override fun initViews() {
        // Tag the root view with the template's tracking node map
        dataBinding.root.setTag(com.dalsalor.common_component.R.id.track_node,
            HomeSourceTags.buildSourceMap(template))

        (parentFragment as? HomeFragment)?.getTitleBarHeight()?.let {
            // Pushes content below the parent's title bar. This is skipped when the parent is not
            // a HomeFragment.
            dataBinding.space.layoutParams.height = it
        }

        dataBinding.viewPager.adapter = pagerAdapter
        dataBinding.viewPager.offscreenPageLimit = 1
        dataBinding.viewPager.registerOnPageChangeCallback(
            HomeRankFragmentHolder(this@HomeRankFragment)
        )

        // Loading
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingStatusFlow.collect { dataBinding.loadingView.setLoadStatusType(it) }
            }
        }

        // Tabs and rank types
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.homeRankListFlow.collect { types ->
                    if (types.isNotEmpty()) {
                        pagerAdapter.rankTypes.clear()
                        pagerAdapter.rankTypes.addAll(types)
                        pagerAdapter.notifyDataSetChanged()

                        tabHelper.apply {
                            // Detaching before the tabs are removed stops the old mediator from
                            // syncing the pager with tabs that are about to be rebuilt.
                            this@HomeRankFragment.tabMediator?.detach()
                            dataBinding.tabLayout.removeAllTabs()
                            isTranslucent = true
                            this@HomeRankFragment.tabMediator = TabLayoutMediator(
                                dataBinding.tabLayout,
                                dataBinding.viewPager,
                                true,
                                TabConfigurator(this, types)
                            ).also { it.attach() }
                        }

                        // Handle pending tab selection that was delayed due to empty tab list
                        if (pendingTabId != NO_TAB) {
                            // Runs after attach, so the tabs and pages for the new list already
                            // exist.
                            selectRankTab(this@HomeRankFragment, pendingTabId)
                            pendingTabId = NO_TAB
                        }
                    }
                }
            }
        }

        // Header background alpha
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.backgroundAlphaFlow.collect {
                    dataBinding.viewHeaderBg.alpha = clampUnit(it)
                    // Compares the raw value, not the clamped one. For example, 0.95 makes the
                    // tabs opaque, while 0.9 or 0.5 keeps them translucent.
                    if (it > 0.9f) {
                        tabHelper.isTranslucent = false
                    } else {
                        tabHelper.isTranslucent = true
                    }
                }
            }
        }

        // Tab selection from parent
        lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so this keeps collecting while the fragment is
            // stopped, until lifecycleScope ends.
            parentViewModel.rankTabSelectedFlow.collect { tabId ->
                if (tabId != NO_TAB) {
                    val currentList = viewModel.homeRankListFlow.value
                    if (currentList.isEmpty()) {
                        // rank types not loaded yet, cache and wait
                        pendingTabId = tabId
                    } else {
                        selectRankTab(this@HomeRankFragment, tabId)
                    }
                }
            }
        }

        // Starts the load only after every collector has been launched.
        viewModel.getHomeRankType()
    }

    companion object {
        /**
         * Sentinel meaning that no tab was requested.
         */
        const val NO_TAB = 0

        @JvmStatic
        fun selectRankTab(frag: HomeRankFragment, tabId: Int) {
            // Maps a type id to its page index in the current list. With typeIds [3, 7, 9] and
            // tabId 7 the index is 1. An unknown id leaves the page unchanged.
            val index = frag.viewModel.homeRankListFlow.value.indexOfFirst { it.typeId == tabId }
            if (index != -1) {
                frag.dataBinding.viewPager.setCurrentItem(index)
            }
        }

        /**
         * Returns the scroll fraction of the detail fragment at the given page, or 0.
         */
        @JvmStatic
        fun getChildOffset(frag: HomeRankFragment, position: Int): Float {
            // Relies on pages being tagged "f" plus the position in the child fragment manager, so
            // position 2 looks up "f2".
            val fragment = frag.childFragmentManager.findFragmentByTag("f$position")
            return (fragment as? HomeRankDetailsFragment)?.scrollFraction ?: 0f
        }
    }

    override fun getLayoutId(): Int = com.dalsalor.home_component.R.layout.fragment_home_rank

    override fun onResume() {
        super.onResume()
        val map = mapOf("home_tab_name" to dataBinding.root.getGameSourceFirst())
        val growingIO = AbstractGrowingIO.getInstance()
        val json = JSONObject()
        for ((key, value) in map) {
            // A failed put is logged and skipped, so the event is still tracked with the remaining
            // fields.
            try {
                json.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        growingIO.track("home_list_exposure", json)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            // -1 is the ARGB int 0xFFFFFFFF, opaque white, which is paired with dark navigation
            // icons.
            navigationBarColorInt(-1)
            navigationBarDarkIcon(true)
            init()
        }
    }
}
