/*
 * Follows coupon orders from the buy screen into the records list. The first test orders one
 * voucher through the ARouter route, closes the payment popup, confirms giving up and waits for
 * the order's status to change on the server. It then opens the records from the title's right
 * button and checks the row's status and the start made by its buy-again button. The second test
 * makes eleven orders straight at the server over HTTP with the user's token, opens the records
 * and asks for more, expecting the pages to add up to eleven distinct orders. Both register the
 * route tables and init ARouter before building any screen.
 */
package com.dalsalor.compat_component.voucher

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.BuyVoucherConfirmActivity
import com.dalsalor.compat_component.mvp.ui.activity.VoucherRecordActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import router.RouteTables
import server.CouponOrderEndpoints
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The bought-vouchers records, opened from the buy screen's title: an order given up is listed cancelled and bought again from there. */
@RunWith(RobolectricTestRunner::class)
class VoucherRecordScreensTest : UserSession() {

    @Test
    fun anOrderGivenUpIsListedCancelledAndBoughtAgainFromTheRecords() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "13600137${(100..999).random()}"
        signIn(server, phone)
        // Route tables are registered, and ARouter initialised, before build(...).navigation so
        // the path can be found.
        RouteTables.register(app)
        ARouter.init(app)
        // couponId goes in as an int extra; the buy-again check at the end reads it back the same
        // way with getIntExtra.
        ARouter.getInstance().build("/voucher_compat/buy_voucher_confirm").withInt("couponId", 911).navigation(app)
        val buy = Robolectric.buildActivity(BuyVoucherConfirmActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the coupon") { buy.findViewById<TextView>(R.id.tv_coupon_price).text.toString().takeIf { it == "10.0" } }
        // One voucher makes exactly one order, so single() on the order list below holds.
        buy.findViewById<EditText>(R.id.et_num).setText("1")
        buy.findViewById<TextView>(R.id.tv_commit).performClick()
        val pay = waitFor("the payment methods") { buy.payMethodPopup?.takeIf { it.isShowing } }
        // Runs pending main-looper work before the next tap on the popup.
        ShadowLooper.idleMainLooper()
        // closing the payment asks whether to give the order up; giving up cancels it at the stand-in
        pay.contentView.findViewById<android.view.View>(R.id.pop_cancel).performClick()
        // abandonPayPopup is expected to exist after the close tap; the !! fails the test if it
        // does not.
        buy.abandonPayPopup!!.contentView.findViewById<TextView>(R.id.tv_confirm).performClick()
        // The wait below reads status from this same map, so it relies on the map showing the
        // server's later changes.
        val order = CouponOrderEndpoints.of(server).orders(server.state().userByPhone(phone).id).single()
        // The order counts as given up once its status reads 1.
        waitFor("the order given up") { (order["status"] as Int).takeIf { it == 1 } }

        // ll_title_right1 is the buy screen's title button, and its tap starts the records screen
        // taken on the next line.
        buy.findViewById<android.view.View>(R.id.ll_title_right1).performClick()
        val records = Robolectric.buildActivity(VoucherRecordActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val shown = waitFor("the order in the records") { records.adapter.data.takeIf { it.isNotEmpty() } }
        // The single shown row must be this very order, matched by orderId.
        assertEquals(order["orderId"], shown.single().orderId)
        val list = records.findViewById<RecyclerView>(R.id.rv_list)
        // measure(0, 0) passes UNSPECIFIED specs, so the list sizes to its content; layout then
        // places it in 1080 by 2000 so the first row is bound.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        // The row exists only after the layout above; the !! fails the test if it was not bound.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("已取消", row.findViewById<TextView>(R.id.tv_status).text.toString())
        row.findViewById<android.view.View>(R.id.tv_again).performClick()
        val again = shadowOf(app).nextStartedActivity
        assertEquals(BuyVoucherConfirmActivity::class.java.name, again.component!!.className)
        // Buying again must pass the same coupon id 911; 0 is only the fallback when the extra is
        // missing.
        assertEquals(911, again.getIntExtra("couponId", 0))
    }

    /** Eleven orders make two pages of records: the second page joins the ten rows of the first. */
    @Test
    fun theSecondPageOfRecordsJoinsTheFirst() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "13600139${(100..999).random()}"
        signIn(server, phone)
        val token = server.state().login(phone)
        val http = HttpClient.newHttpClient()
        // Eleven is one past the ten rows of a first page, so the last order needs a second page.
        repeat(11) {
            // Each request orders one voucher of coupon 911 with the token from state().login, so
            // all eleven belong to this user; the responses are not read.
            http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "couponorder/generateCouponOrder?couponId=911&number=1"))
                .header("token", token).build(), HttpResponse.BodyHandlers.ofString())
        }
        RouteTables.register(app)
        ARouter.init(app)
        val records = Robolectric.buildActivity(VoucherRecordActivity::class.java, android.content.Intent(app, VoucherRecordActivity::class.java)).setup().get()
        // Waits for at least ten rows so the first page is in before more are asked for.
        waitFor("the first page") { records.adapter.data.takeIf { it.size >= 10 } }
        // Called directly instead of scrolling to the end, to ask for the next page.
        records.onLoadMoreRequested()
        val shown = waitFor("the second page") { records.adapter.data.takeIf { it.size == 11 } }
        // A set of order ids of size 11 shows the second page added new orders and repeated none
        // from the first.
        assertEquals(11, shown.map { it.orderId }.toSet().size)
    }
}
