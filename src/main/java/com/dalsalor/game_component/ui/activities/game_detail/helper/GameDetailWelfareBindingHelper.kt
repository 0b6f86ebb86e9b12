/*
 * Fills the game detail welfare section with its three counts and wires their click handlers. The
 * binding, the hosting activity and the detail bean are resolved lazily from the passed
 * GameDetailBinding and cached on first use. The click listeners receive this helper so they can
 * reach them.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import androidx.lifecycle.ViewModelProvider
import app.binding2.GameDetailBinding
import app.binding2.GameDetailWelfareBinding
import com.dalsalor.data_component.data.GameDetailWelfareNumBean
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel

/**
 * 游戏福利 View绑定 Holder
 */
class GameDetailWelfareBindingHelper(
    dataBinding: GameDetailBinding,
) {

    val gameWelfareBinding: GameDetailWelfareBinding by lazy {
        GameDetailWelfareBinding.bind(dataBinding.welfareBinding.root)
    }

    /**
     * Null when the root view's context is not a GameDetailActivity. The game id then falls back
     * to INVALID and the bean is null.
     */
    val gameDetailActivity: GameDetailActivity? by lazy {
        dataBinding.root.context as? GameDetailActivity
    }

    /**
     * A snapshot of detailState taken on first access; later updates to that state are not seen
     * here.
     */
    val gameDetailBean: GameDetailBean? by lazy {
        gameDetailActivity?.let { ViewModelProvider(it).get(GameDetailViewModel::class.java) }
            ?.detailState?.value
    }

    /** Shows the welfare, coupon and gift counts; a zero count is shown selected. */
    fun updateWelfareInfo(bean: GameDetailWelfareNumBean) {
        val gameId = gameDetailActivity?.gameId ?: GameDetailActivity.INVALID
        //福利包数量
        gameWelfareBinding.welfareNumText.text = bean.welfareNum.toString()
        gameWelfareBinding.welfareNumText.isSelected = bean.welfareNum == 0
        //代金券累积抵扣部分
        gameWelfareBinding.couponAmountText.text = "\u00a5" + bean.couponDetailVo.totalReduceAmount
        gameWelfareBinding.couponAmountText.isSelected = bean.couponDetailVo.totalReduceAmount == 0
        //礼包数量部分
        gameWelfareBinding.giftNumText.text = bean.giftNum.toString()
        gameWelfareBinding.giftNumText.isSelected = bean.giftNum == 0
        // The listeners are rebuilt on every update so they carry the current game id.
        gameWelfareBinding.welfareLayout.setOnClickListener(WelfareClickListener(gameId, 0, this))
        gameWelfareBinding.couponLayout.setOnClickListener(WelfareClickListener2(gameId, 0, this))
        gameWelfareBinding.giftLayout.setOnClickListener(GiftClickListener(this, gameId))
    }
}
