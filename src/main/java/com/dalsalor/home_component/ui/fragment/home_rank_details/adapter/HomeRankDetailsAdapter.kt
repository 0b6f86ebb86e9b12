/*
 * Pages ranked game entries into rank rows, where each entry pairs a rank detail bean with a
 * download task, and two entries count as the same item when their classifygameId matches.
 * onCreateViewHolder inflates the row layout and looks up each required child in turn. It builds
 * the row binding, or fails naming the first view it could not find. A full bind fills the game
 * header, discount badge, row click, rank badge and download button. A bind that carries payloads
 * refreshes only the download state, so progress updates leave the rest of the row alone.
 */
package com.dalsalor.home_component.ui.fragment.home_rank_details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GameCentreHeaderBinding
import app.databinding2.RebateAwardTitleBinding
import com.dalsalor.buff.app.view.download.DownloadProgressButton
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.common_component.extension.getDrawableResource
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.utils.diff.DownloadEntityDiffCallback
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.common_component.widgets.DownloadButtonStyle
import com.dalsalor.common_component.widgets.text_view.GameDiscountView
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.HomeRankDetailsBean
import com.dalsalor.home_component.R
import app.sdk.ConfigLoader
import androidx.viewbinding.ViewBindings

class HomeRankDetailsAdapter : BasePagingAdapter<DownloadEntityOwner<HomeRankDetailsBean>, RecyclerView.ViewHolder>(
    diffCallback = DownloadEntityDiffCallback<HomeRankDetailsBean>{ newItem, oldItem ->
        newItem.classifygameId == oldItem.classifygameId
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_rank, parent, false)
        // 逐个查找必需的子控件，缺失时抛出异常
        var id = R.id.fl_game_bg
        val gameBg = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
        if (gameBg != null) {
            id = R.id.include_game_info
            val gameInfoView = ViewBindings.findChildViewById<View>(view, id) as View?
            if (gameInfoView != null) {
                // The included header is bound from its own root, so its children are resolved
                // inside the include.
                val gameInfo = GameCentreHeaderBinding.bind(gameInfoView)
                id = R.id.iv_game_sort_num
                val sortNumIcon = ViewBindings.findChildViewById<View>(view, id) as ImageView?
                if (sortNumIcon != null) {
                    id = R.id.space_start
                    val space = ViewBindings.findChildViewById<View>(view, id) as Space?
                    if (space != null) {
                        id = R.id.tv_game_sort_num
                        val sortNumText = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (sortNumText != null) {
                            return HomeRankAdapter(
                                RebateAwardTitleBinding(
                                    view as ConstraintLayout,
                                    gameBg,
                                    gameInfo,
                                    sortNumIcon,
                                    space,
                                    sortNumText
                                )
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id then holds the id last tried, so if the Space is
        // absent the message names R.id.space_start.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder above as a HomeRankAdapter, so this cast
        // matches what this adapter creates.
        val homeRankAdapter = holder as HomeRankAdapter
        // A null item returns early and leaves the holder showing whatever it was last bound with.
        val item = getItem(position) ?: return
        val rankDetail = item.bean

        val binding = homeRankAdapter.gameBinding
        binding.gameLogo.loadImage(rankDetail.gameicon)
        binding.gameNameView.setGameName(rankDetail.realGamename,rankDetail.suffixGamename)

        binding.centreFirstText.apply {
            // Only the first tag is shown; with an empty list the view is hidden and getOrNull
            // sets null text instead of throwing.
            visibility = if(rankDetail.tagList.isNotEmpty()) View.VISIBLE else View.GONE
            text = rankDetail.tagList.getOrNull(0)
        }
        binding.centreSecondText.apply {
            // Hidden when the open-server time string is empty.
            visibility = if(rankDetail.openServerTimeStr.isNotEmpty()) View.VISIBLE else View.GONE
            text = rankDetail.openServerTimeStr
        }
        binding.gameTabs.setLabelData(rankDetail.activityTagList) {
            it.activityTagName
        }

        // Set visible on every bind because the discount and download views were inflated into
        // this layout.
        binding.rightExtendLayout.visibility = View.VISIBLE

        val rankData = rankDetail
        // The badge shows only when isFractional holds for discount; the displayed number is
        // discount times 10, so 0.8 is set as 8.0.
        homeRankAdapter.actionBinding.tvDiscount.visibility =
            if (rankData.discount.isFractional()) View.VISIBLE else View.GONE
        (homeRankAdapter.actionBinding.tvDiscount as GameDiscountView).setNumberText(rankData.discount.times(10f))
        // The whole row dispatches its click with this holder, the code 13 and the bean.
        homeRankAdapter.binding.rootView.setOnClickListener(
            ViewClickDispatcher(
                homeRankAdapter,
                13,
                rankData
            )
        )

        // 加载榜单排名
        val position = item.bean.localPosition
        val circleBackground = getDrawableResource(R.drawable.shape_round_16_white)
        // The badge is driven by the bean's localPosition rather than the adapter position, so the
        // shown rank follows the data even when rows shift.
        ConfigLoader.bindRankPosition(
            localPosition = position,
            gameSortNumBg = homeRankAdapter.binding.imageView8,
            gameSortNumIcon = homeRankAdapter.binding.imageView7,
            gameSortNum = homeRankAdapter.binding.textView11,
            circleBackground = circleBackground
        )

        (homeRankAdapter.actionBinding.downloadButton as DownloadProgressButton).apply {
            // The style is set before bindDownloadEntity applies the download status below.
            setOnCustomStyle(DownloadButtonStyle())
        }


        /**
         * 绑定下载数据
         */
        homeRankAdapter.bindDownloadEntity(item.entity)

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val homeRankAdapter = holder as HomeRankAdapter
        // The null check runs before payloads are checked, so a missing item skips even a
        // download-only update.
        val item = getItem(position) ?: return
        // The payload contents are never inspected; any non-empty list rebinds only the download
        // button.
        if(payloads.isNotEmpty()) {
            /**
             * 绑定下载数据
             */
            homeRankAdapter.bindDownloadEntity(item.entity)
        }else{
            // RecyclerView.Adapter's default for this overload calls the two-argument bind, which
            // redraws the full row.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

}
