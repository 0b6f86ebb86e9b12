/*
 * Turns paged search results into RecyclerView rows of two kinds. Game rows show tags, discount,
 * trade count and a download button. Hot-word rows lay out the no-result area, recommendations and
 * hot words. getItemViewType reads the bean id to choose the kind, onCreateViewHolder inflates the
 * matching binding, and the full onBindViewHolder fills it in. The payload overload rebinds only
 * the download state on game rows. Both constructor callbacks go to the hot-word row: label taps
 * call onHotWordClick, and onApplyClick is handed to its holder.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.utils.diff.DownloadEntityDiffCallback
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.common_component.widgets.DownloadButtonStyle
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.SearchGameResultBean
import gamebinding.ItemSearchResultGameBinding
import gamebinding.ItemSearchResultSeparatorBinding

/**
 * The lambda matches two beans only when classifygameId and isRecommend both agree, so a game
 * listed both normally and as a recommendation does not match itself.
 */
class SearchResultAdapter(
    val onApplyClick: () -> Unit,
    val onHotWordClick: (String) -> Unit,
) : BasePagingAdapter<DownloadEntityOwner<SearchGameResultBean>, RecyclerView.ViewHolder>(
    diffCallback = DownloadEntityDiffCallback { oldBean, newBean ->
        oldBean.classifygameId == newBean.classifygameId && oldBean.isRecommend == newBean.isRecommend
    }
) {

    private companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_HOT_WORD = 1
        /**
         * A bean with this id marks the hot-word row instead of a game.
         */
        const val INVALID_ID = -102
    }

    override fun getItemViewType(position: Int): Int {
        // Null items, such as placeholders, take the superclass type; onCreateViewHolder inflates
        // the separator layout for every type other than TYPE_CONTENT.
        val item = getItem(position) ?: return super.getItemViewType(position)
        return if (item.bean.classifygameId == INVALID_ID) TYPE_HOT_WORD else TYPE_CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CONTENT) {
            val binding = ItemSearchResultGameBinding.inflate(inflater, parent, false)
            DownloadTaskViewHolder(binding)
        } else {
            val binding = ItemSearchResultSeparatorBinding.inflate(inflater, parent, false)
            HotWordViewHolder(binding, onHotWordClick, onApplyClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (holder) {
            is DownloadTaskViewHolder -> with(holder) {
                val bean = item.bean
                rootBinding.apply {
                    gameInfo.rightExtendLayout.visibility = View.VISIBLE
                    gameInfo.gameLogo.loadImage(bean.gameicon)
                    gameInfo.gameNameView.setGameName(bean.realGamename, bean.suffixGamename)
                    gameInfo.centreFirstText.apply {
                        visibility = if (bean.tagList.isNotEmpty()) View.VISIBLE else View.GONE
                        text = bean.tagList.joinToString()
                    }
                    gameInfo.centreSecondText.text = bean.openServerTimeStr
                    gameInfo.gameTabs.setLabelData(
                        bean.activityTagList,
                        labelEnable = GameTagVisibilityFilter,
                        labelName = GameTagNameSelector
                    )
                    // 折扣
                    downloadBinding.tvDiscount.apply {
                        // The discount shows only when isFractional holds. The value is scaled by
                        // ten, so a discount of 0.8 passes 8.0 to setNumberText.
                        visibility = if (bean.discount.isFractional()) View.VISIBLE else View.GONE
                        setNumberText(bean.discount * 10)
                    }
                    // 点击游戏
                    gameInfo.root.setOnClickListener(
                        SearchResultGameClickListener(gameInfo.root, gameInfo, bean)
                    )
                    // 交易
                    transactionGroup.visibility = if (bean.tradeNum > 0) View.VISIBLE else View.GONE
                    // With tradeNum 3 the text becomes 有3个角色在售卖. It is set even when tradeNum is 0
                    // and the group is hidden.
                    transactionText.text = buildString {
                        append("有", bean.tradeNum, "个角色在售卖")
                    }
                    iconContainer.setOnClickListener(SearchResultGameIconClickListener(iconContainer, holder, bean))
                    // 下载
                    downloadBinding.downloadButton.setOnCustomStyle(
                        DownloadButtonStyle()
                    )
                    bindDownload(item.entity)
                }
            }

            is HotWordViewHolder -> with(holder) {
                val bean = item.bean
                // Height of the not-found area: 110 dp when results exist, 124 dp when there are
                // none.
                val space = if (bean.hasSearchResult) 110.dpToPxInt() else 124.dpToPxInt()
                // 按是否有搜索结果调整无结果区域
                ConstraintSet().run {
                    // Cloning copies the layout's current constraints first, so only the not-found
                    // height changes when applyTo writes the set back.
                    clone(rootBinding.layoutContent)
                    constrainHeight(rootBinding.layoutSearchNotFound!!.notFoundLayout.id, space)
                    applyTo(rootBinding.layoutContent)
                }
                // Recommendations show only when there are no results and there are either
                // recommendations or hot words. For example, no results, no recommendation and one
                // hot word shows the group but hides its title.
                val showRecommend =
                    bean.hasSearchResult.not() && (bean.hasSearchRecommend || bean.searchHotWord.isNotEmpty())
                rootBinding.run {
                    groupRecommend.isVisible = showRecommend
                    tvSearchRecommendTitle.isVisible = showRecommend && bean.hasSearchRecommend
                    labelSearchHot.run {
                        setLabels(bean.searchHotWord)
                        // The data of each tapped label is converted to text and passed to
                        // onHotWordClick.
                        setOnLabelClickListener { _, data, _ -> onHotWordClick(data.toString()) }
                    }
                    layoutSearchNotFound!!.applyText.setOnClickListener(
                        DebouncedClickListener(layoutSearchNotFound!!.applyText, holder)
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position) ?: return
        // Non-empty payloads on a game row refresh only the download binding. Hot-word rows and
        // empty payloads go to the superclass, and null items return before either path.
        if (holder is DownloadTaskViewHolder && payloads.isNotEmpty()) {
            holder.bindDownload(item.entity)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
