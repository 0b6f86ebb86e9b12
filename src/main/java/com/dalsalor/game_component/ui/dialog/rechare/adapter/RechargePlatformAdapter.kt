/*
 * Binds each GameRechargePlatformBean to a recharge platform row: icon, names, explanation tag,
 * discount text, a blurred overlay and two click listeners. ListAdapter diffs the items with
 * PredicateDiffCallback. Every holder gets the gameIcon given to the adapter, and the recharge
 * listener forwards it. Rows with a VIP or exclusive discount show the VIP discount layout, and
 * all other rows show the two normal discount groups.
 */
package com.dalsalor.game_component.ui.dialog.rechare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.common_component.extension.formatFloat
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.GameRechargePlatformBean
import com.dalsalor.game_component.R
import app.binding2.RechargePlatformItemBinding

/**
 * 充值平台适配器
 */
internal class RechargePlatformAdapter(
    private val gameIcon: String
) : ListAdapter<GameRechargePlatformBean, PlatformViewHolder>(
    PredicateDiffCallback<GameRechargePlatformBean>()
) {

    override fun onBindViewHolder(
        holder: PlatformViewHolder,
        position: Int
    ) {
        // If getItem gives null, binding stops and the row keeps what it showed before.
        val item = getItem(position) ?: return
        val binding = holder.binding

        binding.ivPlatformIcon.loadImage(item.platformicon)
        binding.platformName.text = item.platformname
        binding.gameNameView.setGameName(item.realGamename, item.suffixGamename)
        // The tag shows only when explains has entries. Only the first entry is displayed, with
        // empty text when there are none.
        binding.layoutPlatformTag.isVisible = item.explains.isNotEmpty()
        binding.explainsView.text = item.explains.firstOrNull() ?: ""

        // 会员折扣或专属折扣时显示会员折扣布局，否则显示普通折扣布局
        val showDiscount = item.isVipDiscount || item.isExclusiveDiscount

        binding.layoutVipDiscount.layoutVipDiscount.isVisible = showDiscount

        holder.normalDiscountBinding.groupFirstDiscount.isVisible = !showDiscount
        holder.normalDiscountBinding.groupSecondDiscount.isVisible = !showDiscount

        if (showDiscount) {
            // Discounts are stored as fractions and shown on a ten-point scale. For example, 0.85
            // times 10 gives 8.5, which formatFloat formats for the text.
            val firstDiscount = (item.fristDiscount * 10).formatFloat()
            val refillDiscount = (item.refillDiscont * 10).formatFloat()
            // Exclusive discounts add 起 after the first-recharge figure. VIP-only discounts add
            // nothing.
            val firstRefill = if (item.isExclusiveDiscount) "起" else ""
            val discountText = "首充${firstDiscount}折$firstRefill 续充${refillDiscount}折"
            binding.layoutVipDiscount.discountItem.ivIcon.setImageResource(
                if (item.isExclusiveDiscount) R.drawable.iv_exclusive_discount
                else R.drawable.ic_vip_discount
            )
            binding.layoutVipDiscount.discountItem.textContent.text = discountText
        } else {
            holder.normalDiscountBinding.firstDiscount.setNumberText(item.fristDiscount * 10)
            holder.normalDiscountBinding.secondDiscount.setNumberText(item.refillDiscont * 10)
        }

        // The blur samples the row's root view, clears each frame with the platform icon drawable
        // and applies the overlay tint. It is set up again on every bind.
        binding.blurView.setupWith(binding.root as ViewGroup)
            .setFrameClearDrawable(binding.ivPlatformIcon.drawable)
            .setOverlayColor(R.color.color_33030200.getColorResource())
            .setBlurRadius(4f)
        binding.blurHelper.setOnClipPath(RechargeClipPath)

        val rechargeButton = binding.rechargeButton
        // New listeners are created on each bind so they hold the current item. On a recycled
        // holder they replace the listeners from an earlier item.
        rechargeButton.setOnClickListener(RechargeItemClickListener(rechargeButton, item, holder))
        val vipDiscountLayout = binding.layoutVipDiscount.layoutVipDiscount
        vipDiscountLayout.setOnClickListener(ExclusiveDiscountClickListener(vipDiscountLayout, item, holder))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlatformViewHolder {
        val binding = RechargePlatformItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlatformViewHolder(binding, gameIcon)
    }

}
