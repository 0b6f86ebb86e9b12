package app.withdraw.account

import androidx.recyclerview.widget.RecyclerView
import user.binding.ThreeTextBaseBinding

/**
 * 账户ViewHolder
 */
class AccountViewHolder(val binding: ThreeTextBaseBinding) : RecyclerView.ViewHolder(binding.root)
