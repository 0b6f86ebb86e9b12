/*
 * Grants a new user two vouchers on the server and marks one used, then opens my vouchers by route
 * and follows its history link, checking how many rows each list has. Both screens are built by
 * hand from the intents the application's shadow recorded, and the history list is laid out by
 * hand so its first row can be read.
 */
package com.dalsalor.user_component.ui.activities.user_voucher_history

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.activities.user_voucher.UserVoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteTables
import server.WelfareState

/** My vouchers' history, opened from the history link of my vouchers: the used ones are there, the usable ones not. */
@RunWith(RobolectricTestRunner::class)
class UserVoucherHistoryScreenTest : UserSession() {

    @Test
    fun theUsedVoucherIsInTheHistoryOpenedFromMyVouchers() {
        val app = RuntimeEnvironment.getApplication()
        // The random three-digit suffix gives each run a different phone, for example 13600138
        // followed by 517.
        val phone = "13600138${(100..999).random()}"
        signIn(server, phone)
        val userId = server.state().userByPhone(phone).id
        val welfare = WelfareState.of(server)
        // Voucher 902 is left as granted and 901 gets status 1; the lists below expect one of them
        // in each.
        welfare.grant(userId, 902, "")
        welfare.grant(userId, 901, "").status = 1
        RouteTables.register(app)
        ARouter.init(app)
        ARouter.getInstance().build("/user/my_voucher").navigation(app)
        val mine = Robolectric.buildActivity(UserVoucherActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Exactly one row is expected, so the voucher with status 1 must not appear among the
        // usable ones.
        waitFor("my usable voucher") { mine.findViewById<RecyclerView>(R.id.rv_voucher).adapter?.itemCount?.takeIf { it == 1 } }
        mine.findViewById<TextView>(R.id.tv_history).performClick()

        val history = Robolectric.buildActivity(UserVoucherHistoryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_voucher_history)
        waitFor("the used voucher") { list.adapter?.itemCount?.takeIf { it == 1 } }
        // Robolectric does no layout by itself; measuring and laying out at 1080 by 2000 makes
        // position 0 bound, so its view holder is not null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("满100元可用", row.findViewById<TextView>(R.id.tv_conditions).text.toString())
    }
}
