/*
 * A game page is opened through jump type 3 in WebActivity, and JSON events are then handed
 * straight to the page's "jsClient" WebJsBridge. After each event, assertOpened idles the main
 * looper and pops the next started intent. It then compares the intent's class with the
 * destination ARouter resolves for the expected route and returns the intent so that its extras
 * can be read. Events go one at a time and each start is consumed before the next event, because
 * started intents queue up. A discount event with id 0 is refused and starts nothing.
 */
package com.dalsalor.compat_component.web

import android.content.Intent
import android.os.Looper
import app.jsbridge.WebJsBridge
import app.navigation.navigateByJumpType
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** A web page's events open the lottery, a game's recharge, a limited discount, a topic and customer service; a discount needs its id. */
@RunWith(RobolectricTestRunner::class)
class WebJsEventsTest {

    companion object {
        /** Before the application starts, which keeps the base URL it first reads. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // shared() is called only to create the server before any test builds the application.
            BackendServer.shared()
        }
    }

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The screen started last, checked against what the route names. */
    private fun assertOpened(route: String): Intent {
        // Idling first lets navigation that the bridge posts to the main thread take place before
        // the queue is read.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        val postcard = ARouter.getInstance().build(route)
        // completion fills the postcard's destination from the route table without starting
        // anything, which gives the class name to compare.
        LogisticsCenter.completion(postcard)
        assertEquals(postcard.destination.name, next.component!!.className)
        return next
    }

    @Test
    fun thePagesEventsOpenTheirScreens() {
        navigateByJumpType(app, 3, BackendServer.shared().baseUrl().replace("/api/", "/h5/") + "game.html?gameid=102")
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val bridge = shadowOf(web.findViewById<BuffX5WebView>(R.id.mWebView).view).getJavascriptInterface("jsClient") as WebJsBridge

        bridge.event("""{"action":"lottery","param":{"actId":"1"}}""")
        assertEquals("1", assertOpened("/lottery_compat/main").getStringExtra("actId"))

        bridge.event("""{"action":"charge","gameid":102,"pid":3,"platformname":"官方"}""")
        assertOpened("/common_compat/recharge")

        // A limit_time event with id 0 returns a message instead of opening a screen; that message
        // doubles as the assertion text.
        val refused = bridge.event("""{"action":"limit_time","id":0}""")
        assertTrue(refused, refused!!.contains("wrong id"))
        // Null means the refused event queued no start at all.
        assertNull(shadowOf(app).nextStartedActivity)
        bridge.event("""{"action":"limit_time","id":5}""")
        // The numeric id 5 arrives in the started intent as the string extra "5" under activityId.
        assertEquals("5", assertOpened("/discount_compat/limit_discount").getStringExtra("activityId"))

        bridge.event("""{"action":"topic","id":"8","type":3}""")
        assertEquals("8", assertOpened("/topic_compat/game_collection").getStringExtra("id"))

        bridge.event("""{"action":"contact_customer_service"}""")
        assertOpened("/user_compat/contact_us")
    }
}
