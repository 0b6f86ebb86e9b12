/*
 * A ListAdapter that diffs voucher history items by id and binds each one into
 * item_user_voucher_history. Binding formats the amount with a styled currency sign and picks the
 * status icon, condition text and expiry. Missing fields get fallback text. The detail group is
 * shown only when the details measure more than one line at the holder's content width.
 */
package com.dalsalor.user_component.ui.activities.user_voucher_history.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import app.voucher.adapter.RelayoutRunnable
import app.voucher.adapter.RelayoutTask
import com.dalsalor.common_component.extension.spToPx
import ui.observer.TextLineCounter
import com.dalsalor.data_component.data.UserVoucherHistoryBean
import com.dalsalor.user_component.R
import user.binding.ItemUserVoucherHistoryBinding
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * create 代金券历史 Adapter
 */
class UserVoucherHistoryAdapter : ListAdapter<UserVoucherHistoryBean, VoucherHistoryViewHolder>(
    PredicateDiffCallback(
        itemsTheSame = { oldItem: UserVoucherHistoryBean, newItem: UserVoucherHistoryBean ->
            oldItem.id == newItem.id
        }
    )
) {

    override fun onBindViewHolder(holder: VoucherHistoryViewHolder, position: Int) {
        getItem(position)?.let { bean ->
            val itemBinding = holder.binding
            // Zero or negative amounts show placeholder text instead of a price.
            if (bean.reduceAmout <= 0) {
                itemBinding.tvMoney.setText("未知金额")
                itemBinding.tvMoney.post(RelayoutRunnable(itemBinding.tvMoney))
            } else {
                // For example, reduceAmout 50 gives "¥50". The span covers indices 0 to 1, so only
                // the "¥" is bold at 16sp and the digits keep the view's own style.
                val ss = SpannableStringBuilder("¥${bean.reduceAmout}")
                ss.setSpan(
                    TextAppearanceSpan(
                        null,
                        Typeface.BOLD,
                        16.spToPx().toInt(),
                        null,
                        null
                    ),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                itemBinding.tvMoney.setText(ss)
                itemBinding.tvMoney.post(RelayoutTask(itemBinding.tvMoney))
            }
            // A status of 1 selects the becomedue icon, and every other value selects the used
            // icon.
            itemBinding.tvBecomedue.setImageResource(if (bean.status == 1) R.drawable.ic_voucher_becomedue else R.drawable.ic_voucher_used)
            // isThreshold 0 wins first. For example, isThreshold 1 with fullAmount 100 gives
            // "满100元可用", while a threshold with fullAmount 0 falls to the unknown text.
            itemBinding.tvConditions.setText(
                when {
                    bean.isThreshold == 0 -> "任意金额可用"
                    bean.fullAmount > 0 -> "满${bean.fullAmount}元可用"
                    else -> "未知条件"
                }
            )
            itemBinding.tvTime.setText(
                if (bean.period.isNotEmpty()) "${bean.period} 到期" else "未知日期"
            )
            val tip: String = bean.couponDetails.ifEmpty { "未知内容" }
            itemBinding.tvAccTip.setText(tip)
            // Measures the raw couponDetails rather than tip, so the fallback text never changes
            // the line count.
            val line = TextLineCounter.measureLineCount(
                holder.contentWidth,
                itemBinding.tvAccTip,
                bean.couponDetails
            )
            // For example, a count of 2 shows the group, while 1 or 0 hides it.
            val visibility = if (line > 1) View.VISIBLE else View.GONE
            itemBinding.groupAccTip.visibility = visibility
            VdsAgent.onSetViewVisibility(itemBinding.groupAccTip, visibility)
            // Set after measuring, so the count reflects the full text while the view shows one
            // line. It is reapplied on every bind, so recycled rows start from the same state.
            itemBinding.tvAccTip.maxLines = 1
        }
    }

    // viewType is ignored, so every row uses the same layout. Inflating with attachToRoot false
    // leaves attaching to RecyclerView.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VoucherHistoryViewHolder {
        return VoucherHistoryViewHolder(
            ItemUserVoucherHistoryBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_user_voucher_history,
                    parent,
                    false
                )
            )
        )
    }

}
