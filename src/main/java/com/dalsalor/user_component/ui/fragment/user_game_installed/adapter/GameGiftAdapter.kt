/*
 * Shows a game's gift packages as RecyclerView rows, diffed by gift id so a resubmitted list
 * rebinds only changed rows. onCreateViewHolder resolves the row's three text views into a
 * binding, throwing with the view's name if one is absent, and hands each holder the constructor's
 * receiveGift callback. onBindViewHolder fills the texts, the action label and its enabled state
 * from the gift's status.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import giftbinding.ItemUserInstallGameGiftBinding
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.compat_component.mvp.ui.dialog.SwitchingClickListener
import com.dalsalor.data_component.data.GameGiftBean
import com.dalsalor.user_component.R
import androidx.viewbinding.ViewBindings

/**
 * 礼包
 */
class GameGiftAdapter(
    val receiveGift: (GameGiftBean) -> Unit
): ListAdapter<GameGiftBean, GameGiftViewHolder>(PredicateDiffCallback({ old, new -> old.id == new.id } )) {

    override fun onBindViewHolder(holder: GameGiftViewHolder, position: Int) {
        val gift = getItem(position) ?: return
        holder.binding.apply {
            tvGiftTitle.text = gift.name
            tvGiftDescribe.text = gift.content
            val isNormalGift = gift.isNormalGift()
            // The label takes the first matching state: none left gives 已领完 (all claimed),
            // claimable gives 领取 (claim), otherwise 已领 (claimed); e.g. a gift that still has stock
            // and can be claimed reads 领取.
            val action = if (gift.isNoGift()){
                "已领完"
            } else if (gift.isCanReceive()){
                "领取"
            } else {
                "已领"
            }
            // Normal gifts override the computed label and stay enabled whatever their claim
            // state.
            tvAction.text = if (isNormalGift) "领取" else action
            tvAction.isEnabled = gift.isCanReceive() || isNormalGift
            // Listeners are set on every bind because holders are recycled, so each click carries
            // the gift now shown in that row.
            tvAction.setOnClickListener(LoadMoreClickListener(holder, 15, gift))
            giftContainer.setOnClickListener(SwitchingClickListener(18, gift))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameGiftViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_install_game_gift, parent, false)
        val root = view as ConstraintLayout
        // 逐个查找子视图，缺失时抛出异常
        var missingId = R.id.tv_action
        // missingId is updated before each lookup, so when one returns null the exception below
        // names exactly that view.
        val tvAction = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
        if (tvAction != null) {
            missingId = R.id.tv_gift_describe
            val tvGiftDescribe = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
            if (tvGiftDescribe != null) {
                missingId = R.id.tv_gift_title
                val tvGiftTitle = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                if (tvGiftTitle != null) {
                    val binding = ItemUserInstallGameGiftBinding(root, root, tvAction, tvGiftDescribe, tvGiftTitle)
                    return GameGiftViewHolder(binding, receiveGift)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
