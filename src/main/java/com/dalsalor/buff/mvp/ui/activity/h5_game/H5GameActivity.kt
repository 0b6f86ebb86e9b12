/*
 * Hosts an H5 game in a full-screen web view. onCreate reads an H5GameArgument from the intent
 * extra "key_game_argument", configures the view, fetches a game SDK token, and then hands the
 * game URL to the web view. It also registers the game with H5GameManager. Two pieces of state,
 * backJsMethod and gameUrl, are set from outside through the setters, and onKeyDown reads them to
 * decide what the back key does. The activity listens on the EventBus for the "login_out" tag and
 * closes its task when it fires; onDestroy undoes the registrations and tears down the web view.
 */
package com.dalsalor.buff.mvp.ui.activity.h5_game

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.dalsalor.buff.R
import com.dalsalor.buff.app.SubPackageService
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.mvp.model.H5GameArgument
import com.dalsalor.buff.mvp.model.H5GameData
import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.GameSdkTokenModel
import com.dalsalor.buff.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.common.utils.AppParamsUtils
import com.jess.arms.base.App
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.n
import io.reactivex.android.schedulers.AndroidSchedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers

class H5GameActivity : AppCompatActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, argument: H5GameArgument) {
            // Delegates to H5GameManager.launchGame with the caller's context and argument.
            H5GameManager.instance.launchGame(context, argument)
        }

    }

    /**
     * Read by H5GameJsInterface to build H5GameData; only loadArguments assigns it, so reading it
     * before that throws.
     */
    lateinit var gameArgument: H5GameArgument
        private set

    private lateinit var webView: WebView

    /**
     * Route reported through setGameUrl; while it is null, onKeyDown skips the exit-dialog check.
     */
    private var gameUrl: String? = null
    /**
     * Script function name set through setBackJsMethod; the next back press uses it and clears it.
     */
    private var backJsMethod: String? = null

    /**
     * 加载参数
     */
    private fun loadArguments(): Boolean {
        // Each rejection returns false before any field is assigned, except a missing wvGame view,
        // which leaves gameArgument set but webView unset.
        val argument: H5GameArgument = intent.getParcelableExtra("key_game_argument")
                ?: return false
        val url = argument.url
        if (url.isNullOrEmpty() || argument.gameId == 0) {
            return false
        }

        // 赋值
        gameArgument = argument
        webView = findViewById<WebView>(R.id.wvGame) ?: return false
        return true
    }

    /**
     * 加载游戏Url
     */
    private fun loadGameUrl() {
        // The request body carries only the game id; for example, gameId 12 gives the map
        // {gameId=12}.
        val params = mapOf("gameId" to gameArgument.gameId)


        // The web view always receives a URL: onSuccess passes a possibly extended URL, and
        // onError passes the raw argument URL.
        val requestBody = SubPackageService.toRequestBody(params)
        (applicationContext as App)
                .a()
                .h()
                .a(CommonService::class.java)
                .getGameSdkTokenKotlin(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(object : BaseDataModelObserver<GameSdkTokenModel>(lifecycle) {
                    override fun onSuccess(model: GameSdkTokenModel) {
                        // A URL without a host is passed through unchanged, with neither timestamp
                        // nor token.
                        val gameUri = Uri.parse(gameArgument.url)
                        val host = gameUri.host
                        if (host == null) {
                            webView.a(gameArgument.url)
                            return
                        }

                        // 添加参数
                        val builder = gameUri.buildUpon().apply {
                            val time = System.currentTimeMillis()
                            appendQueryParameter("t", "$time")
                        }

                        // 仅对指定的H5游戏域名附加token
                        val isH5GameHost = host == "h5-play.example" || host.endsWith(".h5-play.example")
                                || host == "h5-staging.example" || host.endsWith(".h5-staging.example")
                        // Logged-out users and hosts not on the list get only the t parameter, so
                        // the token is never appended for other hosts.
                        if (AppParamsUtils.isLogin() && isH5GameHost) {
                            builder.appendQueryParameter("token", model.sdkGameToken)
                        }
                        webView.a(builder.build().toString())
                    }

                    override fun onError(code: Int, message: String) {
                        // If the token request fails, the page falls back to the original URL with
                        // no added parameters.
                        webView.a(gameArgument.url)
                    }
                })
    }

    /**
     * 设置窗口
     */
    private fun setupWindow() {
        // Title removal has to come before setContentView, which is why onCreate calls this first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * 设置WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Web contents debugging is switched off before any URL is handed to the view.
        WebView.setWebContentsDebuggingEnabled(false)

        // Hands an H5GameJsInterface bound to this activity to the web view, under the name
        // WebSdkLogin.
        webView.a(H5GameJsInterface(this), "WebSdkLogin")
        webView.setWebViewClient(H5GameWebViewClient(this))
        // These settings calls are identified here only by their arguments; the last two pass 8 *
        // 1024 * 1024 = 8388608 and the app cache directory path.
        webView.settings.apply {
            i(true)
            a(true)
            f(true)
            g(true)
            j(true)
            d(true)
            a(true)
            a(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            h(false)
            a(WebSettings.PluginState.ON)
            e(true)
            b(true)
            // Cache
            a((8 * 1024 * 1024).toLong())
            a(cacheDir.absolutePath)
        }
    }

    /**
     * 显示退出游戏的对话框
     */
    private fun showExitDialog() {
        // The positive button is labelled cancel and only dismisses, through the shared
        // DismissClickListener; the negative button, labelled exit game, dismisses and then
        // finishes the whole task.
        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle("确认退出游戏")

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "取消", DismissClickListener.instance)

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "退出游戏") { dialog, _ ->
            dialog.dismiss()
            finishAndRemoveTask()
        }
        dialog.show()
    }

    /**
     * 用户登出
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private fun onUserLogout(msg: String) = finishAndRemoveTask()

    fun clearHistory() {
        // Posting to the view's queue makes webView.e() run on the UI thread, because
        // H5GameJsInterface calls this from its JavaScript bridge thread.
        webView.post { webView.e() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window setup comes before setContentView, and loadArguments follows it because it looks
        // up the wvGame view in this layout.
        setupWindow()
        setContentView(R.layout.activity_game_h5)

        // 加载参数参数
        if (!loadArguments()) {
            // On bad arguments the task finishes before EventBus registration or web view setup,
            // which is why onDestroy checks isInitialized.
            ToastUtils.showToast(applicationContext, "参数错误，打开游戏失败")
            finishAndRemoveTask()
            return
        }

        // 注册
        EventBus.getDefault().register(this)
        // 初始化WebView
        setupWebView()

        // 加载游戏
        loadGameUrl()

        // 添加游戏
        H5GameManager.instance.addGame(H5GameData(gameArgument, javaClass))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        H5GameManager.instance.removeGame(javaClass)

        // 参数错误退出时WebView未初始化
        if (::webView.isInitialized) {
            // 先从父布局移除WebView
            val parent = webView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webView)
            }

            // After the view is detached, its children are cleared, then webView.e() and
            // webView.f() are called before super.onDestroy.
            webView.removeAllViews()
            webView.e()
            webView.f()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed. The cases are tried in this order: a pending script method, the
        // exit dialog on listed routes, webView.d()/g(), and finally moving the task to the
        // background.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backJsMethod?.let {
                if (it.isNotEmpty()) {
                    // The stored method is used once and cleared, so the page must call
                    // interceptAppBack again to catch the next back press.
                    webView.a(it, null as n?)
                    backJsMethod = null
                    return true
                }
            }

            // 在指定的界面弹出退出游戏确认框
            gameUrl?.let {
                // Matches routes such as "...index.html#/game/main" or "...#/auth/login"; any
                // other route falls through.
                if (it.endsWith("#/game/main") || it.endsWith("#/auth/login")) {
                    showExitDialog()
                    return true
                }
            }

            // 优先后退
            if (webView.d()) {
                webView.g()
                return true
            }

            // 隐藏Task
            moveTaskToBack(true)
            return true
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        webView.h()
        super.onPause()
    }

    override fun onResume() {
        webView.i()
        super.onResume()
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // 外部使用的Setter
    //////////////////////////////////////////////////////////////////////////////////////////////

    fun setGameUrl(url: String?) {
        // onKeyDown compares this value against the exit-dialog routes.
        gameUrl = url
    }

    fun setBackJsMethod(jsMethod: String?) {
        // Set by H5GameJsInterface.interceptAppBack; onKeyDown treats an empty string like null.
        backJsMethod = jsMethod
    }

}
