/*
 * Shows a home-tab web page inside a fragment, taking its URL from a HomeTemplateBean passed in
 * the arguments. initViews sets up the WebView's JavaScript bridge, page client and settings, then
 * loads the template's jumpurl. A login event reloads the page. While the fragment is started,
 * tab-layout style updates are forwarded to the parent fragment's HomeFragmentViewModel. Each
 * resume reports an exposure event named by the tab name read from the root view.
 */
package com.dalsalor.home_component.ui.fragment.home_web

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.home.binding.WebViewBaseBinding
import app.home.source.HomeSourceTags
import app.jsbridge.WebJsBridge
import com.dalsalor.common_component.R as CommonR
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.home_component.R
import com.dalsalor.home_component.ui.fragment.home.HomeFragmentViewModel
import com.dalsalor.home_component.utils.PayUrlWebViewClient
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.reflect.KClass

/**
 * 首页tab中的自定义web
 *
 */
class HomeWebFragment : BaseFragment<HomeWebViewModel, WebViewBaseBinding>() {
    private val binding get() = dataBinding

    companion object {
        const val DEFAULT_TAB_INDEX = 0

    }

    /**
     * Uses the typed getParcelable on API 33 and later and the untyped form below that; a missing
     * bundle or a missing "template" entry both fall back to an empty HomeTemplateBean.
     */
    private val template by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("template", HomeTemplateBean::class.java)
            } else {
                it.getParcelable("template")
            }
        } ?: HomeTemplateBean()
    }

    /**
     * Built from the parent fragment, so it shares that fragment's ViewModel instance instead of
     * making a new one; it is null when this fragment has no parent fragment.
     */
    private val parentViewModel: HomeFragmentViewModel? by lazy {
        parentFragment?.run {
            ViewModelProvider(this)[HomeFragmentViewModel::class.java]
        }
    }

    override fun getViewModelClass(): KClass<HomeWebViewModel> = HomeWebViewModel::class


    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        val sourceTags = HomeSourceTags.buildSourceMap(template)
        binding.root.setTag(CommonR.id.track_node, sourceTags)
        WebView.setWebContentsDebuggingEnabled(false)
        val jsBridge = WebJsBridge(binding.webView)
        // Page scripts reach the bridge through the global name "jsClient".
        binding.webView.addJavascriptInterface(jsBridge, "jsClient")
        binding.webView.webViewClient =
            PayUrlWebViewClient(attachActivity) {
                // 页面可能已销毁，视图已不存在
                if (binding1 == null) return@PayUrlWebViewClient
                binding.loadingView.visibility = View.GONE
            }

        // 设置通用WebView配置
        binding.webView.settings.apply {
            //表单数据的保存
            saveFormData = true
            //文件访问
            allowFileAccess = true

            //JavaScript
            javaScriptEnabled = true
            //加载到一定比例后图片自动缩小
            loadWithOverviewMode = true
            //是否使用广泛的视口
            useWideViewPort = true
            //本地存储
            domStorageEnabled = true

            allowFileAccess = true

            //混合内容模式：HTTPS 页面可加载 HTTP 图片等被动资源，但不加载 HTTP 脚本
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            //媒体播放是否需要手势触发
            mediaPlaybackRequiresUserGesture = false

            //设置浏览器支持的插件状态
            pluginState = WebSettings.PluginState.ON

            //定位
            setGeolocationEnabled(true)
            //是否使用App缓存机制
            setAppCacheEnabled(true)
            //最大大小8M
            setAppCacheMaxSize(8L * 1024 * 1024)
            //使用App 缓存功能的路径
            setAppCachePath(attachActivity.cacheDir.absolutePath)
        }


        // Not wrapped in repeatOnLifecycle, so this collects for the fragment's whole
        // lifecycleScope and reloads the page even while the fragment is stopped.
        lifecycleScope.launch {
            UserInfoManager.Holder.instance.loginEventFlow.collectLatest {
                binding.webView.reload()
            }
        }

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it is
            // started again; a value of 1 maps to true and any other value to false.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                GlobalNotifyBridge.homeTabLayoutStyleFlow.collectLatest {
                    parentViewModel?.changeHomeTabLayoutStyle(it == 1)
                }
            }
        }

        // Called after the client, bridge and settings are in place, so the first load already
        // uses them.
        binding.webView.loadUrl(template.jumpurl)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_web
    }
    /**
     * fragment显示时上报曝光埋点
     */

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the tab reports another exposure.
        val tabName = binding.root.getGameSourceFirst()
        val roomMap = mapOf("home_tab_name" to tabName)
        AbstractGrowingIO.getInstance().track("home_activity_exposure", JSONObject().apply {
            // JSONObject.put can throw; catching inside the loop lets the other entries still be
            // added.
            roomMap.forEach { (t, u) ->
                try {
                    this.put(t, u)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }
}
