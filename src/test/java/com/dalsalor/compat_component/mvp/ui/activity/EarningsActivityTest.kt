/*
 * Drives the promoter earnings screen under Robolectric against the test server. Each test signs a
 * phone in and seeds earnings, referred users or wallet income through the endpoint helpers. It
 * then follows the /user_compat/income route and builds the activity from the intent that route
 * started. Results are read from the MyEarningsFragment or MyUserFragment inside the activity,
 * from the drawings and records screens it launches, and from the server's wallet. Data arrives
 * asynchronously, so reads that depend on the server go through waitFor with a condition that
 * stays null until it holds.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.fragment.MyEarningsFragment
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.compat_component.app.MainScreenSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.EarningsEndpoints
import server.RechargeEndpoints

/** The promoter earnings screen that the main version routes to (/user_compat/income). */
@RunWith(RobolectricTestRunner::class)
class EarningsActivityTest : UserSession() {

    @Test
    fun aPromoterSeesTheEarningsTheirUsersBroughtIn() {
        signIn(server, "13700137015")
        // Credits 12.5 to this phone; the total asserted below must be this same figure.
        EarningsEndpoints.of(server).credit("13700137015", 12.5)
        val app = RuntimeEnvironment.getApplication()
        // navigation(app) starts the routed activity from the application context; Robolectric
        // records that intent, and nextStartedActivity takes it so the activity is built with the
        // route's extras.
        ARouter.getInstance().build("/user_compat/income").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(EarningsActivity::class.java, intent).setup().get()

        // The block yields null while the fragment, its view or the text is missing, or while the
        // text is empty, "0" or "0.0". A zero shown before the load is therefore never taken as
        // the total.
        val total = waitFor("earnings total") {
            activity.supportFragmentManager.fragments.filterIsInstance<MyEarningsFragment>().firstOrNull()
                ?.view?.findViewById<TextView>(R.id.tv_earnings_num)?.text?.toString()?.takeIf { it.isNotEmpty() && it != "0" && it != "0.0" }
        }
        assertEquals("12.5", total)
        // its row: the recharge that brought it in, and the day it came
        waitFor("the earnings row") { MainScreenSupport.find(activity.window.decorView, "支付：125.0") }
        // Only the year is checked: the row's time must begin with Year.now(), so any day of this
        // year passes.
        assertTrue(activity.findViewById<TextView>(R.id.tv_earnings_time).text.startsWith(java.time.Year.now().toString()))
        // A promoter with no users of their own gets the earnings alone, without the tab strip.
        assertEquals(listOf(com.dalsalor.data_component.enums.EarningsFragmentType.MAIN_MY_EARNINGS), activity.types)
    }

