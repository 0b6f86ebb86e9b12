/*
 * Binds paged installed-game entries into a single row type: each bind sets click and long-click
 * listeners, icon, name and platform, pull-off visibility, discount badges, welfare and gift
 * state, the footer height and the bottom spacer. The six constructor callbacks are handed to
 * every holder at creation. A game with isPullOff == 1 loses its recharge button, discount badges,
 * welfare, gifts and bottom space. A partial bind with only Boolean payloads re-binds just the
 * welfare section (true) or the gift section (false), and leaves the rest of the row as it is.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import user.binding.WelfareBaseBinding as ItemUserInstalledGameBinding
import app.voucher.DispatchClickListener
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.formatFloat
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener2
import com.dalsalor.data_component.bean.UserInstalledBeanOwner
import com.dalsalor.data_component.data.GameGiftBean
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.data_component.enums.GameType
import com.dalsalor.user_component.R
import app.zaldevia.UserInstalledDiffCallback

/**
 * 已安装游戏列表适配器
 */
class GameInstalledAdapter(
    val onItemClick: (UserInstalledGameBean) -> Unit,
    val onShareClick: (UserInstalledGameBean) -> Unit,
    val onRemoveClick: (UserInstalledGameBean) -> Unit,
    val onGiftClick: (GameGiftBean) -> Unit,
    val onWelfareToggle: (position: Int, expanded: Boolean) -> Unit,
    val onGiftToggle: (position: Int, expanded: Boolean) -> Unit
) : BasePagingAdapter<UserInstalledBeanOwner, RecyclerView.ViewHolder>(
    diffCallback = UserInstalledDiffCallback()
) {
    /**
     * viewType is ignored, so every row inflates the same binding, and each holder gets all six
     * callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemUserInstalledGameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GameInstalledViewHolder(
            binding,
            onWelfareToggle,
            onGiftToggle,
            onItemClick,
            onShareClick,
            onRemoveClick,
            onGiftClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns GameInstalledViewHolder.
        val holder = holder as GameInstalledViewHolder
        // A null item makes the bind return early, so the holder keeps whatever it showed before.
        val item = getItem(position) ?: return

        // 设置游戏点击事件
        val game = item.bean
        // Listeners are replaced on every bind, so a recycled holder never keeps the previous
        // game's listener.
        holder.gameBinding.layoutGameInfo.setOnClickListener(DispatchClickListener(13, game))
        // 长按
        holder.gameBinding.layoutGameInfo.setOnLongClickListener(GameInstalledLongClickListener(game, holder))
        holder.gameBinding.tvPlayDirectly
            .setOnClickListener(LoadMoreClickListener(holder, 16, game))
        // 充值
        holder.gameBinding.tvRecharge.setOnClickListener(ViewClickDispatcher(game, 18, holder))
        // 设置游戏福利标签点击事件
        holder.welfareHeaderBinding.container.setOnClickListener(DispatchClickListener(14, holder))
        // 设置礼包标签点击事件
        holder.giftHeaderBinding.layoutGiftHeader.setOnClickListener(DialogClickListener2(14, holder))

        holder.gameBinding.ivGameIcon.loadImage(game.gameicon)
        holder.gameBinding.tvGameName.setGameName(game.realGamename, game.suffixGamename)
        holder.gameBinding.ivGameSource.loadImageWithOptions(game.platformicon, radius = 2.dpToPxInt())
        holder.gameBinding.tvGameSource.text = game.platformname

        val isPullOff = game.isPullOff == 1
        val isH5Game = game.gameType == GameType.H5.type

        // Pulled off shows only the removed label; an H5 game that is not pulled off shows
        // recharge and play-directly; any other game shows recharge only.
        holder.gameBinding.tvRecharge.isGone = isPullOff
        holder.gameBinding.tvPlayDirectly.isGone = !(isH5Game && !isPullOff)
        holder.gameBinding.tvRemovedShelves.isGone = !isPullOff

        // 折扣
        val hideDiscount = !game.discount.isFractional() || game.isPullOff == 1
                || game.isVipDiscount || game.isExclusiveDiscount
        // The plain discount shows only when isFractional() is true, the game is not pulled off,
        // and it has neither a VIP nor an exclusive discount.
        holder.gameBinding.groupDiscount.isGone = hideDiscount
        if (!hideDiscount) {
            // The discount is multiplied by ten before formatting, e.g. 0.5 becomes 5.0.
            holder.gameBinding.tvDiscount.text = (game.discount * 10).formatFloat()
        }

        // VIP折扣
        val hideVipDiscount =
            game.isPullOff == 1 || game.noVipExclusiveDiscount()
        val isExclusive = game.isExclusiveDiscount
        // This badge is independent of the plain discount, which is hidden whenever a VIP or
        // exclusive discount exists.
        holder.gameBinding.layoutVipDiscount.layoutVipDiscount.isGone = hideVipDiscount
        if (!hideVipDiscount) {
            // An exclusive discount uses the "折起" suffix and the exclusive icon; otherwise "折" and
            // the VIP icon are used.
            val discountText = if (isExclusive) "折起" else "折"
            // With a discount of 0.5 and isExclusive true, the text becomes "首充" +
            // formatFloat(5.0) + "折起".
            val text = "首充" + (game.discount * 10).formatFloat() + discountText
            (holder.gameBinding.layoutVipDiscount.discountItem.textContent as TextView).text = text
            (holder
                .gameBinding.layoutVipDiscount.discountItem.ivIcon as ImageView)
                .setImageResource(if (isExclusive) R.drawable.iv_exclusive_discount else R.drawable.ic_vip_discount)
            // 设置对应的点击事件
            holder
                .gameBinding.layoutVipDiscount.layoutVipDiscount
                .setOnClickListener(VipDiscountClickListener(holder.gameBinding.layoutVipDiscount.layoutVipDiscount, holder, isExclusive))
        }

        // A null gift container or a null inner list both give an empty gift list.
        val giftList = game.mineGameGiftListVo?.mineGameGiftVoList.orEmpty()
        val welfareList = game.gameWelfareVoList

        // 提前处理：如果 pullOff == 1，直接清空并收起
        if (item.bean.isPullOff == 1) {
            // Pulled-off games get no welfare or gift content, whatever the data holds.
            holder.updateWelfareState(emptyList(), false)
            holder.updateGiftState(0, emptyList())
        } else {
            val giftVisible = giftList.isNotEmpty()
            // The second argument tells the welfare section whether a gift list will be shown
            // below it.
            holder.updateWelfareState(welfareList, giftVisible)

            val giftListVo = game.mineGameGiftListVo
            // The available count falls back to 0 when the gift container is null.
            val availableCount = giftListVo?.availableGiftNum ?: 0
            holder.updateGiftState(availableCount, giftList)
        }

        // The footer height only changes when there are more than three welfare entries. It is
        // 54dp with gifts and 42dp without.
        if (game.isPullOff != 1 && game.gameWelfareVoList.size > 3) {
            val gameGiftListVo = game.mineGameGiftListVo
            val listVoList = gameGiftListVo?.mineGameGiftVoList.orEmpty()
            val giftListIsVisible = listVoList.isNotEmpty()
            // 没有礼包时使用较小的高度
            val target = if (giftListIsVisible) 54.dpToPxInt() else 42.dpToPxInt()
            // clone copies all current constraints of rootLayout first, so applyTo changes only
            // the footer's height and not the rest of the layout.
            val cs = ConstraintSet()
            // 获取最外层容器
            cs.clone(holder.binding.rootLayout)
            // 获取目标
            val id = holder.welfareFooterBinding.container.id
            // 更改高度
            cs.constrainHeight(id, target)
            // 重新应用到业务布局
            cs.applyTo(holder.binding.rootLayout)
        }

        // 底部间隔的显示
        if (game.isPullOff == 1) {
            // When the game is not pulled off, the spacer shows if either the gift list or the
            // welfare list is non-empty.
            holder.binding.bottomSpace.isVisible = false
        } else {
            val gameGiftListVo = game.mineGameGiftListVo
            val listVoList = gameGiftListVo?.mineGameGiftVoList.orEmpty()
            val welfareList = game.gameWelfareVoList
            holder.binding.bottomSpace.isVisible = (listVoList.isNotEmpty() || welfareList.isNotEmpty())
        }

        // These two calls are also the whole of the partial bind below, so section content comes
        // from one path either way.
        holder.bindWelfareSection(item)
        holder.bindGiftSection(item)
    }

    /**
     * Payloads [true, false] re-bind both sections, [true] only welfare, and [true, "x"] goes to
     * the base adapter.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val holder = holder as GameInstalledViewHolder
        val item = getItem(position) ?: return

        // Every payload in the batch is read, so each toggled section is re-bound.
        if (payloads.isNotEmpty() && payloads.all { it is Boolean }) {
            // 布尔型 payload：true 只刷新福利区域，false 只刷新礼包区域
            if (payloads.contains(true)) {
                holder.bindWelfareSection(item)
            }
            if (payloads.contains(false)) {
                holder.bindGiftSection(item)
            }
        } else {
            // Empty payloads, or any non-Boolean payload, are passed to the base adapter instead
            // of being handled here.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
