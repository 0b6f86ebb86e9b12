/*
 * Shows the share dialog for a call from web page script. It builds WebShareParams from the JSON,
 * rejects an empty url, and shows ShareDialog on the main scope using the current context. It
 * returns success as soon as the dialog is scheduled. An exception thrown while building the
 * parameters is turned into an error response that carries its message.
 */
package com.dalsalor.common_component.utils.js_interface.event.impl

import android.text.TextUtils
import app.webbridge.JsApiHandler
import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.common_component.dialog.ShareDialog
import com.dalsalor.data_component.bean.WebShareParams
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * 分享
 *
 */

internal class ShareEvent : JsApiHandler() {


    @Throws(JSONException::class)
    override fun handle(jsonObject: JSONObject): String {
        try {
            // Missing string fields become "" and a missing "type" becomes 0.
            val params = WebShareParams(
                jsonObject.optString("url"),
                jsonObject.optString("title"),
                jsonObject.optString("content"),
                jsonObject.optString("icon"),
                jsonObject.optInt("type"),
            )

            // TextUtils.isEmpty rejects both a null url and an empty one.
            if (TextUtils.isEmpty(params.url)) {
                return errorResponse("url不能为空")
            }

            val context = getContext() ?: return errorResponse("context is null")

            // Because launch runs asynchronously, the dialog is shown after this method has
            // already returned. An exception thrown while showing it is not caught by the
            // surrounding try.
            SupervisorScope.main.launch {
                ShareDialog
                    .Builder()
                    .setTitle(params.content)
                    .setContent(params.title)
                    .setImage(params.icon)
                    .setType(params.type.toString())
                    .setUrl(params.url)
                    .show(context)
            }

            return successResponse()
        } catch (e: Exception) {
            e.printStackTrace()
            return errorResponse("fail, ${e.message}")
        }
    }

}
