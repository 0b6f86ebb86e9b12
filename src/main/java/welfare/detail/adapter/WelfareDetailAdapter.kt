/*
 * Renders a welfare detail page as one list that mixes seven row types. getItemViewType maps each
 * item's class to a FLAG_ constant. onCreateViewHolder inflates the matching layout, checks for
 * its required child views and wraps them in a binding and holder. onBindViewHolder writes data
 * only when the holder type and the item type form a matching pair. Award rows host a nested
 * WelfareAwardAdapter, and rebate rows host a nested RebateAwardAdapter; both are created anew and
 * given their list on every bind. Any item class not listed becomes a content row type.
 */
package welfare.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import awardbinding.AwardItemBinding
import com.dalsalor.common.utils.adapter.CommonDiffCallback
import com.dalsalor.common.widget.RoundImageView
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.formatDecimal
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.widgets.text_view.GameNameTextView
import com.dalsalor.data_component.data.welfare.RebateWelfareDetailBean
import com.dalsalor.data_component.data.welfare.WelfareDetailAwardBean
import com.dalsalor.data_component.data.welfare.WelfareDetailContentBean
import com.dalsalor.data_component.data.welfare.WelfareDetailFooterBean
import com.dalsalor.data_component.data.welfare.WelfareDetailGameBean
import com.dalsalor.data_component.data.welfare.WelfareDetailTitleBean
import com.dalsalor.data_component.data.welfare.getReachedTitle
import com.dalsalor.welfare_component.ui.activites.rebate_info.widgets.BanScrollLinearLayoutManager
import com.dalsalor.zero.custom.indicator.ViewPager2Indicator
import com.growingio.android.sdk.autoburry.VdsAgent
import contentbinding.ContentItemBinding
import footerbinding.FooterItemBinding
import gamebinding.GameItemBinding
import itembinding.ThreeViewBinding
import app.welfare.model.WelfareDetailImageListBean
import titlebinding.TitleItemBinding
import viewholder.AwardImageViewHolder
import viewholder.AwardViewHolder
import viewholder.ContentViewHolder
import viewholder.FooterViewHolder
import viewholder.GameViewHolder
import viewholder.RebateViewHolder
import viewholder.TitleViewHolder
import androidx.viewbinding.ViewBindings

class WelfareDetailAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(CommonDiffCallback<Any>()) {

