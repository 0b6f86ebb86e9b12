/*
 * Opens one of three topic screens through ARouter, chosen from the numeric type in the request,
 * and passes the id string along.
 */
package com.dalsalor.common_component.utils.js_interface.event.impl

import app.webbridge.JsApiHandler
import com.dalsalor.data_component.enums.TopicType
import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONObject

/**
 * action:
 *      跳转专题
 *
 */

class TopicEvent : JsApiHandler() {

    override fun handle(json: JSONObject): String {
        val context = getContext() ?: return errorResponse("context is null")

        val id = json.optString("id")
        val type = json.optInt("type")
        // An unknown type makes generate return null, so no screen opens but success is still
        // returned.
        TopicType.generate(type)?.let {
            val targetRouter = when (it) {
                TopicType.SINGLE_GAME -> "/topic_compat/single_game"
                TopicType.MULTI_GAME -> "/topic_compat/multi_game"
                TopicType.GAME_COLLECTION -> "/topic_compat/game_collection"
            }
            ARouter.getInstance().build(targetRouter).withString("id", id).navigation(context)
        }
        return successResponse()
    }
}
