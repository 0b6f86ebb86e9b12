/*
 * WebViewClient for the com.tencent.smtt WebView that calls onFinished after each page load and
 * never lets the WebView load a non-empty URL itself. Payment scheme URLs are handed to external
 * apps through the activity. Every other URL opens through the ARouter route "/common_compat/web".
 * The activity is held weakly; once it has been collected, scheme URLs are still reported as
 * handled but nothing is launched.
 */
package com.dalsalor.home_component.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.AlipayOrWechatLinkListener
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.WechatOrAlipayLinkListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.ref.WeakReference

class PayUrlWebViewClient(
    activity: AppCompatActivity,
    val onFinished: () -> Unit
) : WebViewClient() {
    val activityRef = WeakReference<Activity>(activity)

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        onFinished()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return super.shouldOverrideUrlLoading(view, url)
        }

        var handled = false
        // Only ActivityNotFoundException is caught here. When no app handles the weixin pay URL, a
        // dialog offers an install button wired to AlipayOrWechatLinkListener and a cancel button.
        if (url.startsWith("weixin://wap/pay?")) {
            activityRef.get()?.let { activity ->
                try {
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(url)
                    }
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val builder = AlertDialog.Builder(activity)
                        .setMessage("未检测到微信客户端，请安装后重试。")
                        .setPositiveButton(
                            "立即安装",
                            AlipayOrWechatLinkListener(activity, 1)
                        )
                        .setNegativeButton("取消", null)
                    VdsAgent.showAlertDialogBuilder(builder, builder.show())
                }
            }
            handled = true
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            activityRef.get()?.let { activity ->
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    val builder = AlertDialog.Builder(activity)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton(
                            "立即安装",
                            WechatOrAlipayLinkListener(activity, 1)
                        )
                        .setNegativeButton("取消", null)
                    VdsAgent.showAlertDialogBuilder(builder, builder.show())
                }
            }
            handled = true
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains(
                "startapp"
            ) || "platformapi/startapp" in url
        ) {
            activityRef.get()?.let { activity ->
                try {
                    // Adding CATEGORY_BROWSABLE and clearing component and selector stops the
                    // parsed intent from naming an explicit target, so only activities that accept
                    // browsable implicit intents can receive it; failures are only logged.
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    }
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            handled = true
        }

        if (handled) {
            return true
        }

        val context = view?.context ?: return super.shouldOverrideUrlLoading(view, url)
        // Returning true after routing stops the WebView from loading the URL in place.
        ARouter.getInstance().build("/common_compat/web")
            .withString("url", url)
            .navigation(context)
        return true
    }
}
