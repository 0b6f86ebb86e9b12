/*
 * Builds and fills the rows of a reward-tier list. onCreateViewHolder inflates one row layout,
 * looks up its required child views by id in a fixed order, and wraps them in an
 * AwardListItemBinding held by AwardListViewHolder. onBindViewHolder then writes the
 * WelfareAwardBean at that position into those views. The background, title, content line and
 * choice block are all set on every bind. payType is fixed when the adapter is constructed and
 * decides the price-label format for all of its rows. Rows arrive through ListAdapter.submitList,
 * which WelfareDetailAdapter calls with an award bean's awardList.
 */
package welfare.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.ListAdapter
import awardbinding.AwardListItemBinding
import com.dalsalor.common.utils.adapter.CommonDiffCallback
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.data_component.data.welfare.WelfareAwardBean
import com.dalsalor.welfare_component.R
import com.growingio.android.sdk.autoburry.VdsAgent
import viewholder.AwardListViewHolder
import androidx.viewbinding.ViewBindings

/**
 * 奖励列表
 */
class WelfareAwardAdapter(val payType: Int) :
    ListAdapter<WelfareAwardBean, AwardListViewHolder>(CommonDiffCallback<WelfareAwardBean>()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AwardListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_welfare_detail_award_list, parent, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.anchor_award_content_start
        // The lookups are nested, so the first missing view ends the chain. At that point `id`
        // still holds the missing view's id, and the exception below reports that id.
        val anchorAwardContentStart = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
        if (anchorAwardContentStart != null) {
            id = R.id.group_select_award
            val groupSelectAward = ViewBindings.findChildViewById<View>(view, id) as Group?
            if (groupSelectAward != null) {
                // The inflated root is itself the ConstraintLayout. No separate lookup is done for
                // it.
                val clContent = view as ConstraintLayout
                id = R.id.tv_award_content
                val tvAwardContent = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                if (tvAwardContent != null) {
                    id = R.id.tv_award_title
                    val tvAwardTitle = ViewBindings.findChildViewById<View>(view, id) as TextView?
                    if (tvAwardTitle != null) {
                        id = R.id.tv_select_award_content
                        val tvSelectAwardContent = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                        if (tvSelectAwardContent != null) {
                            id = R.id.tv_select_award_tips
                            val tvSelectAwardTips = ViewBindings.findChildViewById<View>(view, id) as TextView?
                            if (tvSelectAwardTips != null) {
                                // clContent fills two slots: the binding's root and its clContent
                                // view. The background set in onBindViewHolder therefore lands on
                                // the whole row.
                                val binding = AwardListItemBinding(
                                    clContent,
                                    anchorAwardContentStart,
                                    groupSelectAward,
                                    clContent,
                                    tvAwardContent,
                                    tvAwardTitle,
                                    tvSelectAwardContent,
                                    tvSelectAwardTips
                                )
                                return AwardListViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups above returned null. getResourceName
        // turns the integer id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Every visible element is written on each bind, in both branches. A recycled holder therefore
     * never shows text, colour or visibility left over from the item it showed before.
     */
    override fun onBindViewHolder(holder: AwardListViewHolder, position: Int) {
        val data = getItem(position)
        // Rows whose specialLine flag is set get color_f7f7f7, and all other rows get
        // color_fcfcfc. getColorResource resolves the chosen resource id to a colour value.
        val itemBg = if(data.specialLine) {
            R.color.color_f7f7f7
        }  else {
            R.color.color_fcfcfc
        }
        (holder.binding.clContent as ConstraintLayout).setBackgroundColor(itemBg.getColorResource())
        // When payType is 2, "（实付）" is appended after the amount. For example, chargeLimit 100
        // gives "¥100（实付）", and any other payType gives "¥100".
        if (payType == 2) {
            (holder.binding.tvAwardTitle as TextView).text = "¥${data.chargeLimit}（实付）"
        } else {
            (holder.binding.tvAwardTitle as TextView).text = "¥${data.chargeLimit}"
        }
        val tvAwardContent = holder.binding.tvAwardContent as AppCompatTextView
        // An empty award string hides the line with GONE, so it takes no space. A non-empty one
        // shows it.
        val contentVisibility = if (data.award.isNotEmpty()) View.VISIBLE else View.GONE
        tvAwardContent.visibility = contentVisibility
        // After each visibility change, VdsAgent is handed the same view and value.
        VdsAgent.onSetViewVisibility(tvAwardContent, contentVisibility)
        tvAwardContent.text = data.award
        val groupSelectAward = holder.binding.groupSelectAward as Group
        // The choice block appears only when choiceAward has entries. For example, three choices
        // with choiceNum 1 give the tips "以下奖品3选1", and the content lists the three choices one
        // per line.
        if (data.choiceAward.isNotEmpty()) {
            groupSelectAward.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(groupSelectAward, View.VISIBLE)
            (holder.binding.tvSelectAwardTips as TextView).text =
                "以下奖品${data.choiceAward.size}选${data.choiceNum}"
            (holder.binding.tvSelectAwardContent as AppCompatTextView).text =
                data.choiceAward.joinToString("\n")
        } else {
            // Hiding the Group hides every view it references. The choice texts keep their old
            // values, but those values are not visible.
            groupSelectAward.visibility = View.GONE
            VdsAgent.onSetViewVisibility(groupSelectAward, View.GONE)
        }
    }
}
