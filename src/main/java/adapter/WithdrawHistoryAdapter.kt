/*
 * Shows paged withdraw records, one AbstractRecordItemBinding row per WithdrawHistoryBean, and
 * reports taps upward by order id. BasePagingAdapter treats two beans with the same orderid as the
 * same item, so a record whose status changes is updated in place rather than replaced. The
 * creation time goes through TimeUtils before it is shown.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.TimeUtils
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.data_component.data.WithdrawHistoryBean
import com.dalsalor.user_component.R
import user.binding.AbstractRecordItemBinding

/**
 * The withdraw records of WithdrawRecordListActivity, one item_withdraw_record row each: title,
 * amount, status and time. A tap on a row gives its order id to [onItemClick], as
 * ViewClickDispatcher's case 16 does.
 */
class WithdrawHistoryAdapter(val onItemClick: (String) -> Unit) :
    BasePagingAdapter<WithdrawHistoryBean, WithdrawHistoryAdapter.RecordViewHolder>({ orderid == it.orderid }) {

    class RecordViewHolder(val binding: AbstractRecordItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder =
        RecordViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_withdraw_record, parent, false))

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        /**
         * A null item is skipped, so that row keeps what its reused holder last showed, click
         * listener included.
         */
        val bean = getItem(position) ?: return
        holder.binding.tvRecordTitle.text = bean.title
        holder.binding.tvEarningsMoney.text = bean.amountBanner
        holder.binding.tvStatus.text = bean.handleStateDesc
        holder.binding.tvRecordTime.text = TimeUtils.second11String(bean.createTime)
        /**
         * The listener is set again on every bind and captures this bean, so a recycled row
         * reports its current order, not an earlier one.
         */
        holder.itemView.setOnClickListener { onItemClick(bean.orderid) }
    }
}
