/*
 * Handles a tap on a key game after the 800 ms debounce. It navigates by the bean's link type and
 * jump URL with a fixed-label home source. It then sends a GrowingIO event carrying the root key,
 * game id and game name.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeKeyGameBean
import com.growingio.android.sdk.collection.AbstractGrowingIO
import app.navigation.navigateByJumpType
import org.json.JSONObject

class KeyGameClickListener(
    private val view: View,
    private val holder: HomeKeyGameViewHolder,
    private val bean: HomeKeyGameBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.clickTime > 800L || view is Checkable) {
            view.clickTime = currentTimeMillis
            val rootKey = holder.binding.root.getGameSourceFirst()
            val gameSource = GameSource.Page.Home.build(rootKey, "重磅推荐")
            holder.binding.root.context.navigateByJumpType(
                bean.linkType, bean.jumpurl, bean.subjectType, gameSource
            )

            val classifyId = bean.classifygameId
            val gameName = bean.realGamename
            // This is the same rootKey that was used for the navigation source, so the event and
            // the visit agree.
            val map = mapOf(
                "home_banner_navigation_type" to rootKey,
                "gameClassify_ID" to classifyId,
                "gameClassify_name" to gameName
            )
            // Each key is put inside its own try. A JSONException from one put only prints its
            // stack trace and skips that key, and the event is still tracked with the rest.
            AbstractGrowingIO.getInstance().track("home_heavyGame_click", JSONObject().apply {
                map.forEach { (key, value) ->
                    try {
                        put(key, value)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }
}
