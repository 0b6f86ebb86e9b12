/*
 * Bottom sheet that lists the accounts a game gift can be claimed on. initView logs an open event,
 * then shows either the empty container or the list filled through the adapter. An enabled claim
 * button in a row calls receiveGift, which hands the account to the caller's onReceiveGift, logs a
 * claim event when giftDetail is present, and closes the dialog.
 */
package com.dalsalor.gift_component.ui.dialog.select_account

import analytics2.EventTracker as EventTrackerHelper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import gift.binding.AccountListBaseBinding
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.data.GameGiftAccountBean
import com.dalsalor.data_component.data.GameGiftDetailBean
import com.dalsalor.gift_component.R
import com.dalsalor.gift_component.ui.activities.game_gift_detail.GameGiftDetailActivity
import com.dalsalor.gift_component.ui.dialog.select_account.adapter.GiftSelectAccountAdapter
import com.growingio.android.sdk.collection.AbstractGrowingIO
import org.json.JSONObject

class GiftSelectAccountDialog(
    context: GameGiftDetailActivity,
    val giftDetail: GameGiftDetailBean?,
    val accountList: List<GameGiftAccountBean>,
    val onReceiveGift: (GameGiftAccountBean) -> Unit
) : BaseBindingDialog<AccountListBaseBinding>(context, R.style.Theme_Buff_Dialog_Bottom) {

    /**
     * The adapter's click callback is bound to receiveGift, so row taps come back through this
     * dialog.
     */
    val accountAdapter = GiftSelectAccountAdapter(this::receiveGift)

    override fun getLayoutRes(): Int = R.layout.dialog_gift_select_account

    override fun getWindowParams(): WindowManager.LayoutParams? {
        // Full screen width and bottom gravity make the dialog sit along the bottom edge; if the
        // base returns null, no params are changed.
        return super.getWindowParams()?.apply {
            width = ScreenUtils.getScreenSize(context).x
            gravity = Gravity.BOTTOM
        }
    }

    override fun initView() {
        // The open event is logged only when giftDetail is not null; VIP gifts are sent as 1,
        // others as 2.
        giftDetail?.let {
            EventTrackerHelper.trackGiftDetailsSmallFloatingLayerClick(
                it.giftType,
                if (it.isVipGift()) 1 else 2,
                it.id,
                it.classifygameid,
                it.realGamename
            )
        }
        // With no accounts, the list and tips are hidden and only the empty container shows; the
        // adapter is never attached.
        if (accountList.isEmpty()) {
            dataBinding.accountList.visibility = View.GONE
            dataBinding.tipsView.visibility = View.GONE
            dataBinding.emptyContainer.visibility = View.VISIBLE
        } else {
            dataBinding.accountList.apply {
                adapter = accountAdapter
                layoutManager = createVerticalLayoutManager()
                addItemDecoration(
                    SpacingItemDecoration(
                        spacing = 12.dpToPxInt(),
                        startEdge = 24.dpToPxInt(),
                    )
                )
            }
            accountAdapter.submitList(accountList)
        }
    }

    /**
     * Order is callback first, then the claim event, then dismiss, so the caller receives the
     * account before any tracking runs.
     */
    private fun receiveGift(account: GameGiftAccountBean) {
        onReceiveGift(account)
        giftDetail?.let {
            val properties = mapOf(
                "game_gift_type" to it.giftType,
                "Buff_is_vip_gift" to if (it.isVipGift()) 1 else 2,
                "Buff_gift_bag_id" to it.id,
                "Buff_game_id" to it.classifygameid,
                "Buff_game_name" to it.realGamename
            )
            val growingIO = AbstractGrowingIO.getInstance()
            val jsonObject = JSONObject()
            // Each put is wrapped on its own, so a rejected value drops only that key and the
            // remaining properties are still sent.
            for ((key, value) in properties) {
                try {
                    jsonObject.put(key, value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            growingIO.track("giftDetails_smallFloatingLayer_claim_click", jsonObject)
        }
        dismiss()
    }
}
