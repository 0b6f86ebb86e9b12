/*
 * Bottom dialog showing a game's header and the limited discounts of one entry of discountVoList,
 * picked by currentIndex. initView builds the adapter from that entry's type and shows its
 * discounts and platform icon. The switch group appears only when there is more than one entry,
 * and its clicks go to a ClickDispatcher holding this dialog. showLimitDiscounts refills the
 * shared adapter and needs initView to have run first.
 */
package com.dalsalor.common_component.dialog.discount

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.isVisible
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.dialog.ClickDispatcher
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.utils.WatermarkDrawableUtils
import com.dalsalor.data_component.data.ExclusiveGameInfo
import com.dalsalor.data_component.data.GameDiscountVo
import com.dalsalor.data_component.data.LimitDiscountVoList
import app.databinding.GameDetailBinding
import decoration.SpaceItemDecoration
import discount.LimitDiscountAdapter

class GameInfoExclusiveDiscountDialog(
    val activity: Activity,
    val gameInfo: ExclusiveGameInfo,
    val discountVoList: List<GameDiscountVo>,
) : BaseBindingDialog<GameDetailBinding>(activity) {
    /**
     * Index into discountVoList of the entry shown; it starts at 0, so initView needs a non-empty
     * list or the lookup throws.
     */
    var currentIndex = DEFAULT_VALUE
    override fun getLayoutId(): Int =
        R.layout.dialog_exclusive_discount

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var exclusiveDiscountAdapter: LimitDiscountAdapter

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
            labelName = GameInfoExclusiveDiscountBtTagMapper,
        )
        dataBinding.gameNameView.setGameName(
            gameInfo.gameName,
            gameInfo.gameNameSuffix,
        )
        val discountVo = discountVoList[currentIndex]
        // The adapter is built once with this entry's type; later calls to showLimitDiscounts
        // reuse it.
        exclusiveDiscountAdapter = LimitDiscountAdapter(discountVo.type)

        dataBinding.discountList.run {
            layoutManager = createVerticalLayoutManager()
            adapter = exclusiveDiscountAdapter
            addItemDecoration(SpaceItemDecoration(3))
        }
        val limitDiscounts = discountVo.limitDiscountVoList
        // With no discounts the list stays empty and no watermark is set.
        if (discountVo.limitDiscountVoList.isNotEmpty()) {
            dataBinding.markView.background =
                WatermarkDrawableUtils.createWatermarkDrawable(activity, AppParamsUtils.getAppUserId().toString())
            showLimitDiscounts(limitDiscounts)
        }
        // A single entry leaves nothing to switch to, so the group stays hidden; two or more
        // entries show it.
        dataBinding.changePlatformGroup.isVisible = discountVoList.size > 1
        dataBinding.platformIcon.isVisible = true
        dataBinding.changePlatformGroup.setOnClickListener(ClickDispatcher(3, this))
        dataBinding.platformIcon.loadImageWithOptions(discountVoList[currentIndex].platformIcon)
    }

    fun showLimitDiscounts(limitDiscounts: List<LimitDiscountVoList>) {
        // Works on a copy with the -1 row first, so two discounts become three rows; the submitted
        // list replaces the adapter's content.
        val list = limitDiscounts.toMutableList()
        list.add(0, LimitDiscountVoList(-1))
        exclusiveDiscountAdapter.submitList(list)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
