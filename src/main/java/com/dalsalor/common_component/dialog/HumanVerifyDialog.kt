/*
 * Shows a dialog that hosts a web page for a human check and passes the page's result back to
 * Kotlin. setupViews configures the WebView and installs a client that hands a few app schemes to
 * the system. It also adds a JavaScript bridge named jsClient, then loads one of three URLs chosen
 * by Source and Type. The page calls JsApi.event with JSON, and each success action posts a
 * delayed step that dismisses the dialog and then fires onVerifySuccess or onBehaviorVerify.
 * dismiss detaches and destroys the WebView along with the dialog.
 */
package com.dalsalor.common_component.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import app.databinding.WebViewDialogBinding
import app.links.ProtocolUrls
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.ToastUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class HumanVerifyDialog(
    context: Context,
    /** 验证码使用来源 */
    val source: Source,
    /** 使用的验证码类型 */
    val type: Type
) : BaseBindingDialog<WebViewDialogBinding>(context) {
    /** 验证码使用来源 */
    enum class Source { Gift, Login }

    enum class Type { Aliyun, Behavior }

    companion object {
        /** Shows the gift check and hands the four verification values to [callback] once it passes. */
        fun show(context: Context, callback: (String, String, String, String) -> Unit): HumanVerifyDialog {
            // With the Gift source, humanVerifyUrl is loaded whatever the type; Aliyun here only
            // sets the 190dp window height.
            val dialog = HumanVerifyDialog(context, Source.Gift, Type.Aliyun)
            // The callback is assigned before show(), so it is in place before the page can report
            // success.
            dialog.onVerifySuccess = callback
            dialog.show()
            VdsAgent.showDialog(dialog)
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_human_verify

    override fun getWindowLayoutParams(): WindowManager.LayoutParams? {
        // Returns null when the base class gives no params. Aliyun fixes only the height at 190dp
        // and keeps the base width, while Behavior gets a 320dp by 320dp square.
        val layoutParams = super.getWindowLayoutParams() ?: return null

        if (type == Type.Aliyun){
            layoutParams.height = dpToPxInt(190)
        } else {
            layoutParams.width = dpToPxInt(320)
            layoutParams.height = dpToPxInt(320)
        }
        return layoutParams
    }

    /**
     * 验证结果 callback
     */
    var onVerifySuccess: ((ncToken: String, csessionId: String, sig: String, ncScene: String) -> Unit)? =
        null

    /**
     * 行为验证结果 callback
     */
    var onBehaviorVerify: ((params: String) -> Unit)? = null

    override fun setupViews() {
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // This is a static call, so it is not tied to this dialog's WebView.
        WebView.setWebContentsDebuggingEnabled(false)
        //设置 WebView 属性，能够执行 Javascript 脚本
        val settings: WebSettings = dataBinding.webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true  //设置此属性，可任意比例缩放
        settings.loadWithOverviewMode = true
        // 设置支持缩放
        settings.builtInZoomControls = true
        // 设置字体大小
        settings.textZoom = 100
        settings.setGeolocationEnabled(true)
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        dataBinding.webView.apply {
            requestFocus()
            webViewClient = UrlInterceptingWebViewClient(context)
            // The page reaches JsApi as window.jsClient. JsApi holds the dialog through a weak
            // reference, so the bridge does not keep the dialog alive.
            addJavascriptInterface(JsApi(this@HumanVerifyDialog), "jsClient")
            // The view is clipped to the outline from RoundOutlineProvider, but only on devices
            // above API 21.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                clipToOutline = true
                outlineProvider = RoundOutlineProvider()
            }
        }
        // Behavior checks have no cancel button or divider. Unlike Aliyun, they close on an
        // outside touch, which overrides the false set above.
        if (type == Type.Behavior) {
            dataBinding.tvCancel.visibility = View.GONE
            VdsAgent.onSetViewVisibility(dataBinding.tvCancel, View.GONE)
            dataBinding.divider.visibility = View.GONE
            VdsAgent.onSetViewVisibility(dataBinding.divider, View.GONE)
            setCanceledOnTouchOutside(true)
        }
        dataBinding.tvCancel.setOnClickListener { dismiss() }

        // Source is checked before Type: Gift always gets humanVerifyUrl. For Login, Aliyun maps
        // to intelligentVerifyUrl and Behavior to geetestVerifyUrl.
        val url = when {
            source == Source.Gift -> ProtocolUrls.humanVerifyUrl
            type == Type.Aliyun -> ProtocolUrls.intelligentVerifyUrl
            else -> ProtocolUrls.geetestVerifyUrl
        }

        dataBinding.webView.loadUrl(url)
        VdsAgent.loadUrl(dataBinding.webView, url)
    }

    /**
     * super.dismiss() runs first. Then the WebView is detached from its parent, emptied of child
     * views and history, and destroyed.
     */
    override fun dismiss() {
        super.dismiss()
        dataBinding.webView.run {
            (parent as? ViewGroup)?.removeView(this);
            isFocusable = true
            removeAllViews()
            clearHistory()
            destroy()
        }
    }

    /**
     * Keeps the context through a weak reference, so this client does not hold an Activity alive
     * after the dialog is gone.
     */
    private class UrlInterceptingWebViewClient(context: Context): WebViewClient() {
        private val contextRef: WeakReference<Context> = WeakReference(context)

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // Returning true for this exact URL stops the WebView from loading it.
            if (url == "http://www.google.com/") {
                return true
            }
            try {
                if (url != null) {
                    // These schemes are passed to the system as ACTION_VIEW, and the WebView never
                    // navigates to them. The navigation is still consumed if the context has
                    // already been collected.
                    if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("mailto:") //邮件
                        || url.startsWith("tel:") //电话
                        || url.startsWith("mqqwpa://") //QQ
                    ) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        contextRef.get()?.run {
                            startActivity(intent)
                        }
                        return true
                    }
                }
            } catch (e: Exception){
                // If parsing or startActivity throws, for example when no app handles the scheme,
                // returning false lets the WebView try the URL itself.
                return false
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * js native 通信
     */
    class JsApi(dialog: HumanVerifyDialog) {
        private val dialogRef = WeakReference(dialog)

        /**
         * A negative delay posts with no delay; the default of 0 goes through postDelayed with
         * zero delay. If the dialog or its root view is gone, the action is dropped.
         */
        private fun postDelayedAction(delay: Long = 0, action: () -> Unit) {
            val root: View? = dialogRef.get()?.dataBinding?.root
            when {
                delay < 0 -> {
                    root?.post { action() }
                }
                root != null -> root.postDelayed(
                    { action() }, delay
                )
            }
        }

        /**
         * The page's JavaScript calls this on a WebView background thread, so any UI work is
         * posted to the root view. It returns null on every path, and it ignores malformed JSON,
         * null params or a missing action.
         */
        @JavascriptInterface
        fun event(params: String?): String? {
            val json = try {
                // Null params become an empty string, which JSONObject rejects, so the call ends
                // in the catch.
                JSONObject(params ?: "")
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }
            val action = json.optString("action")
            if (TextUtils.isEmpty(action)) {
                return null
            }
            when (action) {
                "humanVerification_success" -> {
                    // Missing keys arrive as empty strings rather than null, because optString
                    // defaults to an empty string.
                    val nc_token = json.optString("nc_token")
                    val csessionid = json.optString("csessionid")
                    val sig = json.optString("sig")
                    val ncScene = json.optString("ncScene")
                    // After 500 ms, dismiss() runs before the callback, so the callback always
                    // sees a closed dialog whose WebView is destroyed.
                    postDelayedAction(500) {
                        dialogRef.get()?.apply {
                            dismiss()
                            onVerifySuccess?.invoke(nc_token, csessionid, sig, ncScene)
                        }
                    }
                }
                "humanVerification_error" -> {
                    // The dialog stays open, so the user can retry the check in the same page.
                    ToastUtils.showToastInApp("验证失败,请重新验证")
                }
                "behavior_verify_success" -> {
                    try {
                        val behaviorParams = json.optString("params")
                        // Empty params end the call with no callback, and the dialog stays open.
                        if (TextUtils.isEmpty(behaviorParams)) {
                            return null
                        }
                        postDelayedAction(500) {
                            dialogRef.get()?.apply {
                                dismiss()
                                onBehaviorVerify?.invoke(behaviorParams)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "behavior_verify_close" -> {
                    // Uses the default delay of 0 and closes the dialog without calling either
                    // callback.
                    postDelayedAction {
                        dialogRef.get()?.dismiss()
                    }
                }
                else -> {}
            }
            return null
        }
    }
}
