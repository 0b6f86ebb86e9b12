/*
 * Binds one installed-game card holding two nested lists, welfare entries and gift packages, each
 * capped at three rows until expanded. bindGiftSection and bindWelfareSection submit the visible
 * slice and set the footer arrow, label and click listener from the owner's expanded flags.
 * updateGiftState and updateWelfareState show or hide each section's header, list and footer from
 * the full list size. Several view-binding classes are bound lazily over the same root, and
 * receiveGift is passed on to the gift adapter.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.data_component.bean.UserInstalledBeanOwner
import com.dalsalor.data_component.data.GameGiftBean
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.user_component.R
import com.growingio.android.sdk.autoburry.VdsAgent
import user.binding.GameCardBinding
import user.binding.GiftFooterBinding
import user.binding.GiftHeaderBinding
import user.binding.WelfareBaseBinding
import user.binding.WelfareFooterBinding
import user.binding.WelfareHeaderBinding
import androidx.core.content.ContextCompat

class GameInstalledViewHolder(
    val binding: WelfareBaseBinding,
    val onWelfareExpandChanged: (Int, Boolean) -> Unit,
    val onGiftExpandChanged: (Int, Boolean) -> Unit,
    val openH5Game: (UserInstalledGameBean) -> Unit,
    val onGameUninstall: (UserInstalledGameBean) -> Unit,
    val onGameRemove: (UserInstalledGameBean) -> Unit,
    val receiveGift: (GameGiftBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lazy, so each binding class searches the shared card root for its views only on first use.
     */
    val gameBinding by lazy { GameCardBinding.bind(binding.root) }

    /**
     * 福利分组
     */
    val welfareHeaderBinding by lazy { WelfareHeaderBinding.bind(binding.root) }
    val welfareFooterBinding by lazy { WelfareFooterBinding.bind(binding.root) }

    /**
     * 礼包分组
     */
    val giftHeaderBinding by lazy { GiftHeaderBinding.bind(binding.root) }
    private val giftFooterBinding by lazy { GiftFooterBinding.bind(binding.root) }

    val welfareAdapter = GameWelfareAdapter()
    val giftAdapter = GameGiftAdapter(receiveGift)

    /**
     * Item animations are off for both nested lists, so switching between the three-row and full
     * slices redraws without animating rows.
     */
    init {
        binding.welfareList.apply {
            layoutManager = createVerticalLayoutManager()
            adapter = welfareAdapter
            itemAnimator = null
        }
        binding.giftList.apply {
            layoutManager = createVerticalLayoutManager()
            adapter = giftAdapter
            itemAnimator = null
        }
    }

    fun bindGiftSection(bean: UserInstalledBeanOwner) {
        // Expanded shows every gift, collapsed at most three: with five gifts, collapsed gives 3
        // rows and expanded gives 5; a null list gives size 0.
        val maxSize = if (bean.giftExpanded) bean.bean.mineGameGiftListVo?.mineGameGiftVoList?.size ?: 0 else 3
        // If the gift list is null the whole chain is null, and submitting null empties the
        // adapter; each shown gift is copied with this game's id and name.
        giftAdapter.submitList(bean.bean.mineGameGiftListVo?.mineGameGiftVoList?.take(maxSize)?.map {
            it.copy(localGameId = bean.bean.classifygameId, localGameName = bean.bean.realGamename) })
        // When expanded, the arrow turns to 270 degrees with label 收起礼包 (collapse gifts); when
        // collapsed, it turns to 90 degrees with 更多礼包 (more gifts).
        giftFooterBinding.ivGiftFooterArrow.rotation = if (bean.giftExpanded) 270f else 90f
        giftFooterBinding.tvGiftFooterTitle.text = if (bean.giftExpanded) "收起礼包" else "更多礼包"
        // The footer listener is replaced on each bind so a click reports the bean currently bound
        // to this recycled holder.
        giftFooterBinding.layoutGiftFooter.setOnClickListener(ViewClickDispatcher(this, 19, bean))
    }

    fun bindWelfareSection(bean: UserInstalledBeanOwner) {
        if (bean.welfareExpanded){
            welfareAdapter.submitList(bean.bean.gameWelfareVoList)
        } else {
            welfareAdapter.submitList(bean.bean.gameWelfareVoList.take(3))
        }
        welfareFooterBinding.arrowIcon.rotation = if (bean.welfareExpanded) 270f else 90f
        welfareFooterBinding.title.text = if (bean.welfareExpanded) "收起福利" else "更多福利"
        welfareFooterBinding.container.setOnClickListener(LoadMoreClickListener(this, 17, bean))
    }

    fun updateGiftState(availableCount: Int, list: List<GameGiftBean>) {
        val hasGift = list.isNotEmpty()
        // The footer appears only when entries exceed the three-row cap: four entries show it,
        // three hide it.
        val canExpand = list.size > 3
        giftHeaderBinding.groupGiftHeader.isVisible = hasGift
        // Each visibility change is reported to VdsAgent right after it is made, passing the
        // view's resulting visibility.
        VdsAgent.onSetViewVisibility(giftHeaderBinding.groupGiftHeader, giftHeaderBinding.groupGiftHeader.visibility)
        binding.giftList.isVisible = hasGift
        VdsAgent.onSetViewVisibility(binding.giftList, binding.giftList.visibility)
        giftFooterBinding.groupGiftFooter.isVisible = canExpand
        VdsAgent.onSetViewVisibility(giftFooterBinding.groupGiftFooter, giftFooterBinding.groupGiftFooter.visibility)

        if (!hasGift) return

        if (availableCount > 0){
            val color = ContextCompat.getColor(binding.root.context, R.color.color_fb5449)
            val content = "（${availableCount}个待领取）"
            val builder = SpannableStringBuilder(content).apply{
                // Only the number is coloured: for 12 the content is （12个待领取）, indexOf finds it at
                // 1 and the span covers indices 1 to 3.
                setSpan(ForegroundColorSpan(color), content.indexOf(availableCount.toString()), content.indexOf(availableCount.toString()) + availableCount.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            giftHeaderBinding.tvGiftAvailable.text = builder
        } else {
            // Clearing the text matters because a recycled holder may still show a previous game's
            // count.
            giftHeaderBinding.tvGiftAvailable.text = ""
        }
    }

    fun updateWelfareState(list: List<UserInstalledGameBean.GameWelfareVo>, isExpanded: Boolean) {
        val hasWelfare = list.isNotEmpty()
        val canExpand = list.size > 3
        welfareHeaderBinding.group.isVisible = hasWelfare
        VdsAgent.onSetViewVisibility(welfareHeaderBinding.group, welfareHeaderBinding.group.visibility)
        binding.welfareList.isVisible = hasWelfare
        VdsAgent.onSetViewVisibility(binding.welfareList, binding.welfareList.visibility)
        welfareFooterBinding.group.isVisible = canExpand
        VdsAgent.onSetViewVisibility(welfareFooterBinding.group, welfareFooterBinding.group.visibility)

        if (!hasWelfare) return

        // A 54dp footer is used only when the list can expand and is expanded; every other case
        // gets 42dp, converted to pixels.
        val footerSize = if (canExpand && isExpanded) {
            54.dpToPxInt()
        } else {
            42.dpToPxInt()
        }
        // 通过约束集调整福利底部栏
        ConstraintSet().apply {
            // Cloning first copies the layout's current constraints, so applyTo changes only the
            // footer height and leaves the rest as laid out.
            clone(binding.rootLayout)
            constrainHeight(welfareFooterBinding.container.id, footerSize)
            applyTo(binding.rootLayout)
        }
    }

}
