/*
 * Bottom dialog showing a recharge discount table. It has a line telling whether a first-recharge
 * or a renewal discount applies, a watermark on the divider built from the app user id, and the
 * discount rows under a fixed header row.
 */
package com.dalsalor.common_component.dialog.discount

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.utils.WatermarkDrawableUtils
import com.dalsalor.data_component.data.ExclusiveDiscountVoList
import app.databinding.RecyclerViewBaseBinding
import decoration.SpaceItemDecoration
import discount.ExclusiveDiscountAdapter

class RechargeExclusiveDiscountDialog(
    val activity: Activity,
    val isFirstRecharge: Boolean,
    finallyMoney: String,
    val discountVoList: List<ExclusiveDiscountVoList>,
) : BaseBindingDialog<RecyclerViewBaseBinding>(activity) {
    override fun getLayoutId(): Int =
        R.layout.dialog_recharge_exclusive_discount

    /**
     * Full width, wrap height, anchored at the bottom; falls back to the base parameters when
     * there is no window.
     */
    override fun getWindowParams(): WindowManager.LayoutParams? {
        return window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        } ?: super.getWindowParams()
    }

    override fun initView() {
        // The message is chosen solely by isFirstRecharge.
        dataBinding.firstText.text = if (isFirstRecharge) {
            "当前充值可享受首充折扣"
        } else {
            "当前充值仅可享受续充折扣"
        }
        val adapter = ExclusiveDiscountAdapter()
        dataBinding.recycler.run {
            layoutManager = createVerticalLayoutManager()
            this.adapter = adapter
            addItemDecoration(SpaceItemDecoration(4))
        }

        dataBinding.divider.background =
            WatermarkDrawableUtils.createWatermarkDrawable(activity, AppParamsUtils.getAppUserId().toString())

        // Copied so the caller's list is untouched. The header is added even when discountVoList
        // is empty, so the adapter always gets at least one row; for example, three tiers give
        // four rows.
        val list = discountVoList.toMutableList()
        // Header row of the discount table
        list.add(
            0,
            ExclusiveDiscountVoList(
                "档位",
                "折扣",
                "充值金额",
                "需支付",
            ),
        )
        adapter.submitList(list)
    }
}
