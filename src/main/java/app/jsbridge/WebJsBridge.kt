/*
 * Exposes two methods to page JavaScript through the WebView bridge. event parses a JSON string,
 * picks a handler from its action field and returns that handler's result. getLoginStatus reports
 * login state as a JSON string. The WebView is held weakly and given to each handler before its
 * handle call runs. Null input, unparsable JSON and unknown actions all make event return null.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import app.webbridge.JsApiHandler
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.js_interface.event.impl.AppActionEvent
import com.dalsalor.common_component.utils.js_interface.event.impl.ClearHistoryEvent
import com.dalsalor.common_component.utils.js_interface.event.impl.GameDetailEvent
import com.dalsalor.common_component.utils.js_interface.event.impl.NativeActionEvent
import com.dalsalor.common_component.utils.js_interface.event.impl.PaymentActionEvent
import com.dalsalor.common_component.utils.js_interface.event.impl.ShareEvent
import com.dalsalor.common_component.utils.js_interface.event.impl.SystemEvent
import com.dalsalor.common_component.utils.js_interface.event.impl.TopicEvent
import com.dalsalor.common_component.utils.js_interface.event.impl.UserInfoEvent
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView
import com.dalsalor.common_component.widgets.web_view.WebViewHost
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * js桥，实现js调用android方法, 方法需要带 @JavascriptInterface 注解
 */
class WebJsBridge(webView: BuffX5WebView) {

    /**
     * Held through a WeakReference so the bridge itself does not keep the WebView alive.
     */
    private val webView = WeakReference<WebViewHost?>(webView)

    /**
     * 各种操作接口，根据 json 中的 action 分发给对应的事件处理，返回处理结果
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun event(params: String?): String? {
        if (params == null) return null

        // Malformed JSON is caught here and becomes null, so event returns null to JavaScript
        // instead of throwing, despite the Throws declaration.
        val json: JSONObject? = try {
            JSONObject(params)
        } catch (e: Exception) {
            null
        }

        return json?.let {
            // A missing or unlisted action matches no branch and gives null. Several actions share
            // one handler class and differ only by the integer passed in: "lottery" and "vip_web"
            // are NativeActionEvent with 2 and 3.
            val api: JsApiHandler? = when (val action = json.optString("action")) {
                "verified" -> AppActionEvent(3)
                //系统分享事件
                "share" -> ShareEvent()
                //系统首页TAB栏设置事件
                "change_tab_layout_style" -> AppActionEvent(0)

                //清除h5页面历史记录
                "clear_history" -> ClearHistoryEvent()
                //判断是否是模拟器
                "isSimulator" -> NativeActionEvent(0)
                //活动抽奖
                "lottery" -> NativeActionEvent(2)
                //跳转到vip
                "vip_web" -> NativeActionEvent(3)
                // 关闭webview
                "close_web_view" -> NativeActionEvent(4)
                //跳转到app账户界面
                "account" -> NativeActionEvent(1)

                //登录后返回用户信息给h5
                "loginInfo" -> UserInfoEvent()

                "jm" -> PaymentActionEvent(0)
                //获取设备状态栏的高度
                "get_status_bar_height" -> SystemEvent(0)
                //注册 h5页面可见性监听
                "registerPageVisibleObserver" -> SystemEvent(4)
                //微信登录
                "wechatAuth" -> SystemEvent(3)

                //跳转话题详情
                "topic" -> TopicEvent()

                //跳转游戏详情
                "gameDetail" -> GameDetailEvent()

                "jump_web" -> PaymentActionEvent(1)
                "limit_time" -> PaymentActionEvent(2)
                "charge" -> PaymentActionEvent(3)
                "coupon" -> SystemEvent(2)
                "buy_coupon" -> SystemEvent(1)
                //跳转到提现界面
                "jump_withdraw_income" -> PaymentActionEvent(4)
                "user" -> PaymentActionEvent(5)

                "growing_io_event" -> AppActionEvent(1)

                // 跳转到联系客服
                "contact_customer_service" -> AppActionEvent(2)

                // 跳转到游戏福利
                "welafare" -> AppActionEvent(4)

                // 好友
                "friends" -> AppActionEvent(5)
                else -> null
            }

            // The reference is assigned before handle is called, so it is in place while handling.
            // Each call builds a fresh handler instance, so no handler state carries over between
            // calls.
            api?.let {
                it.webViewRef = webView
                api.handle(json)
            }
        }
    }

    /***********************************************************
     **********************向js提供各种接口*****************************
     **********************************************************/

    /**
     * 用户登录状态是否存在
     */
    @JavascriptInterface
    fun getLoginStatus(): String {
        // Gives code 0 when logged in and 1001 otherwise, each with a message. The JSONException
        // catch only logs, so a string is still returned, possibly with fields missing.
        val json = JSONObject()
        try {
            if (UserInfoManager.instance.isLoggedIn()) {
                json.put("code", 0)
                json.put("msg", "登录成功")
            } else {
                json.put("code", 1001)
                json.put("msg", "未登录")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json.toString()
    }
}
