/*
 * Checks that the member centre's web view loads ShareUrls.vipHomeUrl in two orders. In the first
 * the user is signed in before the route is followed. In the second the user is signed out when
 * the screen is created, so it first starts LoginActivity and loads the page only after a sign-in
 * and a pause/resume. The loaded URL is read from Robolectric's shadow of the view inside
 * BuffX5WebView.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView
import com.dalsalor.compat_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import share.ShareUrls

/** The member centre (/user_compat/member_center): for a signed-in user it loads the user's info, then the VIP page. */
@RunWith(RobolectricTestRunner::class)
class VipWebActivityTest : UserSession() {

    @Test
    fun theMemberCentreLoadsTheVipPageOnceTheUserIsKnown() {
        val app = RuntimeEnvironment.getApplication()
        signIn(server, "13700137${(100..999).random()}")
        ARouter.getInstance().build("/user_compat/member_center").navigation(app)
        val vip = Robolectric.buildActivity(VipWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = vip.findViewById<BuffX5WebView>(R.id.webView).view
        assertEquals(ShareUrls.vipHomeUrl, waitFor("the VIP page") { shadowOf(page).lastLoadedUrl })
    }

    @Test
    fun aUserWhoSignsInFromTheMemberCentreSeesTheVipPageOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        AppParamsUtils.init(app)
        val screen = Robolectric.buildActivity(VipWebActivity::class.java, Intent(app, VipWebActivity::class.java)).setup()
        // With no session the screen's first act is to start LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component?.className)
        signIn(server, "13700137${(100..999).random()}")
        // The pause/resume stands for coming back from login; the page must load on this resume,
        // after the sign-in.
        screen.pause().resume()
        val page = screen.get().findViewById<BuffX5WebView>(R.id.webView).view
        assertEquals(ShareUrls.vipHomeUrl, waitFor("the VIP page") { shadowOf(page).lastLoadedUrl })
    }
}
