package app.withdraw.account

import androidx.recyclerview.widget.RecyclerView
import user.binding.ItemPayAccountBankBinding

/**
 * 账户ViewHolder
 */
class AccountViewHolder(val binding: ItemPayAccountBankBinding) : RecyclerView.ViewHolder(binding.root)
