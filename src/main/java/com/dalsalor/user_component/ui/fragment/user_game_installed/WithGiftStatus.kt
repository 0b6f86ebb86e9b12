/*
 * Overlays cached gift results from giftStatusMap onto a row's gift list, returning a new row with
 * updated number and status.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed

import com.dalsalor.data_component.bean.UserInstalledBeanOwner

/**
 * 礼包状态
 */
internal fun withGiftStatus(owner: UserInstalledBeanOwner, model: UserGameInstalledFragmentViewModel): UserInstalledBeanOwner {
    val bean = owner.bean
    // A row without a gift list is returned as it is.
    val mineGameGiftListVo = bean.mineGameGiftListVo ?: return owner

    val parameterList = mineGameGiftListVo.mineGameGiftVoList
        .map { gameGift ->
            val receiveGiftBean = model.giftStatusMap[gameGift.id]
            // A gift with no cached entry keeps its server values.
            if (receiveGiftBean != null) {
                gameGift.copy(
                    number = receiveGiftBean.number,
                    status = receiveGiftBean.status
                )
            } else {
                gameGift
            }
        }

    // Copies at each level leave the original owner unchanged.
    return owner.copy(
        bean = bean.copy(
            mineGameGiftListVo = mineGameGiftListVo.copy(
                mineGameGiftVoList = parameterList
            )
        )
    )
}
