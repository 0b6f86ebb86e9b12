/*
 * Looks up the game-info views inside the included layout on first use and fills them from a
 * GameDetailBean. gameInfoBinding is built lazily from layoutGameInfo.root. bindData and
 * updateDrawColor both read it, so whichever runs first triggers the lookup and any missing-view
 * exception. bindData sets the cover, name, discount and label tags. It also builds the mixed
 * classify-tag list and hands it to classifyTagAdapter. spacingDecoration and the adapter are only
 * held as properties here.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import app.binding2.GameDetailBinding
import binding.GameInfoBinding
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.adapter.GameClassifyTagAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import android.widget.FrameLayout
import android.widget.ImageView
import com.dalsalor.common_component.widgets.LabelsView
import com.dalsalor.common_component.widgets.StageGradientView
import com.dalsalor.common_component.widgets.text_view.GameDiscountView
import com.dalsalor.common_component.widgets.text_view.GameNameTextView
import androidx.viewbinding.ViewBindings

/**
 * 游戏信息绑定
 */
class GameDetailInfoBindingHelper(dataBinding: GameDetailBinding) {
    /**
     * The search is limited to layoutGameInfo.root, not the whole page. Kotlin's lazy caches only
     * a value that was returned, so if a view is missing, every later access runs the lookup again
     * and throws again.
     */
    val gameInfoBinding: GameInfoBinding by lazy {
        val rootView = dataBinding.layoutGameInfo.root
        // Every required child view is looked up in order; the id of the first missing one is reported
        var id = R.id.divider_game_info
        // divider_game_info and iv_discount must be present, but they are not passed to
        // GameInfoBinding.
        if ((ViewBindings.findChildViewById<android.view.View>(rootView, id) as FrameLayout?) != null) {
            id = R.id.gradient_game_classify_tag
            val gradientGameClassifyTag = ViewBindings.findChildViewById<android.view.View>(rootView, id) as StageGradientView?
            if (gradientGameClassifyTag != null) {
                id = R.id.group_discount
                val groupDiscount = ViewBindings.findChildViewById<android.view.View>(rootView, id) as Group?
                if (groupDiscount != null) {
                    id = R.id.iv_discount
                    if ((ViewBindings.findChildViewById<android.view.View>(rootView, id) as ImageView?) != null) {
                        id = R.id.iv_game_cover
                        val ivGameCover = ViewBindings.findChildViewById<android.view.View>(rootView, id) as AppCompatImageView?
                        if (ivGameCover != null) {
                            id = R.id.label_tags
                            val labelTags = ViewBindings.findChildViewById<android.view.View>(rootView, id) as LabelsView?
                            if (labelTags != null) {
                                id = R.id.rv_game_classify_tag
                                val rvGameClassifyTag = ViewBindings.findChildViewById<android.view.View>(rootView, id) as RecyclerView?
                                if (rvGameClassifyTag != null) {
                                    id = R.id.tv_discount
                                    val tvDiscount = ViewBindings.findChildViewById<android.view.View>(rootView, id) as GameDiscountView?
                                    if (tvDiscount != null) {
                                        id = R.id.tv_game_name
                                        val tvGameName = ViewBindings.findChildViewById<android.view.View>(rootView, id) as GameNameTextView?
                                        if (tvGameName != null) {
                                            // Seven views are passed to GameInfoBinding, in the
                                            // order its constructor takes them.
                                            return@lazy GameInfoBinding(
                                                gradientGameClassifyTag,
                                                groupDiscount,
                                                ivGameCover,
                                                labelTags,
                                                rvGameClassifyTag,
                                                tvDiscount,
                                                tvGameName
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the failing id for the
        // message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The three spacings are dp converted to pixels for the current screen density; the list is
     * horizontal (orientation 0).
     */
    val spacingDecoration = SpacingItemDecoration(
        dpToPxInt(8),
        dpToPxInt(16),
        dpToPxInt(41),
        orientation = 0
    )

    /**
     * This adapter is created on first access, independently of the view lookup. bindData is the
     * only code here that feeds it.
     */
    internal val classifyTagAdapter by lazy { GameClassifyTagAdapter() }

    /** The discount number takes the banner's color. */
    fun updateDrawColor(color: Int) {
        // If bindData has not run yet, this line performs the view lookup. A missing view then
        // throws from here.
        gameInfoBinding.tvDiscount.setNumberColor(color)
    }

    fun bindData(bean: GameDetailBean) {
        // The fields are written straight from the bean, with no null or empty checks in this
        // method.
        gameInfoBinding.ivGameCover.loadImage(bean.gameicon)
        gameInfoBinding.tvGameName.setGameNameAndSuffix(bean.realGamename, bean.suffixGamename)
        // The value passed is ten times bean.discount, so 0.85 becomes 8.5.
        gameInfoBinding.tvDiscount.setNumberText(bean.discount * 10)
        // The whole discount group shows only when isFractional returns true for the raw discount.
        // Otherwise every view in the group is hidden.
        gameInfoBinding.groupDiscount.isVisible = bean.discount.isFractional()

        // A label counts as enabled only when its type is 1, and its text comes from btTag.
        gameInfoBinding.labelTags.setLabelData(bean.btTagInfoList, labelEnable = {item, _ -> item.type == 1}, labelName = {it.btTag})

        // The list is typed Any because it mixes the ranking object with plain tags. The ranking,
        // when present, always comes first. For example, a ranking plus two tags gives three
        // items, with the ranking at index 0.
        val classifyTags = ArrayList<Any>()
        if (bean.rankingVo != null) {
            classifyTags.add(bean.rankingVo!!)
        }
        classifyTags.addAll(bean.tag)

        // The gradient and the list share one visibility rule, so both disappear together when
        // there is no ranking and no tag.
        gameInfoBinding.gradientGameClassifyTag.isVisible = classifyTags.isNotEmpty()
        gameInfoBinding.rvGameClassifyTag.isVisible = classifyTags.isNotEmpty()

        // An empty list is still submitted here, which clears any items left from an earlier bind.
        classifyTagAdapter.submitList(classifyTags)
    }
}
