/*
 * Opens the game detail screen for a web page request, building the starting tab and a GameSource
 * from the JSON, then returns a success string, or an error string when no context is available.
 */
package com.dalsalor.common_component.utils.js_interface.event.impl

import app.navigation.openGameDetailTab
import app.webbridge.JsApiHandler
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.enums.GameDetailTab
import org.json.JSONObject

/**
 * action:
 * 1. 游戏详情
 *
 */
class GameDetailEvent : JsApiHandler() {
    override fun handle(json: JSONObject): String {
        val context = getContext() ?: return errorResponse("context is null")

        // Missing numeric keys read as 0, so an absent gametab is passed to GameDetailTab.fromId
        // as 0.
        val gameId = json.optInt("gameid")
        val gameTab = json.optInt("gametab")
        val source = json.optInt("type")
        val secondLevel = json.optString("secondLevel")
        val thirdLevel = json.optString("thirdLevel")
        val gameSource = GameSource(source, secondLevel, thirdLevel)

        openGameDetailTab(context, gameId, initialTab = GameDetailTab.fromId(gameTab), config = gameSource)

        return successResponse()
    }
}
