/*
 * Bottom dialog showing one game's icon, tags and name above a list of limited-time discounts.
 * initView fills the header and sets up the list with an adapter keyed by discountType. It submits
 * the discounts only when there are some, adding a watermark built from the app user id.
 */
package com.dalsalor.common_component.dialog.discount

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.utils.WatermarkDrawableUtils
import com.dalsalor.data_component.data.ExclusiveGameInfo
import com.dalsalor.data_component.data.LimitDiscountVoList
import app.databinding.GameDetailBinding
import decoration.SpaceItemDecoration
import discount.LimitDiscountAdapter

class ExclusiveDiscountDialog(
    val activity: Activity,
    val gameInfo: ExclusiveGameInfo,
    val discountType: Int,
    val limitDiscounts: List<LimitDiscountVoList>?,
) : BaseBindingDialog<GameDetailBinding>(activity) {
    override fun getLayoutId(): Int =
        R.layout.dialog_exclusive_discount

    /**
     * Falls back to the base class's parameters when there is no window.
     */
    override fun getWindowParams(): WindowManager.LayoutParams? {
        return window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        } ?: super.getWindowParams()
    }

    override fun initView() {
        dataBinding.gameCover.loadImage(gameInfo.gameIcon)
        dataBinding.labelTags.setLabelData(
            gameInfo.btTagInfoList,
            labelName = ExclusiveDiscountBtTagMapper,
        )
        dataBinding.gameNameView.setGameName(
            gameInfo.gameName,
            gameInfo.gameNameSuffix,
        )
        val discountAdapter = LimitDiscountAdapter(discountType)

        dataBinding.discountList.run {
            layoutManager = createVerticalLayoutManager()
            adapter = discountAdapter
            addItemDecoration(SpaceItemDecoration(3))
        }
        // A null or empty list leaves the list blank and skips the watermark.
        limitDiscounts?.takeIf { it.isNotEmpty() }?.let {
            dataBinding.markView.background =
                WatermarkDrawableUtils.createWatermarkDrawable(activity, AppParamsUtils.getAppUserId().toString())
            // Copied so the caller's list is not changed. The row built with -1 goes first, so
            // three discounts give the adapter four rows.
            val list = it.toMutableList()
            list.add(
                0,
                LimitDiscountVoList(-1),
            )
            discountAdapter.submitList(list)
        }
    }
}
