/*
 * Names each tab with the typeName of the page at the same position in the activity's pager
 * adapter, so tab order follows adapter order.
 */
package com.dalsalor.user_component.ui.activities.pay_account_manage

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PayAccountManageTabConfigurator(
    private val activity: PayAccountManageActivity
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = activity.pageAdapter.pages[position].typeName
    }
}
