/*
 * When a search-result item layout is tapped, opens the transaction tab of that game's detail
 * page, using the holder's context. The source is tagged as recommended search or plain search.
 * Repeat taps within 800 ms are dropped unless the layout is Checkable.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result.adapter

import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.SearchGameResultBean
import com.dalsalor.data_component.enums.GameDetailTab
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import app.navigation.openGameDetailTab

class SearchResultGameIconClickListener(
    layout: FrameLayout,
    val holder: DownloadTaskViewHolder,
    val searchResult: SearchGameResultBean
) : View.OnClickListener {
    val itemLayout: View = layout

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentTime = System.currentTimeMillis()
        // The last accepted tap time is stored on the view through the clickTime extension, not in
        // this listener.
        if (currentTime - itemLayout.clickTime <= 800 && itemLayout !is Checkable) return
        itemLayout.clickTime = currentTime

        val gameId = searchResult.classifygameId
        val context = holder.rootBinding.root.context
        // The source label depends on isRecommend: true gives 推荐搜索, false gives 搜索.
        openGameDetailTab(
            context,
            gameId,
            0,
            GameDetailTab.TRANSACTION,
            GameSource.Page.Search.build(if (searchResult.isRecommend) "推荐搜索" else "搜索")
        )

    }

}
