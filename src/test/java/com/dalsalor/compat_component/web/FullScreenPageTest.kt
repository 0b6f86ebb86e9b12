/*
 * Publishes a recharge activity for game 101 in the server's catalogue, opens that game's detail
 * on the info tab and taps the activity banner once it turns visible. The web screen it starts
 * must load the page address unchanged and be full screen, since the address carries fullScreen=1.
 * Its title bar starts fully transparent; after the web view scrolls one pixel past visibleHeight,
 * the title bar and the status bar view are both white. The finally block withdraws the published
 * entry so later tests do not get the banner.
 */
package com.dalsalor.compat_component.web

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.navigation.openGameDetailTab
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A game's recharge activity banner opens its page in the web screen; a page asked for full screen ("fullScreen" in its
 * address) starts under a clear title bar that turns white as the page scrolls.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenPageTest : UserSession() {

    /**
     * Reads the title bar's background as a ColorDrawable; the cast fails if the background is any
     * other drawable.
     */
    private fun titleColor(web: WebActivity) = (web.getTitleLayout()!!.background as ColorDrawable).color

    @Test
    fun theActivityBannerOpensItsPageFullScreenAndTheTitleFillsOnScroll() {
        val app = RuntimeEnvironment.getApplication()
        // The page comes from the same server, with /api/ swapped for /h5/ in its base address.
        val page = server.baseUrl().replace("/api/", "/h5/") + "game.html?gameid=101&fullScreen=1"
        val activity = mapOf<String, Any>("classifygameId" to 101, "image" to "recharge-activity.png", "url" to page)
        // Published before the detail screen opens, so the activity is in the catalogue when the
        // screen starts.
        server.catalogue().publish("rechargeActivities", activity)
        try {
            openGameDetailTab(app, 101, 0, GameDetailTab.INFO, null)
            val detail = Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val banner = detail.findViewById<View>(R.id.iv_recharge_activity)
            waitFor("the activity banner") { banner.takeIf { it.visibility == View.VISIBLE } }.performClick()

            val opened = waitFor("the web screen") { shadowOf(app).nextStartedActivity }
            assertEquals(WebActivity::class.java.name, opened.component!!.className)
            val web = Robolectric.buildActivity(WebActivity::class.java, opened).setup().get()
            // lastLoadedUrl shows the address reached the web view exactly as given, fullScreen=1
            // included.
            assertEquals(page, shadowOf(web.getWebView()!!.view).lastLoadedUrl)
            assertEquals(true, web.isFullScreen)
            // Alpha 0 means the title bar is fully transparent before any scroll.
            assertEquals(0, Color.alpha(titleColor(web)))

            // What the page's scroll past the top area does.
            web.getWebView()!!.scrollTo(0, web.visibleHeight + 1)
            // The colour is checked straight after scrollTo, with no wait, after a scroll of one
            // pixel past visibleHeight.
            assertEquals(Color.WHITE, titleColor(web))
            assertEquals(Color.WHITE, (web.getStatusBarView()!!.background as ColorDrawable).color)
        } finally {
            // Runs even when an assertion fails, so the published activity does not remain in the
            // catalogue for other tests.
            server.catalogue().withdraw("rechargeActivities", activity)
        }
    }
}
