/*
 * Decides how to handle a gift-receive request. It builds a GiftReceiveManager from the given
 * context and scope, then stops if that context is gone or the login screen was shown. Otherwise
 * it receives the gift or opens the game's gift detail page. A forced receive wins over the follow
 * check, a follow gift needs isFollow == 1, and any other gift only opens the detail page.
 */
package com.dalsalor.gift_component.utils

import android.content.Context
import app.navigation.openGameGiftDetail
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.router.privider.GiftActionProvider
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.bean.ReceiveGiftParams
import com.dalsalor.gift_component.manager.GiftReceiveManager
import kotlinx.coroutines.CoroutineScope

@Route(path = "/gift/gift_action_provider", name = "礼包操作提供者")
class GiftActionProviderImpl : GiftActionProvider {
    override fun init(context: Context?) {}

    override fun receiveGift(
        context: Context,
        lifecycleScope: CoroutineScope,
        params: ReceiveGiftParams,
    ) {
        // A new manager is made on each call, and the context is read back through its contextRef,
        // so a cleared reference ends the call with no action.
        val giftReceiveManager = GiftReceiveManager(context, lifecycleScope)
        val currentContext = giftReceiveManager.contextRef.get() ?: return
        // A true result means the login flow took over, so the gift is not handled.
        if (DisplayLoginUtil.navigateToLogin(currentContext, false)) {
            return
        }
        when {
            // 强制领取
            params.forceReceive -> {
                giftReceiveManager.receiveGift(params)
            }

            // Reached only when forceReceive is false.
            params.isFollowGift() -> {
                // 是否关注了游戏
                if (params.isFollow == 1) {
                    giftReceiveManager.receiveGift(params)
                } else {
                    giftReceiveManager.contextRef.get()?.let { openGameGiftDetail(params.giftId, it) }
                    ToastUtils.showToastInApp("未关注此游戏无法领取礼包")
                }
            }

            else -> {
                giftReceiveManager.contextRef.get()
                    ?.let { openGameGiftDetail(params.giftId, it) }
            }
        }
    }
}