    @Test
    fun earningsThatCameAfterAnEmptyFirstLoadShowOnRefresh() {
        // A random three-digit suffix gives a phone between 13700137100 and 13700137999.
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/user_compat/income").navigation(app)
        val activity = Robolectric.buildActivity(EarningsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The empty layout being visible marks a first load that returned no rows; the credit must
        // come only after this point, or the first load would not be empty.
        val page = waitFor("the empty earnings") {
            activity.supportFragmentManager.fragments.filterIsInstance<MyEarningsFragment>().firstOrNull()?.takeIf { it.view != null && it.mEmptyLayout.visibility == android.view.View.VISIBLE }
        }
        EarningsEndpoints.of(server).credit(phone, 12.5)
        // onRefresh is called directly instead of through a swipe; only this reload can bring in
        // the row credited after the empty load.
        page.onRefresh()
        waitFor("the earnings row") { MainScreenSupport.find(activity.window.decorView, "支付：125.0") }
        assertEquals(android.view.View.VISIBLE, page.refreshLayout.visibility)
    }

    @Test
    fun aPromoterWithUsersOfTheirOwnSeesThemInTheirTab() {
        signIn(server, "13700137017")
        EarningsEndpoints.of(server).bringIn("13700137017", "13900139001")
        EarningsEndpoints.of(server).bringIn("13700137017", "13900139002")
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/user_compat/income").navigation(app)
        val activity = Robolectric.buildActivity(EarningsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The users' tab is wanted only once types contains EARNINGS_MY_USER; the first test shows
        // a promoter with no users gets MAIN_MY_EARNINGS alone.
        waitFor("the users' tab") { activity.types.takeIf { it.contains(com.dalsalor.data_component.enums.EarningsFragmentType.EARNINGS_MY_USER) } }

        activity.findViewById<android.view.View>(R.id.tv_my_user).performClick()
        val users = waitFor("the users") {
            activity.supportFragmentManager.fragments.filterIsInstance<com.dalsalor.compat_component.mvp.ui.fragment.MyUserFragment>()
                .firstOrNull()?.takeIf { it.items != null && it.items.size == 2 }
        }
        // The first row is the second user brought in, with its phone masked: 13900139002 shows as
        // 139****9002.
        assertEquals("139****9002", users.items[0].phone)
        assertEquals("2", waitFor("the count") { users.view?.findViewById<TextView>(R.id.user_num_tv)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        // Both users were brought in during this test, so today's count equals the total of 2.
        assertEquals("2", users.view!!.findViewById<TextView>(R.id.user_num_today_tv).text.toString())
    }

    @Test
    fun theOldEarningsTabWithdrawsTheIncomeToAlipayAndListsTheDrawing() {
        val phone = "13700137019"
        signIn(server, phone)
        val wallet = RechargeEndpoints.wallets(server).of(server.state().userByPhone(phone))
        // The income is set straight on the server's wallet object; the same object is read again
        // at the end to check the deduction.
        wallet.income = java.math.BigDecimal("30")
        EarningsEndpoints.of(server).setPayPassword(phone, "123456")
        signIn(server, phone)
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/user_compat/income").navigation(app)
        val activity = Robolectric.buildActivity(EarningsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val old = com.dalsalor.data_component.enums.EarningsFragmentType.USER_OLD_EARNINGS
        waitFor("the old earnings tab") { activity.types.takeIf { it.contains(old) } }

        activity.findViewById<android.view.View>(R.id.tv_my_earnings_old).performClick()
        val oldTab = waitFor("the old earnings page") {
            // More than one MyEarningsFragment can exist, so the page is picked by fragmentType
            // and only once its view exists.
            activity.supportFragmentManager.fragments.filterIsInstance<MyEarningsFragment>().firstOrNull { it.fragmentType == old && it.view != null }
        }
        oldTab.tixian.performClick()
        val drawings = Robolectric.buildActivity(DrawingsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The BigDecimal 30 set on the wallet shows as "30.0" once loaded.
        waitFor("the income") { drawings.incomeText.takeIf { it == "30.0" } }

        // An amount above the income is refused on the screen; nothing is sent.
        drawings.mMoneyEt.setText("50")
        drawings.mCommitTv.performClick()
        assertEquals("提现金额必须小于平台币数量", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.dalsalor.common_component.R.id.text).text.toString())
        // No started activity means the refused amount led to no screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)

        drawings.mMoneyEt.setText("20")
        drawings.mAccountEt.setText("pay@example.com")
        drawings.mNikeEt.setText("张三")
        drawings.etInputPayPsw.setText("123456")
        shadowOf(android.os.Looper.getMainLooper()).idle() // the clicks' debounce ends
        drawings.mCommitTv.performClick()
        // A successful commit starts the records screen, picked up from the application's queue.
        val records = Robolectric.buildActivity(DrawingsRecordActivity::class.java, waitFor("the records screen") { shadowOf(app).nextStartedActivity }).setup().get()
        val record = waitFor("the drawing") { records.records.firstOrNull() }
        // The drawing is stored as 20.0 to the entered account, with type 1.
        assertEquals(listOf(20.0, "pay@example.com", 1), listOf(record.money, record.alipayUsername, record.type))
        assertEquals("10.0", waitFor("the balance left") { records.findViewById<TextView>(R.id.tv_balance).text.toString().takeIf { it == "10.0" } })
        // The server's wallet is debited too: 30 − 20 = 10.
        assertEquals(10, wallet.income.toInt())
    }

    @Test
    fun anAmountOfOnlyAPointIsRefused() {
        val phone = "13700137021"
        signIn(server, phone)
        RechargeEndpoints.wallets(server).of(server.state().userByPhone(phone)).income = java.math.BigDecimal("30")
        val app = RuntimeEnvironment.getApplication()
        // The drawings screen is opened directly with an explicit intent, without the earnings
        // screen or its route.
        val drawings = Robolectric.buildActivity(DrawingsActivity::class.java, android.content.Intent(app, DrawingsActivity::class.java)).setup().get()
        waitFor("the income") { drawings.incomeText.takeIf { it == "30.0" } }

        // A lone "." is not a number, so the commit is refused with a message.
        drawings.mMoneyEt.setText(".")
        drawings.mCommitTv.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle() // the click's debounce ends
        assertEquals("请输入正确的金额", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.dalsalor.common_component.R.id.text)?.text?.toString())
    }
}
