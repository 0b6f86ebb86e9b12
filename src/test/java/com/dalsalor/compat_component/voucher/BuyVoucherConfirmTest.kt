package com.dalsalor.compat_component.voucher

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.jsbridge.WebJsBridge
import app.navigation.navigateByJumpType
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.BuyVoucherConfirmActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.CouponOrderEndpoints
import server.RechargeEndpoints
import java.math.BigDecimal

/**
 * Buying a discounted voucher from a web page's "buy" button: the confirm screen shows the coupon and the
 * price of the chosen number, refuses an empty number, makes the order at the stand-in and offers the payment
 * methods; paying with the default (Alipay) answers unpaid and the order is shown still paying.
 */
@RunWith(RobolectricTestRunner::class)
class BuyVoucherConfirmTest : UserSession() {

    /** The text of the toast shown last (the app's toasts carry their own text view). */
    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    @Test
    fun theWebPagesBuyButtonOrdersTheVoucherWhichStaysUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "13600136${(100..999).random()}"
        signIn(server, phone)
        val page = server.baseUrl().replace("/api/", "/h5/") + "game.html?gameid=101"
        navigateByJumpType(app, 3, page)
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val bridge = shadowOf(web.findViewById<BuffX5WebView>(R.id.mWebView).view).getJavascriptInterface("jsClient") as WebJsBridge
        bridge.event("""{"action":"buy_coupon","couponId":911}""")
        ShadowLooper.idleMainLooper()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(BuyVoucherConfirmActivity::class.java.name, next.component!!.className)
        val buy = Robolectric.buildActivity(BuyVoucherConfirmActivity::class.java, next).setup().get()
        val price = buy.findViewById<TextView>(R.id.tv_price)
        waitFor("the coupon") { buy.findViewById<TextView>(R.id.tv_coupon_price).text.toString().takeIf { it == "10.0" } }
        assertEquals("8.5", price.text.toString())

        val number = buy.findViewById<EditText>(R.id.et_num)
        number.setText("")
        buy.findViewById<TextView>(R.id.tv_commit).performClick()
        assertEquals("请输入购买数量", latestToast())
        // ButterKnife lets the next click through once the main looper has run
        ShadowLooper.idleMainLooper()

        number.setText("2")
        assertEquals("17.0", price.text.toString())
        buy.findViewById<TextView>(R.id.tv_commit).performClick()
        waitFor("the payment methods") { buy.payMethodPopup?.takeIf { it.isShowing } }
        val orders = CouponOrderEndpoints.of(server).orders(server.state().userByPhone(phone).id)
        assertEquals(1, orders.size)
        assertEquals(2, orders[0]["number"])
        assertEquals(17.0, orders[0]["money"])

        assertEquals(0, orders[0]["status"])
        ShadowLooper.idleMainLooper()

        // the popup's default, Alipay, pays; the payment answers unpaid and the order is shown still paying
        buy.payMethodPopup!!.contentView.findViewById<TextView>(R.id.btn_pay).performClick()
        waitFor("the order's state") { buy.findViewById<TextView>(R.id.tv_pay_status).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("支付中", buy.findViewById<TextView>(R.id.tv_pay_status).text.toString())
        assertEquals("充值失败!", latestToast())
        assertEquals(2, orders[0]["payType"])
        assertEquals(0, orders[0]["status"])
    }

    @Test
    fun payingWithThePlatformCoinAsksForTheSecurityPasswordFirst() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "13600136${(100..999).random()}"
        signIn(server, phone)
        RechargeEndpoints.wallets(server).of(server.state().userByPhone(phone)).coin = BigDecimal("100")
        val intent = Intent(app, BuyVoucherConfirmActivity::class.java).putExtra("couponId", 911)
        val buy = Robolectric.buildActivity(BuyVoucherConfirmActivity::class.java, intent).setup().get()
        waitFor("the coupon") { buy.findViewById<TextView>(R.id.tv_coupon_price).text.toString().takeIf { it == "10.0" } }
        buy.findViewById<TextView>(R.id.tv_commit).performClick()
        waitFor("the payment methods") { buy.payMethodPopup?.takeIf { it.isShowing } }
        ShadowLooper.idleMainLooper()

        // the user has no security password yet: paying with the coin asks to set one, and nothing is paid
        buy.payMethodPopup!!.contentView.findViewById<TextView>(R.id.cb_balance).performClick()
        buy.payMethodPopup!!.contentView.findViewById<TextView>(R.id.btn_pay).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, buy.setPasswordPopup?.isShowing)
        val orders = CouponOrderEndpoints.of(server).orders(server.state().userByPhone(phone).id)
        assertEquals(0, orders[0]["payType"])
    }

    @Test
    fun aNumberTooLongForAnIntIsCappedAtNine() {
        val app = RuntimeEnvironment.getApplication()
        signIn(server, "13600136${(100..999).random()}")
        val intent = Intent(app, BuyVoucherConfirmActivity::class.java).putExtra("couponId", 911)
        val buy = Robolectric.buildActivity(BuyVoucherConfirmActivity::class.java, intent).setup().get()
        waitFor("the coupon") { buy.findViewById<TextView>(R.id.tv_coupon_price).text.toString().takeIf { it == "10.0" } }

        val number = buy.findViewById<EditText>(R.id.et_num)
        number.setText("12345678901")
        assertEquals("9", number.text.toString())
        assertEquals("单个用户单次购买上限为9", latestToast())
    }
}
