/*
 * Shows a two-page pager for the route /user/active. ARouter injects the optional selectIndex
 * extra, then initViews sets the pager adapter, opens the page chosen by that index and links the
 * tabs to the pager. The tab strip is shown only when BuffFlavorChecker.isBuffFamily() returns
 * true.
 */
package com.dalsalor.user_component.ui.activities.active_center

import android.os.Bundle
import android.view.View
import activecenter.ActiveCenterPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.compat_component.app.utils.ViewEventDispatcher
import com.dalsalor.user_component.R
import com.google.android.material.tabs.TabLayoutMediator
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.reflect.KClass
import user.binding.ActiveTabPagerBaseBinding

@Route(path = "/user/active")
class GarroVoActivity : BaseActivity<ActiveCenterViewModel, ActiveTabPagerBaseBinding>() {

    /**
     * Set from the launching intent's "selectIndex" extra during inject, and stays 0 when the
     * extra is absent.
     */
    @Autowired
    @JvmField
    var selectIndex: Int = 0

    val pageAdapter by lazy {
        ActiveCenterPagerAdapter(this)
    }

    override fun getViewModelClass(): KClass<ActiveCenterViewModel> =
        ActiveCenterViewModel::class

    override fun getLayoutId(): Int {
        return R.layout.activity_user_active_center
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // This must run before the current item is chosen below, or selectIndex still holds its
        // default.
        ARouter.getInstance().inject(this)
        setTitle("活动中心")
        dataBinding.viewPager.adapter = pageAdapter
        // Clamps to the pages 0 and 1, so 5 becomes 1 and -3 becomes 0.
        dataBinding.viewPager.currentItem = if (selectIndex < 0) 0 else if (selectIndex > 1) 1 else selectIndex
        // attach() builds one tab per adapter page, and ViewEventDispatcher is passed as the
        // strategy that configures each tab.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager,
                true, ViewEventDispatcher(0, this)).attach()
        dataBinding.tabLayout.visibility = if (BuffFlavorChecker.isBuffFamily()) View.VISIBLE else View.GONE
    }

}
