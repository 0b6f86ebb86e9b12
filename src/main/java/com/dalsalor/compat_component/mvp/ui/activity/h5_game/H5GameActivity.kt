/*
 * Hosts an H5 game in a full-screen WebView built from the intent's H5GameArgument, and closes at
 * once with a toast when the url is empty or gameId is 0. After setup it fetches a game SDK token
 * off the main thread for GameSdkTokenObserver and registers the game with H5GameManager under
 * this class. onDestroy undoes those registrations and tears down the WebView. The back key is
 * intercepted and never falls to the default handling.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.SubPackageService
import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.data_component.bean.H5GameArgument
import com.dalsalor.data_component.bean.H5GameData
import com.growingio.android.sdk.autoburry.VdsAgent
import com.jess.arms.base.App
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.sdk.SdkHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * H5游戏Activity
 */
open class H5GameActivity : AppCompatActivity() {

    lateinit var gameArgument: H5GameArgument
    lateinit var webView: WebView
    /**
     * currentUrl and pendingScript are read only by onKeyDown here; whatever assigns them decides
     * how the back key behaves.
     */
    var currentUrl: String? = null
    var pendingScript: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, since window features cannot be requested once
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        setContentView(R.layout.activity_h5_game)

        var initialized = false
        val content = intent.getParcelableExtra<H5GameArgument>("key_game_argument")
        if (content != null && !TextUtils.isEmpty(content.url) && content.gameId != 0) {
            gameArgument = content
            val webView = findViewById<WebView>(R.id.web_view)
            if (webView != null) {
                this.webView = webView
                initialized = true
            }
        }
        // This is reached when the extra is missing or invalid or the layout has no web_view;
        // returning early leaves webView uninitialized, which onDestroy checks for.
        if (!initialized) {
            SdkHelper.showToast(0, "游戏正在赶来，请稍后再试", applicationContext)
            finishAndRemoveTask()
            return
        }

        // Only a direction of 2 while the device is in portrait forces landscape; in landscape
        // nothing changes.
        if (gameArgument.direction == 2
            && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        EventBus.getDefault().register(this)

        WebView.setWebContentsDebuggingEnabled(false)

        webView.addJavascriptInterface(H5GameJsInterface(this), "WebSdkLogin")
        webView.webViewClient = GameWebViewClient(this)

        webView.settings.apply {
            saveFormData = true
            allowFileAccess = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            allowFileAccess = true
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            mediaPlaybackRequiresUserGesture = false
            pluginState = WebSettings.PluginState.ON
            setGeolocationEnabled(true)
            setAppCacheEnabled(true)
            // 1024 * 1024 * 8 gives an 8,388,608-byte app cache limit, stored under the app's
            // cache directory.
            setAppCacheMaxSize(1024 * 1024 * 8.toLong())
            val appCachePath = cacheDir.absolutePath
            setAppCachePath(appCachePath)
        }
        run {
            // The body carries only gameId; the request runs on the IO scheduler and its result is
            // observed on the main thread, tied to this activity's lifecycle.
            val map = hashMapOf<String, Any>("gameId" to gameArgument.gameId)
            val appContext = applicationContext
            android.support.v4.media.a_2.o(
                2,
                0,
                ((appContext as App).appComponent.i().a() as CommonService)
                    .getGameSdkTokenKotlin(SubPackageService.buildPlainBody(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            ).subscribe(GameSdkTokenObserver(this, lifecycle))
        }
        // The entry is keyed by javaClass, the same key removeGame uses in onDestroy.
        H5GameManager.instance.addGame(H5GameData(gameArgument, javaClass))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        H5GameManager.instance.removeGame(javaClass)
        if (this::webView.isInitialized) {
            // Detaching from the parent before destroy stops the layout from holding a destroyed
            // WebView.
            if (webView.parent != null) {
                (webView.parent as ViewGroup).removeView(webView)
            }
            webView.removeAllViews()
            webView.clearHistory()
            webView.destroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A queued script is run once and cleared, so the next back press falls through to the
            // other branches.
            if (pendingScript?.isNotEmpty() == true) {
                webView.evaluateJavascript(pendingScript, null)
                pendingScript = null
            } else if (currentUrl?.contains("#/game/main") == true || currentUrl?.contains("#/auth/login") == true) {
                val dialog = AlertDialog.Builder(this).create()
                dialog.setTitle("确认退出游戏")
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", CancelClickListener())
                dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    "退出游戏",
                    FinishAppClickListener(this)
                )
                dialog.show()
                VdsAgent.showDialog(dialog)
            } else if (webView.canGoBack()) {
                webView.goBack()
            } else {
                // With no history left, the task goes to the background instead of finishing,
                // which keeps the game alive.
                moveTaskToBack(true)
            }
            // Returning true consumes the back key, so the default finish never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView.onResume()
        super.onResume()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private fun onUserLogout(ignored: String) {
        // A login_out event closes the whole task, and it is only delivered between register in
        // onCreate and unregister in onDestroy.
        finishAndRemoveTask()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
