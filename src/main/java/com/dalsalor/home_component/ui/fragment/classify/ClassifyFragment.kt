/*
 * Hosts the classify tabs in a pager with a linked tab strip, and listens for main-tab route
 * strings to jump to a given child tab. For the CLASSIFY tab it also passes a tag id to the view
 * model. On pause it sends the visible tab title and stay time to GrowingIO as a classify_exposure
 * event, and on resume it restyles the status and navigation bars.
 */
package com.dalsalor.home_component.ui.fragment.classify

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.classify.ui.ClassifyPagerAdapter
import app.home.binding.FragmentClassifyBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.orDefaultInt
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener
import com.dalsalor.data_component.enums.ClassifyTab
import com.dalsalor.data_component.enums.NavigationTab
import com.dalsalor.home_component.R
import com.google.android.material.tabs.TabLayoutMediator
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.reflect.KClass

/**
 * 分类
 */
@Route(path = "/main/classify")
class ClassifyFragment : BaseFragment<ClassifyFragmentViewModel, FragmentClassifyBinding>() {
    private val binding get() = dataBinding

    companion object {
        const val DEFAULT_TAB_TYPE: Int = 0
    }

    /**
     * Built on first access in initViews. Its tabs pair a ClassifyTab (first component) with a
     * title (second), which TabConfigurator and onPause read by pager position.
     */
    val mAdapter by lazy { ClassifyPagerAdapter(this) }

    override fun getViewModelClass(): KClass<ClassifyFragmentViewModel> {
        return ClassifyFragmentViewModel::class
    }

    override fun initViews() {
        binding.apply {
            ImmersionBar.setTitleBar(this@ClassifyFragment, titleBar)
            pager.adapter = mAdapter
            // Keeps one page on each side of the current one alive off screen.
            pager.offscreenPageLimit = 1
            tabLayout.addOnTabSelectedListener(TabScaleListener())
            // autoRefresh true re-runs the titles when the adapter data changes, and type 0 makes
            // TabConfigurator read titles from mAdapter.
            TabLayoutMediator(
                tabLayout,
                pager,
                true,
                TabConfigurator(this@ClassifyFragment, 0)
            ).attach()
            searchButton.setOnClickListener(DialogClickListener(7, this@ClassifyFragment))
            // Bound to the view lifecycle; collectLatest drops handling of an older route when a
            // newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                GlobalNotifyBridge.mainTabRouteFlow.collectLatest { route ->
                    if (route.isNotEmpty()) {
                        val uri = Uri.parse(route)
                        // Only routes whose last path segment maps to Classify are handled; all
                        // others are ignored.
                        when (NavigationTab.formPath(uri.lastPathSegment)) {
                            NavigationTab.Classify -> {
                                // The child id picks the ClassifyTab, and the grandson id is used
                                // only when that tab is CLASSIFY.
                                val childTabId = uri.getQueryParameter("childTabId").orDefaultInt()
                                val grandsonTabId =
                                    uri.getQueryParameter("grandsonTabId").orDefaultInt()
                                val classifyTab = ClassifyTab.formId(childTabId)
                                // falls back to the first tab when the tab is not present
                                val position =
                                    mAdapter.tabs.indexOfFirst { (type) -> type == classifyTab }
                                        .coerceAtLeast(0)
                                pager.currentItem = position
                                if (classifyTab == ClassifyTab.CLASSIFY) {
                                    // Emits the grandson id through classifyTagFlow rather than
                                    // handling it here.
                                    viewModel.switchClassifyTag(grandsonTabId)
                                }
                            }

                            else -> Unit
                        }

                    }


                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_classify
    }

    override fun onPause() {
        super.onPause()
        // getOrNull leaves the name null if the pager index is outside tabs.
        val currentItem = mAdapter.tabs.getOrNull(binding.pager.currentItem)
        val classifyTabName = currentItem?.second
        val trackParams: Map<String, Any?> = mapOf(
            "classify_tab_name" to classifyTabName,
            "duration_of_stay" to pageVisibleTimer.getVisibleMillis()
        )
        val growingIO = AbstractGrowingIO.getInstance()
        val jsonObject = JSONObject()
        for ((key, value) in trackParams) {
            // Each key is put on its own so that a failing value does not drop the others. In
            // org.json, a null value removes the key, so a null tab name is simply left out.
            try {
                jsonObject.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Sent even if some keys failed to be added.
        growingIO.track("classify_exposure", jsonObject)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not once in initViews.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColorInt(-1)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()
    }
}
