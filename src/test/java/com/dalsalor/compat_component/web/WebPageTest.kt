/*
 * A jump type 3 link is expected to start WebActivity, and the activity built from that intent
 * must load the same URL. The test reads the event JSON from the page's script element with id
 * "event" and passes it to the "jsClient" bridge. It then checks that the resolved "/game/detail"
 * screen starts with the page's game id. The second test skips navigation and builds WebActivity
 * from a plain "url" extra. It asks its WebViewClient how URLs on another host and on the same
 * host are handled.
 */
package com.dalsalor.compat_component.web

import android.content.Intent
import android.os.Looper
import app.jsbridge.WebJsBridge
import app.navigation.navigateByJumpType
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.net.URL

/** A web link (jump type 3) opens the stand-in's page in the web screen; the page's event opens the game. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    companion object {
        /** Before the application starts, which keeps the base URL it first reads. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.shared()
        }
    }

    @Test
    fun aWebLinkOpensThePageAndItsGameEventOpensTheGameDetail() {
        val app = RuntimeEnvironment.getApplication()
        // The gameid=102 in the query is the value the started detail screen must carry as gameId.
        val page = BackendServer.shared().baseUrl().replace("/api/", "/h5/") + "game.html?gameid=102"
        navigateByJumpType(app, 3, page)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)

        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // BuffX5WebView wraps a view; the shadow is taken of that inner view to read the loaded
        // URL and its JavaScript interfaces.
        val view = shadowOf(web.findViewById<BuffX5WebView>(R.id.mWebView).view)
        assertEquals(page, view.lastLoadedUrl)

        // What the page's button hands to the bridge.
        val event = Regex("<script id=\"event\"[^>]*>(.*?)</script>").find(URL(page).readText())!!.groupValues[1]
        (view.getJavascriptInterface("jsClient") as WebJsBridge).event(event)
        // The bridge's navigation may be posted to the main thread, so the looper is idled before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(app).nextStartedActivity
        val detail = ARouter.getInstance().build("/game/detail")
        com.alibaba.android.arouter.core.LogisticsCenter.completion(detail)
        assertEquals(detail.destination.name, next.component!!.className)
        // The default of -1 makes a missing gameId extra fail instead of passing by chance.
        assertEquals(102, next.getIntExtra("gameId", -1))
    }

    @Test
    fun aLinkToAnotherSiteOpensInTheBrowserWhileTheSameSiteStaysInTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        val page = BackendServer.shared().baseUrl().replace("/api/", "/h5/") + "game.html?gameid=102"
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra("url", page)).setup().get()
        val webView = web.findViewById<BuffX5WebView>(R.id.mWebView)
        val client = webView.webViewClient

        // True means the WebView does not load the URL itself; the activity instead starts a
        // browsable ACTION_VIEW intent, which is read from the activity's own shadow.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.example.org/"))
        val browser = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.org/", browser.dataString)
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE))

        // Same host with only a different query returns false, so game.html?gameid=103 loads
        // inside the screen.
        assertFalse(client.shouldOverrideUrlLoading(webView, page.substringBefore("game.html") + "game.html?gameid=103"))
    }
}
