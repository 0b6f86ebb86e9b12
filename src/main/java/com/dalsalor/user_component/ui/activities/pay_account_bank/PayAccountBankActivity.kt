/*
 * Shows a tabbed pager with one page per WithdrawType, reachable through ARouter by the route
 * path. The tab labels and the pages both follow the adapter's withdrawTypes list in the same
 * order.
 */
package com.dalsalor.user_component.ui.activities.pay_account_bank

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.activities.pay_account_bank.adapter.PayAccountPageAdapter
import com.google.android.material.tabs.TabLayoutMediator
import user.binding.TabPagerBaseBinding
import kotlin.reflect.KClass

@Route(path = "/earnings/pay_account_bank")
class PayAccountBankActivity :
    BaseActivity<PayAccountBankViewModel, TabPagerBaseBinding>() {
    /**
     * Lazy, so the adapter is first built in initViews when it is assigned to the pager.
     */
    private val pageAdapter by lazy {
        PayAccountPageAdapter(this)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_pay_account_bank
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("提现银行卡/支付宝管理")
        dataBinding.viewPager.adapter = pageAdapter
        // Passing false turns off auto-refresh, so tabs are not rebuilt when adapter data changes;
        // each label is read by position from withdrawTypes.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager, false) { tab, position ->
            tab.text = pageAdapter.withdrawTypes[position].typeName
        }.attach()
    }

    override fun getViewModelClass(): KClass<PayAccountBankViewModel> {
        return PayAccountBankViewModel::class
    }
}
