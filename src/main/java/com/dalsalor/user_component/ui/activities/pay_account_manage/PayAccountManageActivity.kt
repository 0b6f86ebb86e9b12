/*
 * Hosts a tabbed pager for managing pay accounts. A lazily created adapter supplies the pages, and
 * a TabLayoutMediator links the tab layout to the pager. Each tab title comes from a configurator
 * that reads the same adapter.
 */
package com.dalsalor.user_component.ui.activities.pay_account_manage

import adapter.PayAccountPagerAdapter
import android.os.Bundle
import user.binding.TabBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.user_component.R
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 支付账号管理
 */
@Route(path = "/user/pay_account_manage")
class PayAccountManageActivity :
    BaseActivity<PayAccountManageViewModel, TabBaseBinding>() {

    /**
     * Public because the tab configurator reads its pages. It is created on first access during
     * initViews.
     */
    val pageAdapter by lazy { PayAccountPagerAdapter(this) }

    override fun getLayoutId2(): Int = R.layout.activity_pay_account_manage

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("支付账号管理")

        dataBinding.viewPager.adapter = pageAdapter

        // Attach must run after the pager's adapter is set, since the mediator reads the adapter
        // on attach. The true flag rebuilds tabs when the adapter's data changes.
        TabLayoutMediator(
            dataBinding.tabLayout,
            dataBinding.viewPager,
            true,
            PayAccountManageTabConfigurator(this)
        ).attach()
    }

    override fun getViewModelClass() = PayAccountManageViewModel::class

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
