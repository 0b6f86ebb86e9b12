/*
 * Decides how a game WebView handles link taps and records the page the WebView has reached.
 * shouldOverrideUrlLoading sends every non-empty URL to startOtherApp. That method hands payment,
 * app-launch and chat schemes to outside apps through intents, and returns true so the WebView
 * does not load them itself. onPageFinished writes the loaded URL back to the activity. The
 * activity is held only weakly, so each step does nothing once the activity has been collected.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.growingio.android.sdk.autoburry.VdsAgent
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.lang.ref.WeakReference

class GameWebViewClient(activity: H5GameActivity) : WebViewClient() {
    /**
     * A weak reference keeps the client from holding a destroyed activity. Every use goes through
     * get()?, so it does nothing after collection.
     */
    private val activityRef = WeakReference(activity)

    override fun onPageFinished(view: WebView?, url: String?) {
        activityRef.get()?.run {
            currentUrl = url
        }
    }

    /**
     * Returns true when the URL was claimed. Checks run in order: pay prefix, alipay prefixes,
     * startapp paths, then mqqwpa.
     */
    private fun startOtherApp(url: String): Boolean {

        if (url.startsWith("weixin://wap/pay?")) {
            activityRef.get()?.run {
                try {
                    startActivity(
                        Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(url)
                        }
                    )
                } catch (e: ActivityNotFoundException) {
                    val builder = AlertDialog.Builder(this).setMessage("未检测到微信客户端，请安装后重试。")
                        .setPositiveButton("立即安装", WechatOrAlipayLinkListener(this, 0))
                        .setNegativeButton("取消", null)
                    VdsAgent.showAlertDialogBuilder(builder, builder.show())
                }
            }
            // Returns true even when the activity is gone, so the WebView never tries to load this
            // scheme.
            return true
        }
        // Any URL starting with "alipay" matches, which already includes "alipays:". Any exception
        // from startActivity shows the install dialog.
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            activityRef.get()?.run {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                url
                            )
                        )
                    )
                } catch (e: Exception) {
                    val builder = AlertDialog.Builder(this).setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", AlipayOrWechatLinkListener(this, 0))
                        .setNegativeButton("取消", null)
                    VdsAgent.showAlertDialogBuilder(builder, builder.show())
                }
            }
            return true
        }

        var isApp = false
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")) {
            isApp = true
        }
        if (url.contains("platformapi/startapp") || isApp) {
            activityRef.get()?.run {
                try {
                    var intent: Intent? = null
                    // Parses an intent: URI. Clearing component and selector and adding BROWSABLE
                    // makes the intent resolve by its data, not an explicit target. Failures are
                    // only printed, and the URL is still claimed.
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent!!.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return true
        } else {
            // Returns true only when the activity exists and the launch succeeds. A thrown
            // exception still returns true. A collected activity falls through to false, so the
            // WebView loads the URL.
            if (url.startsWith("mqqwpa://")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activityRef.get()?.run {
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return url.startsWith("mqqwpa://")
                }

            }
            return false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null or empty URL gets the default handling.
        return if (url.isNullOrEmpty()) super.shouldOverrideUrlLoading(view, url)
        else if (startOtherApp(url)) true else super.shouldOverrideUrlLoading(view, url)
    }
}
