/*
 * Binds paged pay-account records into card rows. Each item fills a BaseRecordCardBinding with its
 * avatar, text fields and a status badge taken from PayAccountStatus. The action button passes the
 * item through a debounced listener to the unbind callback given to the adapter. Items are matched
 * by id for diffing.
 */
package com.dalsalor.user_component.ui.fragment.pay_account_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import user.binding.BaseRecordCardBinding
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.data_component.data.PayAccountBoundBean
import com.dalsalor.user_component.ui.fragment.pay_account_list.enums.PayAccountStatus
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 支付账号已绑定列表适配器
 */
class PayAccountListAdapter(val onUnbindAccount: (PayAccountBoundBean) -> Unit) :
    BasePagingAdapter<PayAccountBoundBean, RecyclerView.ViewHolder>({ id == it.id }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BaseRecordCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder carries the unbind callback, so the click listener can reach it without a
        // reference to the adapter.
        return PayAccountViewHolder(onUnbindAccount, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as PayAccountViewHolder
        // A null item returns early and leaves the row showing whatever it was last bound to.
        val data = getItem(position) ?: return
        val binding = myHolder.binding

        binding.ivAvatar.loadImageWithOptions(data.headUrl, null, 16.dpToPxInt())

        binding.run {
            // 昵称
            tvNickname.text = data.nickname
            // 账号
            tvAccountCode.text = data.accountCode
            // 绑定时间
            tvBindTime.text = data.bindTime
            // 备注
            tvRemark.text = data.remark

            // An unknown code, such as 2, skips the block below, so the badge and button
            // visibility keep the recycled row's earlier values.
            val status = PayAccountStatus.values().find { data.status == it.status }
            status?.let {
                tvStatus.apply {
                    text = it.display
                    setTextColor(it.displayColor)
                }
                layoutStatus.setBackgroundResource(it.backgroundRes)

                // 根据状态设置按钮是否显示
                tvAction.visibility = if (it == PayAccountStatus.UNBINDING) View.GONE else View.VISIBLE
                VdsAgent.onSetViewVisibility(tvAction, tvAction.visibility)
            }
            // This is set on every bind, so a recycled button always acts on the current item.
            tvAction.setOnClickListener(DebouncedClickListener(tvAction, myHolder, data))
        }

    }
}
