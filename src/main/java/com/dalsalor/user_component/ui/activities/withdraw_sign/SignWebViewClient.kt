/*
 * Intercepts URL loads in the sign page's Tencent WebView. Links with app schemes such as WeChat,
 * Alipay, mail, phone or QQ are handed to external apps through an ACTION_VIEW intent, and every
 * other URL goes to the default handling. The activity is kept only to start those intents.
 */
package com.dalsalor.user_component.ui.activities.withdraw_sign

import android.content.Intent
import android.net.Uri
import com.dalsalor.common.utils.LogUtils
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class SignWebViewClient(private val activity: SignWebActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        LogUtils.e(SignWebViewClient::class.java.simpleName, " shouldOverrideUrlLoading ：$url")
        // A null URL returns false, which leaves loading to the WebView.
        if (url == null){
            return false
        }
        try {
            if (url.startsWith("weixin://") //微信
                || url.startsWith("alipays://") //支付宝
                || url.startsWith("mailto:") //邮箱
                || url.startsWith("tel:") //电话
                || url.startsWith("mqqwpa://") //QQ
            ){
                //跳转微信，支付宝等外部应用
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW,uri)
                activity.startActivity(intent)
                // Returning true tells the WebView the URL is handled, so it does not try to load
                // the custom scheme itself.
                return true
            }

        }catch (e: Exception){
            // If starting the intent fails, for example because no app handles the scheme, a QQ
            // link is still reported as handled and the other schemes return false.
            return url.startsWith("mqqwpa://")
        }

        return super.shouldOverrideUrlLoading(view, url)

    }
}
