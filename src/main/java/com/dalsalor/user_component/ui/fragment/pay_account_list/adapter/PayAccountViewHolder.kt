package com.dalsalor.user_component.ui.fragment.pay_account_list.adapter

import androidx.recyclerview.widget.RecyclerView
import user.binding.BaseRecordCardBinding
import com.dalsalor.data_component.data.PayAccountBoundBean

/**
 * 支付账号列表 ViewHolder
 */
class PayAccountViewHolder(val onUnbindAccount: (PayAccountBoundBean) -> Unit, val binding: BaseRecordCardBinding): RecyclerView.ViewHolder(binding.root)