    /**
     * Most branches follow the same steps: inflate the layout, look up required ids in order, and
     * build the holder. If a view is missing, they throw NullPointerException naming that view's
     * resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType. FLAG_CONTENT, and any value not listed here, falls
        // through to the else branch and builds a ContentViewHolder.
        return when(viewType) {
            FLAG_GAME -> {
                // The unqualified R here is the imported common_component R. The game layout and
                // its ids therefore come from that module, while the other branches name
                // welfare_component resources in full.
                val view = inflater.inflate(R.layout.item_welfare_detail_game, parent, false)
                // id of the view being looked up, reported when it is missing
                var id = R.id.iv_game_icon
                val ivGameIcon = ViewBindings.findChildViewById<View>(view, id) as RoundImageView?
                if (ivGameIcon != null) {
                    id = R.id.tv_name
                    val tvName = ViewBindings.findChildViewById<View>(view, id) as GameNameTextView?
                    if (tvName != null) {
                        id = R.id.tv_quickly_tag
                        val tvQuicklyTag = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (tvQuicklyTag != null) {
                            id = R.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById<View>(view, id) as TextView?
                            if (tvTitle != null) {
                                // All four child views were found, so the holder is returned
                                // directly. The root must be a ConstraintLayout for the cast to
                                // succeed.
                                return GameViewHolder(
                                    GameItemBinding(
                                        view as ConstraintLayout,
                                        ivGameIcon,
                                        tvName,
                                        tvQuicklyTag,
                                        tvTitle
                                    )
                                )
                            }
                        }
                    }
                }
                // This line is reached only if one of the nested lookups returned null. `id` names
                // the view that was missing.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            FLAG_TITLE -> {
                val view = inflater.inflate(
                    com.dalsalor.welfare_component.R.layout.item_welfare_detail_title,
                    parent,
                    false
                )
                // The title row has a single required child view, so it is checked with one test
                // instead of a nested chain.
                val id = com.dalsalor.welfare_component.R.id.tv_title
                val tvTitle = ViewBindings.findChildViewById<View>(view, id) as TextView?
                if (tvTitle == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                }
                // Here the holder is the value of the when branch instead of an early return.
                TitleViewHolder(
                    TitleItemBinding(view as LinearLayout, tvTitle)
                )
            }
            FLAG_AWARD -> {
                val view = inflater.inflate(
                    com.dalsalor.welfare_component.R.layout.item_welfare_detail_award,
                    parent,
                    false
                )
                // The header layout, divider and decoration lookups below only check that those
                // views exist. None of them is stored in AwardItemBinding.
                var id = com.dalsalor.welfare_component.R.id.cl_award_list_header
                if (ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? != null) {
                    id = com.dalsalor.welfare_component.R.id.divider_award_list_header
                    if (ViewBindings.findChildViewById<View>(view, id) as FrameLayout? != null) {
                        id = com.dalsalor.welfare_component.R.id.fl_award_list_decoration
                        if (ViewBindings.findChildViewById<View>(view, id) as FrameLayout? != null) {
                            id = com.dalsalor.welfare_component.R.id.group_award_list
                            val groupAwardList = ViewBindings.findChildViewById<View>(view, id) as Group?
                            if (groupAwardList != null) {
                                id = com.dalsalor.welfare_component.R.id.rv_award_list
                                val rvAwardList = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                                if (rvAwardList != null) {
                                    id = com.dalsalor.welfare_component.R.id.tv_award_content
                                    val tvAwardContent = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                    if (tvAwardContent != null) {
                                        id = com.dalsalor.welfare_component.R.id.tv_award_list_header
                                        val tvAwardListHeader = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                        if (tvAwardListHeader != null) {
                                            id = com.dalsalor.welfare_component.R.id.tv_welfare_limit
                                            val tvWelfareLimit = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                            if (tvWelfareLimit != null) {
                                                // The bound views are the group, the nested list,
                                                // the content text, the list header and the limit
                                                // text. onBindViewHolder writes each of them.
                                                return AwardViewHolder(
                                                    AwardItemBinding(
                                                        view as ConstraintLayout,
                                                        groupAwardList,
                                                        rvAwardList,
                                                        tvAwardContent,
                                                        tvAwardListHeader,
                                                        tvWelfareLimit
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            FLAG_REBATE_AWARD -> {
                val view = inflater.inflate(
                    com.dalsalor.welfare_component.R.layout.item_rebate_welfare_detail,
                    parent,
                    false
                )
                // The ThreeViewBinding order matters: firstView is the RecyclerView, secondView
                // the ratio text and thirdView the threshold text. onBindViewHolder casts them
                // back in that same order.
                var id = com.dalsalor.welfare_component.R.id.rv_rebateAward
                val rvRebateAward = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                if (rvRebateAward != null) {
                    id = com.dalsalor.welfare_component.R.id.tv_ratio
                    val tvRatio = ViewBindings.findChildViewById<View>(view, id) as TextView?
                    if (tvRatio != null) {
                        id = com.dalsalor.welfare_component.R.id.tv_threshold
                        val tvThreshold = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (tvThreshold != null) {
                            return RebateViewHolder(
                                ThreeViewBinding(view as LinearLayout, rvRebateAward, tvRatio, tvThreshold)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // The footer looks up no child views. Its root must be a FrameLayout, and nothing is
            // written to it on bind.
            FLAG_FOOTER -> {
                val view = inflater.inflate(
                    com.dalsalor.welfare_component.R.layout.item_welfare_detail_footer,
                    parent,
                    false
                )
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                FooterViewHolder(
                    FooterItemBinding(view as FrameLayout)
                )
            }
            FLAG_IMAGE_LIST -> {
                val view = inflater.inflate(
                    com.dalsalor.welfare_component.R.layout.item_welfare_detail_image_list,
                    parent,
                    false
                )
                // In this ThreeViewBinding, thirdView is the ViewPager2Indicator. onBindViewHolder
                // casts thirdView back to that type to show or hide it.
                var id = com.dalsalor.welfare_component.R.id.tv_award_image_tips
                val tvAwardImageTips = ViewBindings.findChildViewById<View>(view, id) as TextView?
                if (tvAwardImageTips != null) {
                    id = com.dalsalor.welfare_component.R.id.view_pager_image
                    val viewPagerImage = ViewBindings.findChildViewById<View>(view, id) as ViewPager2?
                    if (viewPagerImage != null) {
                        id = com.dalsalor.welfare_component.R.id.view_pager_indicator
                        val viewPagerIndicator = ViewBindings.findChildViewById<View>(view, id) as ViewPager2Indicator?
                        if (viewPagerIndicator != null) {
                            return AwardImageViewHolder(
                                ThreeViewBinding(
                                    view as ConstraintLayout,
                                    tvAwardImageTips,
                                    viewPagerImage,
                                    viewPagerIndicator
                                )
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            else -> ContentViewHolder(
                ContentItemBinding.inflate(inflater,
                    parent
                )
            )
        }
    }

    /**
     * NO_POSITION (-1) defers to the base adapter, which returns 0. Because 0 is not a flag, such
     * a type would build a ContentViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == RecyclerView.NO_POSITION) {
            return super.getItemViewType(position)
        }
        // Types are chosen from the item's runtime class. An unlisted class gets FLAG_CONTENT, but
        // onBindViewHolder writes nothing to that row because it also requires a
        // WelfareDetailContentBean.
        return when (getItem(position)) {
            is WelfareDetailContentBean -> FLAG_CONTENT
            is WelfareDetailAwardBean -> FLAG_AWARD
            is WelfareDetailTitleBean -> FLAG_TITLE
            is WelfareDetailGameBean -> FLAG_GAME
            is RebateWelfareDetailBean -> FLAG_REBATE_AWARD
            is WelfareDetailFooterBean -> FLAG_FOOTER
            is WelfareDetailImageListBean -> FLAG_IMAGE_LIST
            else -> FLAG_CONTENT
        }
    }

    /**
     * Each branch requires both the holder class and the item class. A mismatched pair binds
     * nothing and leaves the holder's previous contents in place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = getItem(position)
        if (holder is GameViewHolder && entity is WelfareDetailGameBean) {
            val binding = holder.binding
            (binding.tvTitle as TextView).text = entity.title
            val tvQuicklyTag = binding.tvQuicklyTag as TextView
            // The quick tag is shown only when the quickly flag is true. GONE removes it from the
            // layout otherwise.
            val tagVisibility = if (entity.quickly) View.VISIBLE else View.GONE
            tvQuicklyTag.visibility = tagVisibility
            VdsAgent.onSetViewVisibility(tvQuicklyTag, tagVisibility)
            (binding.ivGameIcon as RoundImageView).loadImageWithOptions(entity.gameIcon)
            (binding.tvName as GameNameTextView).setGameName(entity.gameName)
        } else if (holder is TitleViewHolder && entity is WelfareDetailTitleBean) {
            (holder.binding.tvTitle as TextView).text = entity.title
        } else if (holder is ContentViewHolder && entity is WelfareDetailContentBean) {
            (holder.binding.tvContent as AppCompatTextView).text = entity.content
        } else if (holder is AwardViewHolder && entity is WelfareDetailAwardBean) {
            // Here the binding's fields are used without casts. The AwardItemBinding constructor
            // received concrete view types.
            val binding = holder.binding
            binding.tvWelfareLimit.text = entity.limit
            // An empty limit string hides the limit line. The content line below follows the same
            // rule.
            val limitVisibility = if (entity.limit.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvWelfareLimit.visibility = limitVisibility
            VdsAgent.onSetViewVisibility(binding.tvWelfareLimit, limitVisibility)
            binding.tvAwardContent.text = entity.awardContent
            val contentVisibility = if (entity.awardContent.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvAwardContent.visibility = contentVisibility
            VdsAgent.onSetViewVisibility(binding.tvAwardContent, contentVisibility)
            // An empty awardList hides the whole list block, header included, through its Group.
            if (entity.awardList.isNotEmpty()) {
                binding.groupAwardList.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(binding.groupAwardList, View.VISIBLE)
                // The header text prefers getReachedTitle for this activityType and payType, and
                // falls back to awardHeader when that returns an empty string.
                val reachedTitle = getReachedTitle(entity.activityType, entity.payType)
                binding.tvAwardListHeader.text = if (reachedTitle.isEmpty()) entity.awardHeader else reachedTitle
                // A new layout manager and a new WelfareAwardAdapter are installed on each bind. A
                // recycled row therefore starts from a fresh nested list instead of diffing
                // against the previous item's awards.
                binding.rvAwardList.layoutManager = BanScrollLinearLayoutManager(binding.root.context)
                // Passing the item's payType lets every nested row choose its own price-label
                // format.
                val awardAdapter = WelfareAwardAdapter(entity.payType)
                binding.rvAwardList.adapter = awardAdapter
                awardAdapter.submitList(entity.awardList)
            } else {
                binding.groupAwardList.visibility = View.GONE
                VdsAgent.onSetViewVisibility(binding.groupAwardList, View.GONE)
            }
        } else if (holder is AwardImageViewHolder && entity is WelfareDetailImageListBean) {
            // The image strings go to the holder's own adapter through submitList.
            val images = entity.images
            holder.adapter.submitList(images)
            val viewPagerIndicator = holder.binding.thirdView as ViewPager2Indicator
            // The indicator appears only for more than one image. For example, zero or one image
            // leaves it GONE, and two or more make it VISIBLE.
            val indicatorVisibility = if (images.size > 1) View.VISIBLE else View.GONE
            viewPagerIndicator.visibility = indicatorVisibility
            VdsAgent.onSetViewVisibility(viewPagerIndicator, indicatorVisibility)
        } else if (holder is RebateViewHolder && entity is RebateWelfareDetailBean) {
            entity.rebateRatio.formatDecimal(scale = 3)
            val binding = holder.binding
            (binding.secondView as TextView).text = if (entity.activityType == 4) {
                "兑换比例：每实付金额 1 元可兑换 " + entity.rebateRatio.formatDecimal(scale = 2) +
                    " 返利点 \n有效期说明：仅统计最近 " + entity.rebateValidDay +
                    " 天实付订单累计实付金额"
            } else {
                "兑换比例：每实付金额 1 元可兑换 " + entity.rebateRatio.formatDecimal(scale = 2) +
                    " 返利点\n有效期说明：可选择最近 " + entity.rebateValidDay +
                    " 天中任意一天作为充值时间统计返利点，选择后按当天实付金额统计返利点"
            }
            (binding.thirdView as TextView).text = entity.rebateThreshold()
            // A new RebateAwardAdapter is created for each bind and handed the item's
            // rebateAwardList. Nothing from a previously bound item carries over into the nested
            // list.
            val rebateAdapter = RebateAwardAdapter()
            (binding.firstView as RecyclerView).adapter = rebateAdapter
            rebateAdapter.submitList(entity.rebateAwardList)
        }
    }

    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them. Each must stay
     * distinct so that every item class maps to exactly one layout.
     */
    companion object {
        private const val FLAG_GAME = 1001
        private const val FLAG_TITLE = 1002
        private const val FLAG_CONTENT = 1003
        private const val FLAG_AWARD = 1004
        private const val FLAG_IMAGE_LIST = 1005
        private const val FLAG_FOOTER = 1006
        private const val FLAG_REBATE_AWARD = 1007
    }
}
