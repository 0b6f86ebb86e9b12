/*
 * Clears the back history of the hosting WebView. It returns "true" once the clear is scheduled on
 * the main scope, before the clear has run. It returns "false" when webViewRef no longer holds a
 * view.
 */
package com.dalsalor.common_component.utils.js_interface.event.impl

import app.webbridge.JsApiHandler
import com.dalsalor.common.utils.coroutine.SupervisorScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 清除历史记录
 *
 */

internal class ClearHistoryEvent : JsApiHandler() {

    override fun handle(jsonObject: JSONObject): String {
        val webViewHost = webViewRef.get() ?: return "false"

        SupervisorScope.main.launch {
            webViewHost.clearHistory()
        }
        return "true"
    }
}
