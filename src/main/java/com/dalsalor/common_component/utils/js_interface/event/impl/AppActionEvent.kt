/*
 * Handles a call from web page script, where the action code given at construction picks one fixed
 * behaviour. It can set the home tab layout style, forward an analytics event to GrowingIO, or
 * open a screen through ARouter or openMainTab. handle reads its arguments from the passed JSON
 * object with opt getters, so missing keys become 0 or an empty string instead of throwing. The
 * result is the string from successResponse or errorResponse. Every branch that navigates first
 * needs a non-null getContext().
 */
package com.dalsalor.common_component.utils.js_interface.event.impl

import app.navigation.routeCompatProvider
import app.navigation.openMainTab
import com.alibaba.android.arouter.launcher.ARouter
import app.webbridge.JsApiHandler
import com.dalsalor.common_component.extension.clampInt
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.data_component.data.welfare.WelfareDetailParams
import com.dalsalor.data_component.enums.NavigationTab
import com.growingio.android.sdk.collection.AbstractGrowingIO
import org.json.JSONException
import org.json.JSONObject

internal class AppActionEvent(private val action: Int) : JsApiHandler() {

    @Throws(JSONException::class)
    override fun handle(jsonObject: JSONObject): String {

        when (action) {
            ACTION_CHANGE_HOME_TABLAYOUT_STYLE -> {
                // A missing "light_style" key reads as 0 before clampInt(1) is applied.
                GlobalNotifyBridge.changeHomeTabLayoutStyle(jsonObject.optInt("light_style").clampInt(1))
                return successResponse()
            }

            ACTION_GROWING_IO_EVENT -> {
                val event = jsonObject.optString("event")
                // optString returns "" for a missing key, so an absent event and an empty event
                // are both rejected before anything is tracked.
                if (event.isEmpty())
                    return errorResponse("event is empty")

                // A missing params value, or one that is not an object, is tracked as an empty
                // JSON object.
                val params = jsonObject.optJSONObject("params") ?: JSONObject()
                AbstractGrowingIO.getInstance().track(
                    event,
                    params
                )
                return successResponse()
            }

            ACTION_OPEN_COMMUNITY -> {
                val context = getContext() ?: return errorResponse("context is null")
                ARouter.getInstance().build("/user_compat/contact_us").navigation(context)
                return successResponse()
            }

            ACTION_OPEN_REAL_NAME_AUTH -> {
                val context = getContext() ?: return errorResponse("context is null")
                ARouter.getInstance().build("/user_compat/real_name_auth").navigation(context)

                return successResponse()
            }

            ACTION_OPEN_SDK_WELFARE_DETAIL -> {
                val context = getContext() ?: return errorResponse("context is null")

                // Missing "gameid" or "welfareid" keys become 0 and are passed on without checks.
                val gameId = jsonObject.optInt("gameid")
                val id = jsonObject.optInt("welfareid")

                ARouter.getInstance().build("/welfare/welfare_detail")
                    .withParcelable(
                        "params",
                        WelfareDetailParams(
                            welfareId = id,
                            gameId = gameId
                        )
                    )
                    .navigation(context)

                return successResponse()
            }

            // 其余 action 均按 ACTION_NAVIGATION 处理，tab 越界时回到首页
            else -> {
                // The index follows NavigationTab declaration order, and a missing "tab" key means
                // index 0. The tab is resolved before the context check, so a null context still
                // returns the error.
                val tab = NavigationTab.values().getOrNull(jsonObject.optInt("tab", 0)) ?: NavigationTab.Home
                val context = getContext()?: return errorResponse("context is null")
                openMainTab(context, tab, 0, 0)
                return successResponse()
            }
        }
    }

    /**
     * The codes run from 0 to 5. ACTION_NAVIGATION has no branch of its own and reaches the else
     * branch, as does any other unknown code.
     */
    companion object {
        const val ACTION_NAVIGATION = 5

        const val ACTION_CHANGE_HOME_TABLAYOUT_STYLE = 0
        const val ACTION_GROWING_IO_EVENT = 1

        const val ACTION_OPEN_COMMUNITY = 2

        /** 打开实名认证  */
        const val ACTION_OPEN_REAL_NAME_AUTH = 3


        const val ACTION_OPEN_SDK_WELFARE_DETAIL = 4

    }

}
