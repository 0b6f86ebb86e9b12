/*
 * Binds recently played games into rows that show the game icon and name. Rows count as the same
 * item when classifygameId matches. Tapping a row opens the detail tab for that game's id.
 */
package com.dalsalor.game_component.ui.fragment.game_search_preview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding2.GameInfoBindingBase
import app.navigation.openGameDetailTab
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.SearchRecentPlayBean

class SearchRecentPlayAdapter : ListAdapter<SearchRecentPlayBean, SearchRecentPlayViewHolder>(
    PredicateDiffCallback(
        itemsTheSame = { old, new -> old.classifygameId == new.classifygameId }
    )
) {

    // The click listener is set again on every bind, so recycled rows always open the game of
    // their current item.
    override fun onBindViewHolder(holder: SearchRecentPlayViewHolder, position: Int) {
        getItem(position)?.also { item ->
            holder.binding.apply {
                //  游戏图标
                gameIcon.loadImage(item.icon)
                //  游戏名字
                gameName.text = item.classifyGame

                //  点击跳转
                root.setOnClickListener {
                    //跳转到游戏详情
                    openGameDetailTab(holder.itemView.context, item.classifygameId)
                }
            }
        }
    }

    // The binding is inflated without attaching it to the parent, because the RecyclerView
    // attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchRecentPlayViewHolder {
        return SearchRecentPlayViewHolder(
            GameInfoBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
