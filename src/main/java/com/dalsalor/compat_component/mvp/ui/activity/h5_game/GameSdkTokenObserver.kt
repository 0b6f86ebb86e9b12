/*
 * Handles the result of the SDK token request by loading the game URL into the activity's WebView.
 * On success the URL gets a timestamp, and for two listed hosts it also gets the token when the
 * user is logged in. On error, or when the URL has no host, the URL is loaded unchanged.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game

import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.GameSdkTokenModel

class GameSdkTokenObserver(private val activity: H5GameActivity, lifecycle: Lifecycle) :
    BaseDataModelObserver<GameSdkTokenModel>(lifecycle) {

    override fun onSuccess(model: GameSdkTokenModel) {
        val uri = Uri.parse(activity.gameArgument.url)
        val host = uri.host
        // A URL without a host, such as a bare path, is loaded as is, with neither timestamp nor
        // token.
        if (host == null) {
            activity.webView.loadUrl(activity.gameArgument.url)
            return
        }
        val builder = uri.buildUpon()
        // The current milliseconds are appended as "t" on every successful load, so repeated loads
        // of the same game get distinct URLs.
        builder.appendQueryParameter("t", System.currentTimeMillis().toString())
        // 只有这些域名才附带token
        val isSb =
            host == "hg5.h5game.example" || host == "sith5demo.h5game.example"
        // Both conditions are needed. appendQueryParameter adds a parameter rather than replacing
        // one, so a token already present in the URL stays alongside the new one.
        if (AppParamsUtils.isLogin() && isSb) {
            builder.appendQueryParameter("token", model.sdkGameToken)
        }
        activity.webView.loadUrl(builder.build().toString())
    }

    override fun onError(errorCode: Int, message: String) {
        activity.webView.loadUrl(activity.gameArgument.url)
    }
}
