/*
 * Walks from the game-voucher route to NewCouponActActivity, receives the first coupon through its
 * account popup and finds it on UserVoucherActivity, all against the test server.
 * RouteTables.register and ARouter.init run before the route is built. getButton lays the
 * RecyclerView out by hand before asking for a view holder, and term reuses it so the first row is
 * bound.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.voucher.adapter.UserVoucherAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.activities.user_voucher.UserVoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.RouteTables
import java.time.Duration

/** Receiving a game's voucher from its coupon list (opened by the game detail's route) and finding it under my vouchers. */
@RunWith(RobolectricTestRunner::class)
class VoucherReceiveScreensTest : UserSession() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The text of the app's toast shown last (its own layout). */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.dalsalor.common_component.R.id.text)?.text?.toString()

    private fun getButton(list: NewCouponActActivity, position: Int): TextView {
        // The RecyclerView is measured and laid out at fixed 1080×4000 bounds so its rows get
        // bound; findViewHolderForAdapterPosition returns null for an unbound row, and the !!
        // would then throw.
        list.recyclerView.measure(0, 0)
        list.recyclerView.layout(0, 0, 1080, 4000)
        return list.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_get)
    }

    /** The first coupon's term: how long it is valid, or the day it ends. */
    private fun term(list: NewCouponActActivity): String {
        // Called only for its layout, so row 0 exists before its time is read.
        getButton(list, 0)
        return list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_time).text.toString()
    }

    @Test
    fun aGameVoucherReceivedWithAFanAccountIsListedUnderMyVouchers() {
        signIn(server, "13700137${(100..999).random()}")
        RouteTables.register(app)
        ARouter.init(app)
        ARouter.getInstance().build("/voucher_compat/game_voucher").withInt("gameId", 101).navigation(app)
        val list = Robolectric.buildActivity(NewCouponActActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Lets the main looper run tasks posted up to 200 ms ahead before the list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Game 101 has two coupons on the test server.
        waitFor("the game's coupons") { list.recyclerView.adapter?.takeIf { it.itemCount == 2 } }
        assertNull(find(list.window.decorView, "暂无优惠券，请查看其他内容"))
        assertEquals("领取", getButton(list, 0).text.toString())
        // Before it is received, the term is a span of 7 days rather than an end date.
        assertEquals("领取后7天内有效", term(list))
        getButton(list, 0).performClick()

        // The fan account is asked for: an empty one is refused.
        val popup = list.couponInputDialog
        // btn_close with the account input still empty is refused with a toast.
        popup.contentView.findViewById<View>(R.id.btn_close).performClick()
        assertEquals("请输入游戏Fan账号", toastText())
        popup.accountInput.setText("fan_player_01")
        popup.contentView.findViewById<View>(R.id.btn_close).performClick()
        // The button's text turns to "已领取" once the receipt has gone through.
        waitFor("the received coupon") { getButton(list, 0).text.toString().takeIf { it == "已领取" } }
        // held, it ends 7 days from now
        assertEquals("${java.time.LocalDate.now().plusDays(7)}  到期", term(list))

        ARouter.getInstance().build("/user/my_voucher").navigation(app)
        val mine = Robolectric.buildActivity(UserVoucherActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The adapter's currentList stays empty until the user's vouchers load.
        val rows = waitFor("my vouchers") { (mine.dataBinding.recyclerView.adapter as UserVoucherAdapter).currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("满100减10"), rows.map { it.couponDetails })
    }
}
