/*
 * Shows the home screen as a ViewPager2 of template pages tied to a TabLayout, and keeps both in
 * step with flows from the view model and from GlobalNotifyBridge. setTemplates rebuilds the
 * adapter and the TabLayoutMediator whenever the template list changes. initViews starts one
 * collector each for templates, the empty state, login events, tab routing, gray mode and tab
 * style, then requests the first load. applyLightStyle sets the status bar and the tab and icon
 * colors, and onResume reapplies it for the current page.
 */
package com.dalsalor.home_component.ui.fragment.home

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.orDefaultInt
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.compat_component.mvp.ui.dialog.SwitchingClickListener
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.data_component.enums.HomeTemplate
import com.dalsalor.data_component.enums.NavigationTab
import com.dalsalor.home_component.R
import com.dalsalor.home_component.utils.HomeGuideController
import com.dalsalor.home_component.utils.HomeTabConfigurator
import com.dalsalor.home_component.utils.TabColors
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import app.home.HomePagerAdapter
import app.home.binding.FragmentHomeBinding
import app.voucher.DispatchClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

@Route(path = "/main/home")
class HomeFragment :
    BaseFragment<HomeFragmentViewModel, FragmentHomeBinding>() {
    private val binding get() = dataBinding

    /**
     * Created lazily on first access, which is the prepare() call at the end of initViews.
     */
    private val homeGuideManager by lazy {
        HomeGuideController(this, this.viewModel)
    }

    /**
     * True selects white icons and the WhiteTabColors palette with light status bar text; false
     * selects dark ones. For example, with false the selected tab gets DarkTabColors.selectedColor
     * and the other tabs get its unselectedColor.
     */
    fun applyLightStyle(isLight: Boolean) {

        //设置状态栏颜色
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(!isLight)
        immersionBar.navigationBarColorInt(-1)
        immersionBar.navigationBarDarkIcon(true)
        // init applies the settings made by the calls above, so it must come after them.
        immersionBar.init()

        val iconColor = ResourcesCompat.getColorStateList(
            resources, if (isLight) R.color.white else R.color.text_black_dark, null
        )

        ImageViewCompat.setImageTintList(binding.ivScan, iconColor)

        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            // Tabs without a TextView custom view are skipped and keep their current colors.
            val tabView = tab?.customView as? TextView ?: continue
            val isSelected = tab.isSelected

            val colors = if (isLight) {
                TabColors.WhiteTabColors
            } else {
                TabColors.DarkTabColors
            }

            if (isSelected) {
                tabView.setTextColor(getColorResource(colors.selectedColor))
            } else {
                tabView.setTextColor(getColorResource(colors.unselectedColor))
            }
        }
    }

    /**
     * Filled in place by setTemplates, so the adapter and the configurator built there hold this
     * same list instance.
     */
    val templates = ArrayList<HomeTemplateBean>()

    /**
     * Kept so the previous mediator can be detached before a new one is attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * 获取 标题栏高度
     */
    fun getTitleBarHeight(): Int {
        // 状态栏高度
        val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
        // 标题栏高度
        return 56.dpToPxInt() + statusBarHeight
    }

    fun setTemplates(newList: List<HomeTemplateBean>) {
        // List equality compares elements, so a list with the same contents returns early and
        // leaves the current adapter and pager position as they are.
        if (newList == templates) return
        templates.clear()
        templates.addAll(newList)
        // 创建适配器
        val adapter = HomePagerAdapter(this, templates)
        // 设置适配器
        binding.viewPager.adapter = adapter
        // Keeps one page on each side of the current page built off screen.
        binding.viewPager.offscreenPageLimit = 1
        // 自定义配置
        val tabLayoutToViewPagerConfigurator = HomeTabConfigurator(templates)
        // TabLayout 关联 ViewPager2
        tabLayoutMediator?.detach()
        // autoRefresh is true, so the mediator rebuilds the tabs when the adapter reports data
        // changes; HomeTabConfigurator sets up each tab.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            tabLayoutToViewPagerConfigurator
        ).apply { attach() }
    }

    override fun getViewModelClass(): KClass<HomeFragmentViewModel> {
        return HomeFragmentViewModel::class
    }

    override fun initViews() {
        // Tells ImmersionBar to offset the action bar below the status bar.
        ImmersionBar.setTitleBar(this, binding.clActionBar)
        setTemplates(listOf())
        binding.tabLayout.addOnTabSelectedListener(HomeFragmentTabListener(this))
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts from the flow's
            // latest value when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.templateListFlow.collectLatest {
                    setTemplates(it)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.emptyEstateFlow.collectLatest { isEmpty ->
                if (isEmpty) {
                    // Shows the error state; its retry action, set below, reloads the template
                    // list.
                    binding.stateContainer.showError()
                } else {
                    binding.stateContainer.hideAll()
                }
            }
        }

        lifecycleScope.launch {
            // Each login event refetches templates.
            UserInfoManager.instance.loginEventFlow.collectLatest {
                viewModel.getTemplateList()
            }
        }

        binding.ivScan.setOnClickListener(SwitchingClickListener(11, this))
        binding.etSearch.setOnClickListener(DispatchClickListener(9, this))
        binding.stateContainer.retryAction = {
            viewModel.getTemplateList()
        }

        // 监听主标签切换事件
        viewLifecycleOwner.lifecycleScope.launch {
            // Reads the target page from the route: if the last path segment maps to Home,
            // childTabId picks the page by template id. For example, childTabId=5 selects the page
            // whose template id is 5; if that template is RANK, grandsonTabId is passed to
            // switchRankTab.
            GlobalNotifyBridge.mainTabRouteFlow.collectLatest { routerUrl ->
                if (routerUrl.isEmpty()) return@collectLatest
                val uri = Uri.parse(routerUrl)
                val secondLastPathSegment = uri.lastPathSegment
                val tabIndex = NavigationTab.formPath(secondLastPathSegment)
                if (tabIndex == NavigationTab.Home) {
                    val homeTabId = uri.getQueryParameter("childTabId").orDefaultInt()
                    val rankTabId = uri.getQueryParameter("grandsonTabId").orDefaultInt()
                    // The page index is looked up in the view model's current list; when no
                    // template has the id, indexOfFirst gives -1 and the page is not changed.
                    val currentList = viewModel.templateListFlow.value
                    val targetParentIndex =
                        currentList.indexOfFirst { it.id == homeTabId }

                    if (targetParentIndex != -1) {
                        binding.viewPager.setCurrentItem(targetParentIndex)
                        val targetParent = viewModel.templateListFlow.value[targetParentIndex]

                        if (HomeTemplate.formType(targetParent.type) == HomeTemplate.RANK) {
                            viewModel.switchRankTab(rankTabId)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            GlobalNotifyBridge.homeGrayStyleEnabledFlow
                .collectLatest { homeGray ->
                    val paint = Paint()
                    // Saturation 0 removes all color, and the filter is applied through a hardware
                    // layer on the root, so the whole fragment view turns gray. Setting the layer
                    // type to NONE removes that layer.
                    if (homeGray) {
                        // 创建灰度过滤器
                        val colorMatrix = ColorMatrix()
                        colorMatrix.setSaturation(0f) // 0表示完全灰度
                        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
                        binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                    } else {
                        // 恢复正常
                        binding.root.setLayerType(View.LAYER_TYPE_NONE, paint)
                    }
                }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.homeTabLayoutStyleFlow.collectLatest { isLight ->
                    val currentIndex = binding.viewPager.currentItem
                    val tab = binding.tabLayout.getTabAt(currentIndex) ?: return@collectLatest
                    // Only web tabs follow the style flow; for other tabs the colors set elsewhere
                    // are left as they are.
                    if (tab.isWebTab) {
                        applyLightStyle(isLight)
                    }
                }
            }
        }

        viewModel.getTemplateList()
        homeGuideManager.prepare()
    }

    /**
     * Web tabs use the flow's current light value, and every other tab counts as dark.
     */
    fun TabLayout.Tab.isLightStyleTab() = if (isWebTab) {
        viewModel.homeTabLayoutStyleFlow.value
    } else {
        false
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Reads the template type stored as an Int in the custom view's tag_template_type tag; a
         * missing custom view or tag, or a tag that is not an Int, gives false.
         */
        val TabLayout.Tab.isWebTab: Boolean
            get() = (customView?.getTag(R.id.tag_template_type) as? Int).let { formType ->
                formType?.let { HomeTemplate.formType(it) } == HomeTemplate.WEB
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onResume() {
        super.onResume()
        val currentIndex = binding.viewPager.currentItem
        val tab = binding.tabLayout.getTabAt(currentIndex)
        // A missing tab counts as dark, so the status bar and tab colors are reapplied for the
        // visible page on each resume.
        val isLight = tab?.isLightStyleTab() ?: false
        applyLightStyle(isLight)
    }

}
