/*
 * Displays rebate award rows, each showing an award name and its rebate points formatted to two
 * decimals, with alternating background colours. ListAdapter diffs submitted lists through
 * CommonDiffCallback. onCreateViewHolder inflates the row layout and builds its view binding by
 * hand, and onBindViewHolder fills that binding for each position.
 */
package welfare.detail.adapter

import android.widget.LinearLayout
import android.widget.TextView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.adapter.CommonDiffCallback
import com.dalsalor.common_component.extension.formatDecimal
import com.dalsalor.data_component.data.welfare.RebateAwardBean
import com.dalsalor.welfare_component.R
import databinding.ItemRebateWelfareDetailListBinding
import viewholder.RebateAwardViewHolder
import androidx.viewbinding.ViewBindings

class RebateAwardAdapter :
    ListAdapter<RebateAwardBean, RecyclerView.ViewHolder>(CommonDiffCallback<RebateAwardBean>()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns RebateAwardViewHolder.
        val itemHolder = holder as RebateAwardViewHolder
        val item = getItem(position)
        itemHolder.binding.apply {
            tvAwardTitle.text = item.awardName
            tvAwardContent.text = item.rebatePoint.formatDecimal(scale = 2)
        }
        // The parity of the binding position picks the stripe: rows 0, 2 and 4 get color_fcfcfc,
        // and rows 1 and 3 get color_f7f7f7.
        if (itemHolder.bindingAdapterPosition % 2 == 0) {
            itemHolder.itemView.setBackgroundResource(R.color.color_fcfcfc)
        } else {
            itemHolder.itemView.setBackgroundResource(R.color.color_f7f7f7)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rebate_welfare_detail_list, parent, false)
        // 依次查找必需的子控件，缺失时抛出异常并给出资源名
        var missingId = R.id.tv_awardContent
        val tvAwardContent = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
        if (tvAwardContent != null) {
            missingId = R.id.tv_awardTitle
            val tvAwardTitle = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
            if (tvAwardTitle != null) {
                // The root is cast to LinearLayout, so the inflated layout's root must be one, or
                // this throws ClassCastException.
                val binding = ItemRebateWelfareDetailListBinding(view as LinearLayout, tvAwardContent, tvAwardTitle)
                return RebateAwardViewHolder(binding)
            }
        }
        // This line is reached only when a lookup failed, and missingId still holds the id of the
        // first view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
