/*
 * Checks two month-card screens against an order made on the server before the user signs in.
 * holder creates a user with a random number, buys a card for 30.0 through MonthCardEndpoints,
 * signs in and returns the order's fields. day turns a timestamp string from the order into the
 * yyyy.MM.dd text the screens show. The first test reaches the validity screen through the My
 * tab's badge, and the second opens the order list by its ARouter route. Both wait for one value
 * from the order, then look for the rest anywhere under the window's decor view.
 */
package com.dalsalor.compat_component.voucher

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.compat_component.mvp.ui.activity.MonthCardDetailsActivity
import com.dalsalor.compat_component.mvp.ui.activity.MonthCardValidPeriodActivity
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.fragment.my.MyFragment
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.MonthCardEndpoints

/**
 * The month card: a holder's badge on the My tab opens the card's validity, and the card's order list opens by its
 * route; both show the card orders the stand-in keeps (fetched at the models' own fixed address, pointed here).
 */
@RunWith(RobolectricTestRunner::class)
class MonthCardScreensTest : UserSession() {

    private fun holder(): Map<String, Any> {
        // A random three-digit tail gives each run a new number, so orders from earlier runs are
        // unlikely to show up.
        val phone = "13500135${(100..999).random()}"
        // login comes first so that userByPhone finds the user that buy needs; signIn afterwards
        // makes the app act as that user.
        server.state().login(phone)
        val order = MonthCardEndpoints.of(server).buy(server.state().userByPhone(phone), 30.0, "支付宝")
        signIn(server, phone)
        return order
    }

    /**
     * The order's times are strings of seconds, so the value is multiplied by 1000 to the
     * milliseconds Date takes and formatted in the default time zone; the cast fails if the value
     * is not a String.
     */
    private fun day(seconds: Any?) = SimpleDateFormat("yyyy.MM.dd").format(Date((seconds as String).toLong() * 1000))

    @Test
    fun theMyTabsBadgeShowsTheCardsValidity() {
        val order = holder()
        // currentPage is cast to MyFragment, so the test fails here if the My tab route shows
        // another page.
        val my = openMain("/main_tab/my").currentPage() as MyFragment
        my.requireView().findViewById<View>(R.id.iv_badge_month_card).performClick()

        // The badge tap only records a start; its intent is taken from the shadow application and
        // built below.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MonthCardValidPeriodActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(MonthCardValidPeriodActivity::class.java, next).setup().get()
        // one row: the holder's account, the day the card starts and the day it ends
        waitFor("the card") { find(screen.window.decorView, day(order["expireTime"])) }
        // Checked after the wait, since the row is already shown once its end day is found.
        assertNotNull(find(screen.window.decorView, day(order["effectiveTime"])))
        assertNotNull(find(screen.window.decorView, order["username"] as String))
        // R in this file is user_component's, so the title bar's id is named in full from
        // compat_component's resources; the bar must be visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(com.dalsalor.compat_component.R.id.ll_bar_title).visibility)
    }

    @Test
    fun theCardsOrdersAreListed() {
        val order = holder()
        val app = RuntimeEnvironment.getApplication()
        // The route string alone picks the screen; navigation(app) only records the start, which
        // is built on the next line.
        ARouter.getInstance().build("/user_compat/month_card/detail").navigation(app)
        val screen = Robolectric.buildActivity(MonthCardDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the order") { find(screen.window.decorView, order["orderId"] as String) }
        assertNotNull(find(screen.window.decorView, "购买成功"))
        // The price from holder's buy of 30.0 must appear with one decimal and the currency sign.
        assertNotNull(find(screen.window.decorView, "¥30.0"))
    }
}
