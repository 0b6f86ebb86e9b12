/*
 * Signs in a user with a fresh phone number and puts two rebate applications for that user
 * straight into the server's welfare state. It then opens the list screen by its route and reads
 * the fragments' adapter data. The route only records a started intent, and Robolectric builds
 * RebateListActivity from it, so RouteTables.register and ARouter.init must come before
 * navigation. Both checks read rows only after waitFor has seen them loaded.
 */
package com.dalsalor.compat_component.rebate

import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.mvp.ui.activity.RebateListActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteTables
import server.WelfareState

/** The player's rebate applications, opened by their route (/welfare_compat/list): all of them, and those given on their own page. */
@RunWith(RobolectricTestRunner::class)
class RebateListScreenTest : UserSession() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theApplicationsAreListedAndTheGivenOnesOnTheirOwnPage() {
        // The fixed prefix plus a random 100–999 suffix gives each run its own number, so lookups
        // by phone find this run's user.
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        val user = server.state().userByPhone(phone)
        val welfare = WelfareState.of(server)
        // Welfare 801 gets status 4, the one the given page is expected to list. Welfare 802 gets
        // status 3 and should appear only among all applications.
        welfare.apply(user.id, 801, "fan$phone", "1区", "角色A1", "r1", "", 100, "").status = 4
        welfare.apply(user.id, 802, "fan$phone", "2区", "角色B1", "r2", "冲级", 50, "").status = 3

        RouteTables.register(app)
        ARouter.init(app)
        ARouter.getInstance().build("/welfare_compat/list").navigation(app)
        val screen = Robolectric.buildActivity(RebateListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // takeIf keeps the wait going until exactly two rows are loaded, so a partly filled list
        // never reaches the assert.
        val all = waitFor("all applications") { screen.allFragment.adapter?.data?.takeIf { it.size == 2 } }
        assertEquals(setOf("单日充值返利", "开服冲级礼"), all.map { it.title }.toSet())
        val given = waitFor("the given ones") { screen.hasGiveFragment.adapter?.data?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("单日充值返利"), given.map { it.title })
    }
}
