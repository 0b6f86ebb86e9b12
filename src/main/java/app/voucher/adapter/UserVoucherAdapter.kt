/*
 * Binds UserVoucherBean items into voucher cards. onCreateViewHolder inflates item_user_voucher,
 * checks every required child by ID and wraps them in hand-built bindings inside a
 * UserVoucherViewHolder. onBindViewHolder then fills that holder's views from the item at each
 * position. Each card has two alternative detail panels, include_common and include_fun.
 * couponType picks which panel is shown, and each branch also sets the matching backgrounds. Long
 * detail and range texts are measured against the holder's contentWidth and held to one line, with
 * an extra group shown when they need more. Click listeners receive the holder and a numeric code,
 * and the main button's listener also receives the current item.
 */
package app.voucher.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.GameDownloadBinding
import app.databinding2.RebateWelfareAwardListBinding
import app.voucher.DispatchClickListener
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.getDrawableResource
import com.dalsalor.common_component.extension.spToPx
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.common_component.widgets.StageGradientView
import com.dalsalor.compat_component.mvp.ui.dialog.SwitchingClickListener
import com.dalsalor.data_component.data.UserVoucherBean
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.activities.user_voucher.UserVoucherViewModel
import com.growingio.android.sdk.autoburry.VdsAgent
import ui.observer.TextLineCounter
import user.binding.DownloadTaskState
import androidx.viewbinding.ViewBindings

/**
 * viewModel is only handed on to each new holder; the adapter reads nothing from it itself.
 */
