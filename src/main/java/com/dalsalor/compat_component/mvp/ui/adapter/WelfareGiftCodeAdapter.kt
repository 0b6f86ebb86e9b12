/*
 * Lists gift codes, adding a trailing copy-all row when there is more than one code and at least
 * one still has status 0. Position decides the view type, type 1 for code rows and type 2 for the
 * extra row, and type decides which holder is inflated. Binding then matches on the holder class:
 * code rows show their flags, text and amount, while the copy row gets a listener carrying the
 * whole list. The CallbackRouter passed in reaches every holder at creation.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.WelfareGiftCodeCopyViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.WelfareGiftCodeViewHolder
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.dalsalor.common_component.extension.formatDecimal

class WelfareGiftCodeAdapter (
    private val giftCodes: ArrayList<JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean>,
    private val actionListener: CallbackRouter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Example: with 3 codes and one at status 0 there are 4 rows, but a single code never gets the
     * extra row, even when its status is 0.
     */
    override fun getItemCount(): Int {
        // one extra item for the "copy all" row while a code is still copyable
        var contains2 = if (giftCodes.size > 1) giftCodes.any { it.status == 0 } else false
        return if (contains2) giftCodes.size + 1 else giftCodes.size
    }


    /**
     * Any position past the last code, which can only be the extra row, is type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            in 0 until giftCodes.size -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        1 -> WelfareGiftCodeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_welfare_gift_code, parent, false
            ), actionListener
        )

        else -> WelfareGiftCodeCopyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_welfare_gift_code_copy, parent, false
            ), actionListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WelfareGiftCodeViewHolder -> {
                val welfareGift = giftCodes[position]

                // The row's selected state marks a code that was already copied.
                holder.itemLayout.isSelected = welfareGift.isCopied
                val newVisibility = if (welfareGift.isNew) View.VISIBLE else View.GONE
                holder.tvNew.visibility = newVisibility
                VdsAgent.onSetViewVisibility(holder.tvNew, newVisibility)
                // The copy button shows only for status 0, the same status that makes getItemCount
                // add the copy-all row.
                val copyVisibility = if (welfareGift.status == 0) View.VISIBLE else View.GONE
                holder.tvCopy.visibility = copyVisibility
                VdsAgent.onSetViewVisibility(holder.tvCopy, copyVisibility)
                holder.tvCodeTips.text = welfareGift.giftDescription
                holder.tvCode.text = welfareGift.giftCode
                // tvLevel is written only for a non-null, non-zero amount; otherwise it is
                // cleared.
                if (welfareGift.applayMoney != null && welfareGift.applayMoney != 0.0) {
                    holder.tvLevel.text = buildString {
                        append("¥")
                        append(welfareGift.applayMoney.toDouble().formatDecimal())
                    }
                } else {
                    holder.tvLevel.text = ""
                }
                // 复制按钮点击
                holder.tvCopy.setOnClickListener(
                    ViewClickDispatcher(
                        welfareGift,
                        7,
                        holder
                    )
                )
            }

            is WelfareGiftCodeCopyViewHolder -> {
                // This row's listener gets the whole giftCodes list rather than a single code.
                holder.tvCopyQuickly.setOnClickListener(
                    LoadMoreClickListener(
                        giftCodes,
                        6,
                        holder
                    )
                )
            }
        }
    }

    /** Hears which codes the copy-all row put on the clipboard. */
    interface OnGiftCodeActionListener {
        /**
         * Receives the list of codes that a copy-all action applies to.
         */
        fun onCopyGiftCodes(list: ArrayList<JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean>)
    }
}
