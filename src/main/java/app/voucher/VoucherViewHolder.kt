/*
 * Row holder that exposes the coupon item binding to VoucherListAdapter.
 */
package app.voucher

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractRewardBinding

class VoucherViewHolder(val binding: AbstractRewardBinding) : RecyclerView.ViewHolder(binding.root)
