/*
 * Opens game detail for the bean's classifygameId, with the source tagged as search or recommended
 * search according to isRecommend. Repeat clicks on the constructor's view within 800 ms are
 * ignored unless that view is Checkable.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result.adapter

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.SearchGameResultBean
import app.databinding.GameCentreHeaderBinding
import app.navigation.openGameDetail

/**
 * 点击游戏
 */
class SearchResultGameClickListener(
    val view: View,
    val binding: GameCentreHeaderBinding,
    val bean: SearchGameResultBean,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val viewClickTime = this.view.clickTime
        // The comparison is strictly greater: with a last click at 1000 ms, a click at 1800 is
        // ignored and one at 1801 opens the detail.
        val cooldown = currentTime - viewClickTime > 800
        if (cooldown || this.view is Checkable) {
            this.view.clickTime = currentTime
            openGameDetail(binding.root.context,
                bean.classifygameId,
                0,
                GameSource.Page.Search.build(if (bean.isRecommend) "推荐搜索" else "搜索")
            )
        }
    }
}
