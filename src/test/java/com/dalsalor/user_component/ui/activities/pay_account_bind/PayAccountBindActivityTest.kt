package com.dalsalor.user_component.ui.activities.pay_account_bind

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.data_component.enums.PayAccountType
import com.dalsalor.user_component.R
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteTables
import com.dalsalor.user_component.ui.activities.UserSession
import server.EarningsEndpoints

/**
 * The payment-account list's bind button opens "/user/pay_account_bind" with the account type; the
 * screen shows the stand-in's bind URL as a QR code, and scanning it binds the account.
 */
@RunWith(RobolectricTestRunner::class)
class PayAccountBindActivityTest : UserSession() {

    @Test
    fun theBindScreenShowsAQrCodeThatBindsTheAccount() {
        val app = RuntimeEnvironment.getApplication() as Application
        val phone = "13900139003"
        UserSession.signIn(server, phone)
        RouteTables.register(app)
        ARouter.init(app)

        // What PayAccountBindClickListener does on the Alipay list.
        ARouter.getInstance().build("/user/pay_account_bind")
            .withSerializable("type", PayAccountType.ALIPAY)
            .navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PayAccountBindActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PayAccountBindActivity::class.java, intent).setup().get()

        val tips = activity.findViewById<TextView>(R.id.tv_qr_code_tips).text.toString()
        assertTrue(tips, tips.contains("支付宝"))
        val qr = UserSession.waitFor("QR code") {
            (activity.findViewById<ImageView>(R.id.iv_qr_code).drawable as? BitmapDrawable)?.bitmap
        }
        assertTrue(qr.width > 0)

        // The phone's scan opens the page the QR code holds; the account is then bound.
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(EarningsEndpoints.of(server).payAccountQrUrl(phone))).build(),
            HttpResponse.BodyHandlers.ofString()
        )
        val bound = EarningsEndpoints.of(server).ledger(phone).payAccounts()
        assertEquals(1, bound.size)
        assertEquals(PayAccountType.ALIPAY.type, bound[0]["accountType"])
    }
}
