/*
 * Renders one platform balance record per row through BaseQuickAdapter. The row shows the record's
 * name, an in or out icon, the money change, a formatted date and the remaining balance.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import com.dalsalor.common.utils.TimeUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceListResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PlatformBalanceListAdapter() :
    BaseQuickAdapter<Any,BaseViewHolder>(R.layout.item_platform_balance) {


    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items are typed as Any, so every entry given to this adapter must be a
        // PlatformBalanceListResult or this cast throws.
        val bean = item as PlatformBalanceListResult
        val resId: Int
        // Only type 1 selects the incoming icon; any other value, including 0, shows the outgoing
        // one.
        resId = if (bean.type == 1) {
            R.drawable.ic_platform_balance_list_in
        } else {
            R.drawable.ic_platform_balance_list_out
        }
        // createTime is treated as seconds and scaled to milliseconds for millis2String.
        val date = TimeUtils.millis2String(bean.createTime * 1000)
        helper.setText(R.id.tv_type, bean.name)
                .setImageResource(R.id.iv_type, resId)
                .setText(R.id.tv_balance_change, bean.money)
                .setText(R.id.tv_date, date)
                .setText(R.id.tv_remaining, "余额${bean.balance}")
    }

}
