/*
 * Shows followed games in a paged RecyclerView with a header row, game rows and a footer row.
 * getItemViewType turns the -101 and -102 marker ids into types 0 and 2 and every other item into
 * type 1. onCreateViewHolder inflates the matching holder, and its else branch serves type 1.
 * onBindViewHolder fills only game rows, so header and footer holders are left unbound.
 */
package com.dalsalor.user_component.ui.fragment.user_game_followed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.data_component.data.GameFollowBean
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.fragment.user_game_reserved.adapter.GameFooterViewHolder
import com.dalsalor.user_component.ui.fragment.user_game_reserved.adapter.GameHeaderViewHolder

/**
 * Items match when classifygameId is equal, so the fixed header and footer ids keep those rows
 * stable across new paging data.
 */
class UserGameFollowedAdapter : BasePagingAdapter<GameFollowBean, RecyclerView.ViewHolder>(
    itemsTheSame = { classifygameId == it.classifygameId }
) {

    // A null item (an unloaded placeholder) falls to type 1 and gets a game row holder.
    override fun getItemViewType(position: Int): Int {
        // -101 为头部占位，-102 为尾部占位
        return when (getItem(position)?.classifygameId) {
            -101 -> 0
            -102 -> 2
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserGameFollowedViewHolder -> {
                when (val item = getItem(position)) {
                    // A placeholder has no data yet, so the row is left unbound.
                    null -> return
                    else -> holder.binding.apply {

                        root.run {// 最外层
                            // Set on every bind: a white background, 16 on the left and right, and
                            // 0 on top and bottom.
                            setBackgroundColor(getColorResource(R.color.white))
                            setPadding(
                                16.dpToPxInt(),
                                0,
                                16.dpToPxInt(),
                                0
                            )
                        }

                        holder.myDisCount.apply {
                            gameDis.run { // 折扣
                                // The shown value is discount times ten, e.g. 0.75 gives 7.5.
                                setNumberText(item.discount * 10)
                                visibility =
                                    if (item.discount.isFractional()) View.VISIBLE else View.GONE
                            }
                        }


                        // Uses the same isFractional test as gameDis, so the extension area that
                        // holds the discount layout shows and hides together with it.
                        rightExtendLayout.visibility =
                            if (item.discount.isFractional()) View.VISIBLE else View.GONE

                        gameLogo.loadImage(item.gameicon)

                        gameNameView.run { // 游戏名
                            val gameName = item.realGamename
                            setGameName(gameName)
                            setGameSuffix(item.suffixGamename)
                        }

                        centreFirstText.run {
                            // getOrNull keeps an empty tag list from throwing, and the view is
                            // then hidden.
                            val firstTag = item.tagList.getOrNull(0)
                            text = firstTag
                            visibility = if (item.tagList.isEmpty()) View.GONE else View.VISIBLE
                        }

                        centreSecondText.run {
                            text = item.openServerTimeStr
                        }

                        gameTabs.run { // 活动标签
                            // The labels come from activityTagList, and each one is shown by its
                            // activityTagName.
                            setLabelData(item.activityTagList) {
                                it.activityTagName
                            }
                        }

                        // Set again on each bind so a recycled row passes its current item to
                        // ClickHandler.
                        root.setOnClickListener(
                            ClickHandler(
                                holder,
                                18,
                                item
                            )
                        )
                    }
                }
            }

            else -> return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 0 and 2 come from the marker ids. Any other type, including 1, gets a game row
        // built from common_component's item_game_info_layout.
        return when (viewType) {
            0 -> GameHeaderViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_rv_user_game_header_layout,
                    parent,
                    false
                )
            )
            2 -> GameFooterViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_rv_user_game_footer_layout,
                    parent,
                    false
                )
            )
            else -> UserGameFollowedViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    com.dalsalor.common_component.R.layout.item_game_info_layout,
                    parent,
                    false
                )
            )
        }
    }
}
