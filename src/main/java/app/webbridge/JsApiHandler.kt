package app.webbridge

import android.content.Context
import com.dalsalor.common_component.widgets.web_view.WebViewHost
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * JS API 处理器基类
 * 持有当前 WebView 的弱引用
 */
abstract class JsApiHandler {

    /** 当前 WebView 弱引用 */
    var webViewRef: WeakReference<WebViewHost?> = WeakReference(null)

    /** 处理 JS 调用，返回 JSON 响应 */
    abstract fun handle(data: JSONObject): String

    /** 获取当前 WebView 的 Context，WebView 已释放时返回 null */
    fun getContext(): Context? = webViewRef.get()?.attachContext

    companion object {
        /** 构建错误响应 */
        fun errorResponse(msg: String): String {
            // Every response has the shape {"code":..., "msg":...}. Code 1 marks an error and code
            // 0 success, so JS callers should branch on code, not on msg.
            return JSONObject().apply {
                put("code", 1)
                put("msg", msg)
            }.toString()
        }

        /** 构建成功响应 */
        fun successResponse(): String {
            return JSONObject().apply {
                put("code", 0)
                put("msg", "success")
            }.toString()
        }
    }
}
