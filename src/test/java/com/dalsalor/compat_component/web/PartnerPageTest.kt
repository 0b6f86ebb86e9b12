/*
 * Jump type 13 is sent through navigateByJumpType twice: signed out it starts LoginActivity, and
 * after UserSession's signIn it starts WebNeteaseActivity. The test then builds that activity from
 * the captured intent and reads its WebView shadow for the loaded URL and the "ix" JavaScript
 * interface. The second test loads the same page, reports a page start on another host to the
 * view's WebViewClient, and checks the login state the bridge gives after that. Both tests read
 * the signed-in user through UserInfoManager.
 */
package com.dalsalor.compat_component.web

import android.webkit.WebView
import app.navigation.navigateByJumpType
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebNeteaseActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** A partner link (jump type 13) asks a signed-out user to log in; signed in, it opens the stand-in's partner page. */
@RunWith(RobolectricTestRunner::class)
class PartnerPageTest : UserSession() {

    @Test
    fun aPartnerLinkAsksForLoginThenOpensThePageWithTheSignedInState() {
        val app = RuntimeEnvironment.getApplication()
        // The page lives beside the API: swapping the "/api/" segment of the base URL for "/h5/"
        // turns ".../api/" into ".../h5/partner.html".
        val page = server.baseUrl().replace("/api/", "/h5/") + "partner.html"
        navigateByJumpType(app, 13, page)
        // nextStartedActivity pops one intent from the application's queue, so this signed-out
        // start has to be consumed before the second navigation queues its own.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        signIn(server, "13800000013")
        navigateByJumpType(app, 13, page)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebNeteaseActivity::class.java.name, intent.component!!.className)

        // setup() takes the activity through create, start and resume, which is where it loads the
        // URL carried by the intent.
        val web = Robolectric.buildActivity(WebNeteaseActivity::class.java, intent).setup().get()
        val view = shadowOf(web.findViewById<WebView>(R.id.web_view))
        assertEquals(page, view.lastLoadedUrl)

        // What the page asks the bridge, then its close button.
        assertTrue(URL(page).readText().contains("ix.getLoginState()"))
        val bridge = view.getJavascriptInterface("ix") as WebNeteaseActivity.JsBridge
        // getLoginState answers with a JSON string, so isLogin is compared as the text "true", not
        // as a boolean.
        val state = JSONObject(bridge.getLoginState())
        assertEquals("true", state.getString("isLogin"))
        // While the page is on the same host as the partner link, the token handed out equals the
        // signed-in user's stored token.
        assertEquals(UserInfoManager.instance.getUserInfo()!!.token, state.getString("token"))
        bridge.onCloseView()
        assertTrue(web.isFinishing)
    }

    @Test
    fun aLinkToAnotherSiteGetsTheLoginStateWithoutTheToken() {
        val app = RuntimeEnvironment.getApplication()
        signIn(server, "13800000013")
        navigateByJumpType(app, 13, server.baseUrl().replace("/api/", "/h5/") + "partner.html")
        val web = Robolectric.buildActivity(WebNeteaseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val view = shadowOf(web.findViewById<WebView>(R.id.web_view))

        // The user follows a link off the partner page; the site it opens asks the bridge.
        view.webViewClient.onPageStarted(web.findViewById(R.id.web_view), "https://www.example.org/", null)
        // After a page start on a foreign host the bridge still reports the user as signed in, but
        // it hands that page an empty token.
        val state = JSONObject((view.getJavascriptInterface("ix") as WebNeteaseActivity.JsBridge).getLoginState())
        assertEquals("true", state.getString("isLogin"))
        assertEquals("", state.getString("token"))
    }
}
