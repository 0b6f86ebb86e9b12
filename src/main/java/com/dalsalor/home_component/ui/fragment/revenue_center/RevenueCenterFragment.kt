/*
 * Shows a web page in a WebView that the router opens by path. The page gets a JavaScript bridge
 * named jsClient, broad storage and media settings, and an app cache in the activity's cache
 * directory. initViews finishes all of this setup before it loads the integral URL, and it reloads
 * the page on each login event while the fragment's lifecycle scope runs. onResume calls one
 * JavaScript function on a registered view and styles the system bars. onPause reports to
 * analytics how long the page was visible.
 */
package com.dalsalor.home_component.ui.fragment.revenue_center

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.home.binding.RevenueCenterBinding
import app.jsbridge.WebJsBridge
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.home_component.R
import com.dalsalor.home_component.utils.PayUrlWebViewClient
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.links.ProtocolUrls
import util.NamedBase

@Route(path = "/main/revenue_center")
class RevenueCenterFragment: BaseFragment<RevenueCenterViewModel, RevenueCenterBinding>() {

    private val binding get() = dataBinding

    override fun getViewModelClass(): KClass<RevenueCenterViewModel> = RevenueCenterViewModel::class

    override fun getLayoutId(): Int {
        return R.layout.fragment_revenue_center
    }

    override fun initViews() {
        // Web调试开关
        WebView.setWebContentsDebuggingEnabled(false)
        val webView = binding.webView
        webView.addJavascriptInterface(WebJsBridge(webView), "jsClient")
        // The callback given to PayUrlWebViewClient hides the loading view when the client invokes
        // it.
        binding.webView.webViewClient = PayUrlWebViewClient(attachActivity) {
            if (binding1 != null) {
                binding.loadingView.visibility = View.GONE
            }
        }
        webView.settings.apply {
            //设置是否保存表单数据。
            saveFormData = true

            //设置允许文件访问
            allowFileAccess = true

            //设置允许在 WebView 中运行 JavaScript。
            javaScriptEnabled = true

            // 设置是否启用 WebView 的计算机概览模式
            loadWithOverviewMode = true

            //设置 WebView 可以使用超出 html meta 标签提供的宽度的宽视口
            useWideViewPort = true

            // 配置 WebView 是否使用 DOM 存储 API
            domStorageEnabled = true

            // 允许文件访问
            allowFileAccess = true

            // 2：兼容模式，HTTPS 页面可加载 HTTP 图片等被动资源，但不加载 HTTP 脚本
            mixedContentMode = 2

            // 支持多媒体播放
            mediaPlaybackRequiresUserGesture = false

            // 新建以及可使用的插件
            pluginState = WebSettings.PluginState.ON

            // 启用地理定位
            setGeolocationEnabled(true)
        }
        // The app cache is capped at 8 MB (8 * 1024 * 1024 bytes) and stored under the activity's
        // cache directory.
        webView.settings.apply {
            setAppCacheEnabled(true);
            setAppCacheMaxSize((8 * 1024 * 1024).toLong());
            setAppCachePath(attachActivity.cacheDir.absolutePath);
        }

        // 登录状态变化时重新加载页面
        lifecycleScope.launch {
            // collectLatest cancels a reload still in progress when a newer login event arrives;
            // collection ends with the fragment's lifecycleScope.
            UserInfoManager.instance.loginEventFlow.collectLatest {
                binding.webView.reload()
            }
        }

        binding.webView.loadUrl(ProtocolUrls.newIntegralUrl)
    }

    override fun onResume() {
        super.onResume()
        // Only the first NamedBase among the registered views is used; other types are skipped,
        // and the loop stops after that one call.
        for (clazz in binding.webView.observerManager.views) {
            if (clazz !is NamedBase)
                continue
            // Builds a javascript: URL that calls the function named by url with no arguments,
            // e.g. a url of refresh gives javascript:refresh().
            val fNameEnd = "javascript:" + clazz.url + "()"
            // get() may return null, and in that case no script runs.
            val item = clazz.webView.get();
            item?.loadUrl(fNameEnd)
            break
        }
        ImmersionBar.with(this).let {
            it.transparentStatusBar()
            it.statusBarDarkFont(true)
            it.navigationBarColorInt(Color.WHITE) //状态栏颜色
            it.navigationBarDarkIcon(true)
            // None of the settings above take effect until init() applies them.
            it.init()
        }
    }

    override fun onPause() {
        super.onPause()
        //上报页面停留时长
        val map = mapOf(
            Pair("duration_of_stay", pageVisibleTimer.getVisibleMillis())
        )
        // Each put is wrapped on its own, so a failing entry is printed and the others still reach
        // the event.
        val jsonObject = JSONObject()
        for ((key, value) in map) {
            try {
                jsonObject.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Sent on every pause, so one visit can produce several events if the fragment is paused
        // more than once.
        AbstractGrowingIO.getInstance().track("revenueCenter_exposure", jsonObject)
    }
}
