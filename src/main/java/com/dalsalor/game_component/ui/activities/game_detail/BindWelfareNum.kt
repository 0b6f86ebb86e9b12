/*
 * Fills the game-detail welfare section from one bean. It shows the welfare, coupon and gift
 * counts, then sets click listeners that carry the game id.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.data_component.data.GameDetailWelfareNumBean
import com.dalsalor.game_component.ui.activities.game_detail.helper.GiftClickListener
import com.dalsalor.game_component.ui.activities.game_detail.helper.WelfareClickListener
import com.dalsalor.game_component.ui.activities.game_detail.helper.WelfareClickListener2

fun GameDetailActivity.bindWelfareNum(bean: GameDetailWelfareNumBean){

    val welfareBindingHelper = welfareBindingHelper.value
    val gameId = gameId

    welfareBindingHelper.apply {
        //福利包数量
        gameWelfareBinding.welfareNumText.text = bean.welfareNum.toString()
        // isSelected is true only when the count is zero, so the view's selected state marks an
        // empty count.
        gameWelfareBinding.welfareNumText.isSelected = bean.welfareNum == 0
        //代金券累积抵扣部分
        gameWelfareBinding.couponAmountText.text = "¥"+bean.couponDetailVo.totalReduceAmount
        gameWelfareBinding.couponAmountText.isSelected = bean.couponDetailVo.totalReduceAmount == 0
        //礼包数量部分
        gameWelfareBinding.giftNumText.text = bean.giftNum.toString()
        gameWelfareBinding.giftNumText.isSelected = bean.giftNum == 0

        //福利红包监听
        gameWelfareBinding.welfareLayout.setOnClickListener(WelfareClickListener(gameId, 0, this))
        gameWelfareBinding.couponLayout.setOnClickListener(WelfareClickListener2(gameId, 0, this))
        gameWelfareBinding.giftLayout.setOnClickListener(GiftClickListener(this, gameId))
    }

}
