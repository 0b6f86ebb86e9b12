/*
 * Wires the home screen's bottom tab bar. Each recognised tab click is mapped to a HomeTabsType
 * and passed to tabListener. selectTab highlights the chosen tab, plays a short press animation
 * and, for the special centre tab, navigates using the cached skin data. That skin data comes from
 * MainViewModel's homeSkin flow, which is collected while the activity is at least STARTED. In
 * this code, clicks never change the highlight directly; only updateTabStates, or selectTab
 * through it, does.
 */
package com.dalsalor.compat_component.mvp.ui.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.compat_component.mvp.ui.viewmodel.MainViewModel
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeSkinBean
import com.dalsalor.data_component.enums.HomeTabsType
import com.growingio.android.sdk.autoburry.VdsAgent
import com.jess.arms.base.BaseActivity

import app.databinding2.HomeBottomTabsBinding
import app.navigation.navigateByJumpType

import kotlinx.coroutines.launch

/**
 * 首页底部 Tab 的 binding/监听。
 */
class HomeBottomTabsHelper(
    val rootView: View,
    activity: BaseActivity<*>,
    viewMode: MainViewModel
) {
    val lifecycleOwner: LifecycleOwner = activity

    /**
     * Bound lazily to rootView on first access, which happens in init.
     */
    val tabsBinding by lazy { HomeBottomTabsBinding.bind(rootView) }

    /**
     * Latest skin emitted by the view model. It stays null until the first emission, and while it
     * is null selectTab shows a toast instead of navigating.
     */
    var homeSkin: HomeSkinBean? = null

    /**
     * Receives every recognised tab click; while it is null, clicks do nothing.
     */
    var tabListener: ((view: View, tab: HomeTabsType) -> Unit)? = null
    /**
     * Starts as HOME as a value only; no view is highlighted until updateTabStates runs.
     */
    var currentTab: HomeTabsType = HomeTabsType.HOME

    init {
        // Only the special centre button goes through DebouncedClickListener; the four ordinary
        // tabs call onTabClicked on every tap.
        tabsBinding.ivSpecialCenter.setOnClickListener(
            DebouncedClickListener(tabsBinding.ivSpecialCenter, this)
        )
        tabsBinding.llHome.setOnClickListener { onTabClicked(it) }
        tabsBinding.llCategory.setOnClickListener { onTabClicked(it) }
        tabsBinding.llIncomeCenter.setOnClickListener { onTabClicked(it) }
        tabsBinding.llMe.setOnClickListener { onTabClicked(it) }

        activity.lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on the next
            // start, so homeSkin only updates while the activity is started.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewMode.homeSkin.collect {
                    homeSkin = it
                }
            }
        }
        viewMode.initHomeSkin()
    }

    fun onTabClicked(view: View) {
        VdsAgent.lambdaOnClick(view)
        // Matches by view id; a view whose id is none of the five is ignored.
        when (view.id) {
            tabsBinding.ivSpecialCenter.id -> tabListener?.invoke(view, HomeTabsType.SPECIAL)

            tabsBinding.llHome.id -> tabListener?.invoke(view, HomeTabsType.HOME)

            tabsBinding.llCategory.id -> tabListener?.invoke(view, HomeTabsType.CATEGORY)

            tabsBinding.llIncomeCenter.id -> tabListener?.invoke(view, HomeTabsType.INCOME_CENTER)

            tabsBinding.llMe.id -> tabListener?.invoke(view, HomeTabsType.ME)
        }
    }

    fun updateTabStates(type: HomeTabsType) {
        // The special tab never becomes current, so the highlight stays on the previously selected
        // tab.
        if (type == HomeTabsType.SPECIAL) return
        this.currentTab = type

        // Of the four ordinary tabs, exactly the one matching type ends up selected, and the other
        // three are deselected.
        tabsBinding.ivHome.setTabSelected(tabsBinding.tvHome, type == HomeTabsType.HOME)
        tabsBinding.ivCategory.setTabSelected(
            tabsBinding.tvCategory,
            type == HomeTabsType.CATEGORY
        )
        tabsBinding.ivIncomeCenter.setTabSelected(
            tabsBinding.tvIncomeCenter,
            type == HomeTabsType.INCOME_CENTER
        )
        tabsBinding.ivMe.setTabSelected(tabsBinding.tvMe, type == HomeTabsType.ME)
    }

    /**
     * Runs updateTabStates first, then the per-tab action; SPECIAL leaves the highlight alone but
     * still navigates and animates.
     */
    fun selectTab(type: HomeTabsType) {
        updateTabStates(type)
        when (type) {
            HomeTabsType.SPECIAL -> {
                // Navigates only when the skin has a non-zero linkType and a non-empty jumpurl.
                // Otherwise, including before any skin has arrived, it shows an error toast.
                val tab = homeSkin?.takeIf { it.linkType != 0 && it.jumpurl.isNotEmpty() }

                if (tab != null) {
                    val source = GameSource.Page.Other.build("底部导航栏", "特殊Tab")
                    navigateByJumpType(
                        rootView.context,
                        tab.linkType,
                        tab.jumpurl,
                        tab.subjectType,
                        source
                    )
                } else {
                    ToastUtils.showToastInApp("数据异常！请联系客服！")
                }
                // Plays whether navigation happened or the toast was shown.
                tabsBinding.ivSpecialCenter.playPressAnimation()
            }

            HomeTabsType.HOME -> {
                tabsBinding.llHome.playPressAnimation()
            }

            HomeTabsType.CATEGORY -> {
                tabsBinding.llCategory.playPressAnimation()
            }

            HomeTabsType.INCOME_CENTER -> {
                tabsBinding.llIncomeCenter.playPressAnimation()
            }

            HomeTabsType.ME -> {
                tabsBinding.llMe.playPressAnimation()
            }
            else -> {
            }
        }
    }

    /**
     * Shrinks the view to 0.9 on both axes over 100 ms, then restores it to 1 over another 100 ms,
     * 200 ms in total.
     */
    private fun View.playPressAnimation() {
        // 创建缩小动画（同时作用于 X 轴和 Y 轴）
        val scaleDownX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.9f).setDuration(100)
        val scaleDownY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.9f).setDuration(100)

        // 创建恢复动画（同时作用于 X 轴和 Y 轴）
        val scaleUpX = ObjectAnimator.ofFloat(this, "scaleX", 0.9f, 1f).setDuration(100)
        val scaleUpY = ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1f).setDuration(100)

        // 组合动画集
        val animSet = AnimatorSet().apply {
            // 先并行执行缩小动画，然后再并行执行恢复动画
            play(scaleDownX).with(scaleDownY).before(scaleUpX).with(scaleUpY)
        }

        // 启动动画
        animSet.start()
    }

    /**
     * Sets the icon and title together: an unselected tab is also disabled, and its title switches
     * between bold and normal.
     */
    private fun ImageView.setTabSelected(titleView: TextView, selected: Boolean) {
        // 基础状态设置
        this.isSelected = selected
        this.isEnabled = selected

        // 设置标题状态
        titleView.isSelected = selected
        titleView.isEnabled = selected

        // 字体样式切换（加粗/常规）
        titleView.typeface = Typeface.defaultFromStyle(
            if (selected) Typeface.BOLD else Typeface.NORMAL
        )
    }

}