class UserVoucherAdapter(val viewModel: UserVoucherViewModel) : ListAdapter<UserVoucherBean, RecyclerView.ViewHolder>(PredicateDiffCallback<UserVoucherBean>()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a UserVoucherViewHolder for every view
        // type.
        val voucherViewHolder = holder as UserVoucherViewHolder
        // If getItem yields null, binding stops here and the row keeps whatever an earlier bind
        // put in it.
        val voucherItem = getItem(position) ?: return
        val binding = voucherViewHolder.binding
        //面额
        if (voucherItem.reduceAmout > 0) {
            // For an amount above zero, a bold span sized with 16.spToPx() is applied to index 0
            // to 1 of the text that b_2.f returns for "¥" and reduceAmout, so only the first
            // character is styled.
            val imgSpan = TextAppearanceSpan(null, Typeface.BOLD, 16.spToPx().toInt(), null, null)
            val imgSpannable = SpannableStringBuilder(android.support.v4.media.b_2.f("¥", voucherItem.reduceAmout))
            imgSpannable.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.rechargeText.apply {
                text = imgSpannable
                // post queues requestLayout on the view's message queue, so it runs after this
                // bind returns rather than during it. The zero-amount branch does the same with
                // RelayoutRunnable.
                post(RelayoutTask(this))
            }
        } else {
            binding.rechargeText.apply {
                // A zero or negative reduceAmout shows the plain "unknown amount" text, with no
                // span.
                text = "未知金额"
                post(RelayoutRunnable(this))
            }
        }

        //图标
        val iconVisibility = if (voucherItem.appSourceType in 1..3) View.VISIBLE else View.GONE
        // appSourceType 1, 2 or 3 shows followIcon with one of three drawables. Any other value,
        // e.g. 0 or 4, hides the icon and clears its image with resource 0.
        binding.followIcon.visibility = iconVisibility
        VdsAgent.onSetViewVisibility(binding.followIcon, iconVisibility)
        when (voucherItem.appSourceType) {
            1 -> binding.followIcon.setImageResource(R.drawable.ic_user_voucher_list_vip)
            2 -> binding.followIcon.setImageResource(R.drawable.ic_user_voucher_list_active)
            3 -> binding.followIcon.setImageResource(R.drawable.ic_user_voucher_list_expert)
            else -> binding.followIcon.setImageResource(0)
        }

        //有没有可用条件
        binding.notGameText.text = if (voucherItem.isThreshold == 0) {
            "任意金额可用"
        } else {
            // This is only reached when isThreshold is nonzero. fullAmount 50 gives "满50元可用",
            // meaning usable once 50 yuan is spent. A fullAmount of 0 or less gives the
            // unknown-condition text. When isThreshold is 0, fullAmount is ignored.
            if (voucherItem.fullAmount > 0) {
                "满${voucherItem.fullAmount}元可用"
            } else {
                "未知条件"
            }
        }

        //使用时间
        binding.orderGameText.text = voucherItem.period.takeIf { it.isNotEmpty() } ?: "未知日期"

        //去使用按钮
        binding.followText.apply {
            // The label is the same for every coupon; only the background differs by branch. On
            // each bind, the button's click listener is replaced with one that carries this row's
            // voucherItem.
            text = "去使用"
        }

        val couponType = voucherItem.couponType
        val groupFollow = binding.followGroup
        // contentWidth is computed once per holder and not read from the laid-out views, so both
        // line measurements below use that fixed width.
        val itemMaxWidth = voucherViewHolder.contentWidth
        val firstBinding = voucherViewHolder.funBinding
        val otherBinding = voucherViewHolder.commonBinding

        // couponType 2 shows the include_common panel and hides include_fun. Every other value,
        // including 0 and 1, takes the else branch. Both branches set both panel visibilities and
        // both backgrounds, so a recycled holder that switches type shows the right panel.
        if (couponType == 2) {
            otherBinding.root.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(otherBinding.root, View.VISIBLE)
            firstBinding.rootView.visibility = View.GONE
            VdsAgent.onSetViewVisibility(firstBinding.rootView, View.GONE)
            groupFollow.background = getDrawableResource(R.drawable.background_user_voucher_item)
            binding.followText.background = getDrawableResource(R.drawable.selector_theme_round)
            // Fixed tip: only usable inside games.
            otherBinding.tvUseTip1.text = "仅限游戏内使用"

            otherBinding.tvUseTip2.apply {
                // The text is set even when it is hidden, so a recycled row never keeps an earlier
                // row's rechargeExplain.
                val tipVisibility = if (voucherItem.rechargeExplain.isNotEmpty()) View.VISIBLE else View.GONE
                visibility = tipVisibility
                VdsAgent.onSetViewVisibility(this, tipVisibility)
                text = voucherItem.rechargeExplain
            }

            //金额使用提示
            otherBinding.tvMessage.text = "若使用后支付金额为0（如满6减6），不消耗首充资格"

            //大文本拼接提示
            val detailText = voucherItem.couponDetails.takeIf { it.isNotEmpty() } ?: "未知内容"
            // Empty couponDetails shows the unknown-content text instead.
            otherBinding.tvAccTip.text = detailText
            // Measures couponDetails at contentWidth with tvAccTip. A result above 1, e.g. 3,
            // shows groupAccTip while tvAccTip is still held to one line by maxLines. A result of
            // 0 or 1 hides the group.
            val lineCount =
                TextLineCounter.measureLineCount(itemMaxWidth, otherBinding.tvAccTip, voucherItem.couponDetails)
            val accTipVisibility = if (lineCount > 1) View.VISIBLE else View.GONE
            otherBinding.groupAccTip.visibility = accTipVisibility
            VdsAgent.onSetViewVisibility(otherBinding.groupAccTip, accTipVisibility)
            otherBinding.tvAccTip.maxLines = 1

            // The gradient strip gets DispatchClickListener with code 10 and the holder, not the
            // item. This listener is only set in this branch, so it stays on that view after a
            // later bind hides the panel.
            otherBinding.stageGradient.setOnClickListener(DispatchClickListener(10, voucherViewHolder))

        } else {
            // Any non-2 coupon shows the include_fun panel and hides include_common, then applies
            // the fun backgrounds.
            otherBinding.root.visibility = View.GONE
            VdsAgent.onSetViewVisibility(otherBinding.root, View.GONE)
            firstBinding.rootView.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(firstBinding.rootView, View.VISIBLE)
            groupFollow.background =
                getDrawableResource(R.drawable.background_user_voucher_item_fun)
            binding.followText.background = getDrawableResource(R.drawable.shape_white_round_50)


            // Unlike the common branch, empty couponDetails gets no fallback text; tvAwardName is
            // hidden instead.
            val detailText = voucherItem.couponDetails
            firstBinding.tvAwardName.apply {
                text = detailText
                val nameVisibility = if (voucherItem.couponDetails.isNotEmpty()) View.VISIBLE else View.GONE
                visibility = nameVisibility
                VdsAgent.onSetViewVisibility(this, nameVisibility)
            }

            // The text is the prefix "适用范围提示：" (applicable range hint) followed by useRange, and
            // only the appended part is coloured. The prefix is 7 characters, so colorIndex is 7,
            // and a 5-character useRange gets the span 7 to 12.
            val spannableString = SpannableStringBuilder("适用范围提示：")
            val colorIndex = spannableString.length
            spannableString.append(voucherItem.useRange)
            spannableString.setSpan(
                ForegroundColorSpan(getColorResource(R.color.color_e79d15)),
                colorIndex,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The count is taken on the plain string, prefix included, measured with tvAwardCount
            // at contentWidth. More than one line shows firstBinding.layout, and maxLines then
            // keeps tvAwardCount itself to one line.
            val lineCount = TextLineCounter.measureLineCount(
                itemMaxWidth,
                firstBinding.tvAwardCount,
                spannableString.toString()
            )
            firstBinding.tvAwardCount.apply {
                text = spannableString
                // Visibility follows useRange alone. An empty range hides the line even though the
                // prefix was still measured.
                val rangeVisibility = if (voucherItem.useRange.isNotEmpty()) View.VISIBLE else View.GONE
                visibility = rangeVisibility
                VdsAgent.onSetViewVisibility(this, rangeVisibility)
            }
            val accTipVisibility = if (lineCount > 1) View.VISIBLE else View.GONE
            firstBinding.layout.visibility = accTipVisibility
            VdsAgent.onSetViewVisibility(firstBinding.layout, accTipVisibility)
            firstBinding.tvAwardCount.maxLines = 1

            // tvAwardPoint clicks go to SwitchingClickListener with code 14 and the holder; the
            // item is not passed.
            firstBinding.tvAwardPoint.setOnClickListener(SwitchingClickListener(14, voucherViewHolder))
        }

        //操作按钮
        binding.followText.setOnClickListener(ViewClickDispatcher(voucherViewHolder, 15, voucherItem))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row inflates item_user_voucher. The inflated root must be
        // a CardView, or the cast where the final binding is built throws.
        val view = android.support.v4.media.c_2.g(parent, "parent").inflate(R.layout.item_user_voucher, parent, false)

        // Reports the first required view that the inflated layout lacks
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // A missing ID throws the NullPointerException from missingView, which names the resource.
        // A view of another class fails the as-cast with ClassCastException, since "as T?" accepts
        // only null or a T.
        val backgroundGroup = ViewBindings.findChildViewById<View>(view, R.id.cl_background_group) as ConstraintLayout?
            ?: throw missingView(view, R.id.cl_background_group)
        ViewBindings.findChildViewById<View>(view, R.id.fl_group) as FrameLayout?
            ?: throw missingView(view, R.id.fl_group)
        // Views under include_common are searched from that root. The same IDs looked up again
        // under include_fun therefore resolve to separate views.
        val includeCommon = ViewBindings.findChildViewById<View>(view, R.id.include_common)
            ?: throw missingView(view, R.id.include_common)
        val commonGroupAccTip = ViewBindings.findChildViewById<View>(includeCommon, R.id.group_acc_tip) as Group?
            ?: throw missingView(includeCommon, R.id.group_acc_tip)
        ViewBindings.findChildViewById<View>(includeCommon, R.id.iv_more) as ImageView?
            ?: throw missingView(includeCommon, R.id.iv_more)
        val commonStageGradient = ViewBindings.findChildViewById<View>(includeCommon, R.id.stage_gradient) as StageGradientView?
            ?: throw missingView(includeCommon, R.id.stage_gradient)
        val commonAccTip = ViewBindings.findChildViewById<View>(includeCommon, R.id.tv_acc_tip) as TextView?
            ?: throw missingView(includeCommon, R.id.tv_acc_tip)
        val commonMessage = ViewBindings.findChildViewById<View>(includeCommon, R.id.tv_message) as TextView?
            ?: throw missingView(includeCommon, R.id.tv_message)
        val commonUseTip1 = ViewBindings.findChildViewById<View>(includeCommon, R.id.tv_use_tip1) as TextView?
            ?: throw missingView(includeCommon, R.id.tv_use_tip1)
        val commonUseTip2 = ViewBindings.findChildViewById<View>(includeCommon, R.id.tv_use_tip2) as TextView?
            ?: throw missingView(includeCommon, R.id.tv_use_tip2)
        // Takes the include_common root, cast to ConstraintLayout, plus its six kept child views
        // in this order.
        val commonBinding = DownloadTaskState(
            includeCommon as ConstraintLayout,
            commonGroupAccTip,
            commonStageGradient,
            commonAccTip,
            commonMessage,
            commonUseTip1,
            commonUseTip2
        )

        // The fun panel repeats group_acc_tip, iv_more, stage_gradient and tv_message, and has
        // tv_voucher_name in place of the two use tips.
        val includeFun = ViewBindings.findChildViewById<View>(view, R.id.include_fun)
            ?: throw missingView(view, R.id.include_fun)
        val funGroupAccTip = ViewBindings.findChildViewById<View>(includeFun, R.id.group_acc_tip) as Group?
            ?: throw missingView(includeFun, R.id.group_acc_tip)
        val funMore = ViewBindings.findChildViewById<View>(includeFun, R.id.iv_more) as ImageView?
            ?: throw missingView(includeFun, R.id.iv_more)
        val funStageGradient = ViewBindings.findChildViewById<View>(includeFun, R.id.stage_gradient) as StageGradientView?
            ?: throw missingView(includeFun, R.id.stage_gradient)
        val funMessage = ViewBindings.findChildViewById<View>(includeFun, R.id.tv_message) as TextView?
            ?: throw missingView(includeFun, R.id.tv_message)
        val funVoucherName = ViewBindings.findChildViewById<View>(includeFun, R.id.tv_voucher_name) as TextView?
            ?: throw missingView(includeFun, R.id.tv_voucher_name)
        val funBinding = RebateWelfareAwardListBinding(
            includeFun as ConstraintLayout,
            funGroupAccTip,
            funMore,
            funStageGradient,
            funMessage,
            funVoucherName
        )

        // These remaining views sit directly in the card, outside both included panels.
        val cornerImage = ViewBindings.findChildViewById<View>(view, R.id.iv_corner) as ImageView?
            ?: throw missingView(view, R.id.iv_corner)
        val buttonText = ViewBindings.findChildViewById<View>(view, R.id.tv_btn) as TextView?
            ?: throw missingView(view, R.id.tv_btn)
        val conditionsText = ViewBindings.findChildViewById<View>(view, R.id.tv_conditions) as TextView?
            ?: throw missingView(view, R.id.tv_conditions)
        val moneyText = ViewBindings.findChildViewById<View>(view, R.id.tv_money) as AppCompatTextView?
            ?: throw missingView(view, R.id.tv_money)
        val timeText = ViewBindings.findChildViewById<View>(view, R.id.tv_time) as TextView?
            ?: throw missingView(view, R.id.tv_time)
        val lineGroup = ViewBindings.findChildViewById<View>(view, R.id.view_line_group)
            ?: throw missingView(view, R.id.view_line_group)

        // Casting the root to CardView throws ClassCastException if the layout's root is any other
        // class.
        val binding = GameDownloadBinding(
            view as CardView,
            backgroundGroup,
            commonBinding,
            funBinding,
            cornerImage,
            buttonText,
            conditionsText,
            moneyText,
            timeText,
            lineGroup
        )
        // Every holder shares the adapter's single viewModel.
        return UserVoucherViewHolder(binding, viewModel)
    }
}
