/*
 * Renders pay-type choices through a ListAdapter. Its diff callback is built from a predicate that
 * compares each item's type. Each row maps the RechargeBalancePayType to an icon and shows the
 * type name. A selected row also shows a per-type hint and the selected marker. Tapping a row
 * passes the bound bean to onItemSelected. Changing the selection means submitting a new list for
 * the diff.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PayTypeItemBinding
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.PayTypeViewHolder

/**
 * 选择支付方式 Adapter
 */
class RechargeBalancePayTypeAdapter(private val onItemSelected: (PlatformBalancePayTypeBean) -> Unit) :
    ListAdapter<PlatformBalancePayTypeBean, RecyclerView.ViewHolder>(
        PredicateDiffCallback<PlatformBalancePayTypeBean>({ oldItem, newItem -> oldItem.type == newItem.type })
    ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PayTypeViewHolder
        // getItem reads from the list last submitted with submitList. A null entry leaves the row
        // exactly as it was last bound.
        val item: PlatformBalancePayTypeBean? = getItem(position)
        if (item != null) {
            val binding = holder.binding
            binding.iconView.setImageResource(
                when (item.type) {
                    RechargeBalancePayType.ALI_PAY -> R.drawable.ic_recharge_balance_alipay
                    RechargeBalancePayType.WECHAT_PAY -> R.drawable.ic_recharge_balance_wechat
                    RechargeBalancePayType.UNION_PAY -> R.drawable.ic_recharge_balance_unionpay
                    RechargeBalancePayType.BANK_ONLINE -> R.drawable.ic_recharge_balance_bank_online
                    RechargeBalancePayType.QR_CODE -> R.drawable.ic_recharge_balance_qr_code
                }
            )
            binding.contentView.text = item.type.typeName
            // Hint text is only shown for the selected pay type
            binding.titleView.text = if (item.selected) {
                // BANK_ONLINE shows the chosen bank's name or a prompt if none is chosen yet, and
                // QR_CODE does the same with selectedType. For example, a selected BANK_ONLINE
                // item with selectedBank null shows "请选择银行".
                when (item.type) {
                    RechargeBalancePayType.ALI_PAY, RechargeBalancePayType.UNION_PAY -> ""
                    RechargeBalancePayType.WECHAT_PAY -> "单笔限额6000，单日限额9000"
                    RechargeBalancePayType.BANK_ONLINE -> item.selectedBank?.name ?: "请选择银行"
                    RechargeBalancePayType.QR_CODE -> item.selectedType?.name ?: "请选择支付方式"
                }
            } else {
                ""
            }
            // Both icons are set explicitly, so a recycled row cannot keep the marker from its
            // previous item.
            binding.closeView.setImageResource(
                if (item.selected) R.drawable.ic_recharge_balance_type_selected
                else R.drawable.ic_recharge_balance_type_unselect
            )
            // The lambda captures this bind's item, so the callback gets the bean as it was when
            // bound, not the list's current copy.
            binding.root.setOnClickListener { onItemSelected(item) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PayTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PayTypeViewHolder(binding, onItemSelected)
    }

}
