package com.dalsalor.compat_component.mvp.ui.adapter

import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ChoiceAwardItemBinding
import app.databinding2.RebateAwardTitleBinding
import resource.color
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.common.utils.adapter.CommonDiffCallback
import com.dalsalor.common_component.extension.formatDecimal
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.MultiClickListener
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.ChoiceAwardViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.RebateContentViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.SelectAwardClickListener
import com.dalsalor.data_component.data.welfare.ChoiceAwardBean
import com.dalsalor.data_component.data.welfare.ContentDataListBean
import java.math.BigDecimal
import androidx.viewbinding.ViewBindings

/**
 * 返利福利申请适配器
 */
class RebateWelfareApplyAdapter(
    val onItemClick: (ChoiceAwardBean) -> Unit,
    val onAddClick: (ChoiceAwardBean) -> Unit,
    val onSelectChange: (ChoiceAwardBean, Boolean) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    CommonDiffCallback<Any>(
        { oldItem, newItem ->
            when {
                // Content headers count as the same item when their welfareContentId matches, so
                // the other fields can change without the row being replaced.
                oldItem is ContentDataListBean && newItem is ContentDataListBean -> {
                    oldItem.welfareContentId == newItem.welfareContentId
                }
                // Awards are keyed by the parentId and awardId pair, so the same awardId under two
                // parents gives two separate rows.
                oldItem is ChoiceAwardBean && newItem is ChoiceAwardBean -> {
                    oldItem.parentId == newItem.parentId && oldItem.awardId == newItem.awardId
                }
                else -> false
            }
        }
    )
) {
    // View types: 725558833 for the content header, -1861235988 for a selectable award
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // These constants must match the cases in onCreateViewHolder. Any other item type falls
        // back to the default view type and gets a content-header holder there.
        return when {
            item is ContentDataListBean -> 725558833
            item is ChoiceAwardBean -> -1861235988
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        when {

            holder is RebateContentViewHolder && item is ContentDataListBean -> {
                holder.binding.run {
                    tvRank.text = "¥${item.chargeLimit}"
                    // A null selection is shown as 0, so the text and span below never hold
                    // "null".
                    val selectedRebatePoint = item.selectedRebatePoint ?: BigDecimal.ZERO
                    val content = "可使用返利点（${selectedRebatePoint}/${item.totalRebatePoint}）"
                    val spannableString = SpannableString(content)
                    // Characters 0 to 6 cover the six-character label 可使用返利点.
                    spannableString.setSpan(
                        ForegroundColorSpan(R.color.color_e79d15.color),
                        0,
                        6,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // indexOf finds the selected value before the total, because the label has no
                    // digits. For example, with selected 12 and total 30 the text is
                    // 可使用返利点（12/30）, so the span runs from 7 to 9.
                    spannableString.setSpan(
                        ForegroundColorSpan(R.color.color_e79d15.color),
                        content.indexOf(selectedRebatePoint.toString()),
                        content.indexOf(selectedRebatePoint.toString()) + selectedRebatePoint.toString().length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    tvRebatePoint.text = spannableString
                }
            }

            holder is ChoiceAwardViewHolder && item is ChoiceAwardBean -> {

                holder.binding.run {
                    tvAwardName.text = item.awardName
                    tvRebatePoint.text = "${item.rebatePoint.formatDecimal(2)}返利点"
                    tvSelectNum.text = item.selectedCount.toString()
                    // The checkbox shows as selected only when the count is positive and
                    // selectStatus is also true.
                    val isSelected = item.selectedCount > 0 && item.selectStatus
                    cbSelect.isSelected = isSelected
                    // The minus button is greyed at count 0 and restored as soon as the count is
                    // above 0.
                    if (item.selectedCount > 0) {
                        ivReduceSelect.clearColorFilter()
                    } else {
                        ivReduceSelect.setColorFilter(
                            R.color.color_d8d8d8.color,
                            PorterDuff.Mode.SRC_IN
                        )
                    }

                    // The plus button is greyed once selectedCount reaches selectLimit.
                    if (item.selectedCount < item.selectLimit) {
                        ivAddSelect.clearColorFilter()
                    } else {
                        ivAddSelect.setColorFilter(
                            R.color.color_d8d8d8.color,
                            PorterDuff.Mode.SRC_IN
                        )
                    }

                    // Listeners are rebuilt on every bind, so a recycled holder acts on the item
                    // now at its position, not an earlier one.
                    ivAddSelect.setOnClickListener(ViewClickDispatcher(holder, 5, item))
                    ivReduceSelect.setOnClickListener(MultiClickListener(holder, 4, item))
                    cbSelect.setOnClickListener(SelectAwardClickListener(holder, 0, item, this))
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            725558833 -> {
                val binding = RebateAwardTitleBinding.inflate(inflater, parent)
                return RebateContentViewHolder(binding)
            }

            -1861235988 -> {
                // The item is inflated with attachToRoot false because RecyclerView attaches the
                // view itself.
                val view = inflater.inflate(R.layout.item_rebate_award_select, parent, false)
                // A missing child view fails with its resource name
                fun missingView(id: Int) = NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
                val cbSelect = ViewBindings.findChildViewById<android.view.View>(view, R.id.cb_select) as ImageView?
                    ?: throw missingView(R.id.cb_select)
                // The layout root must be a ConstraintLayout, or this cast throws.
                val binding = ChoiceAwardItemBinding(
                    view as ConstraintLayout,
                    cbSelect,
                    ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_add_select) as ImageView?
                        ?: throw missingView(R.id.iv_add_select),
                    ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_reduce_select) as ImageView?
                        ?: throw missingView(R.id.iv_reduce_select),
                    ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_award_name) as TextView?
                        ?: throw missingView(R.id.tv_award_name),
                    ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_rebate_point) as TextView?
                        ?: throw missingView(R.id.tv_rebate_point),
                    ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_select_num) as TextView?
                        ?: throw missingView(R.id.tv_select_num)
                )
                return ChoiceAwardViewHolder(binding, onItemClick, onAddClick, onSelectChange)
            }

            else -> {
                // Unknown view types fall back to the content header layout.
                val binding = RebateAwardTitleBinding.inflate(inflater, parent)
                return RebateContentViewHolder(binding)
            }
        }
    }
}
