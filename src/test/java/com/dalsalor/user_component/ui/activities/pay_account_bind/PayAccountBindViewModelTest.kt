package com.dalsalor.user_component.ui.activities.pay_account_bind

import android.os.Looper
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.data_component.data.UserInfoBean
import com.dalsalor.data_component.enums.PayAccountType
import com.dalsalor.user_component.ui.fragment.pay_account_list.PayAccountListFragmentViewModel
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.EarningsEndpoints

/**
 * Binding a payment account: the bind screen's view model turns the stand-in's bind URL into a QR
 * code; scanning it binds an Alipay account; the account list's view model unbinds it with a
 * reason, which leaves it "unbinding".
 */
@RunWith(RobolectricTestRunner::class)
class PayAccountBindViewModelTest {

    companion object {
        private lateinit var server: BackendServer

        /** One stand-in for all the app's tests: the app keeps the base URL it first reads. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.shared()
        }
    }

    private fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    @Test
    fun theQrCodeBindsAnAccountThatCanThenBeUnbound() {
        // What the application does at its start, before any request.
        AppParamsUtils.init(RuntimeEnvironment.getApplication())
        GuestIdManager.init(RuntimeEnvironment.getApplication())
        val phone = "13900139002"
        val token = server.state().login(phone)
        val info = server.state().userInfo(server.state().userByPhone(phone), token)
        UserInfoManager.instance.updateUserInfo(null)
        UserInfoManager.instance.updateUserInfo(GsonUtils.fromJson(GsonUtils.toJson(info), UserInfoBean::class.java))
        val earnings = EarningsEndpoints.of(server)

        val bind = PayAccountBindViewModel()
        bind.getQrCode(PayAccountType.ALIPAY)
        val qr = waitFor("QR code") { bind.qrCodeBitmap.value }
        assertTrue(qr.width > 0 && qr.width == qr.height)

        // The phone's scan opens the page the QR code holds.
        val url = earnings.payAccountQrUrl(phone)
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString())
        val bound = earnings.ledger(phone).payAccounts()
        assertEquals(1, bound.size)
        assertEquals(PayAccountType.ALIPAY.type, bound[0]["accountType"])

        val list = PayAccountListFragmentViewModel()
        list.payAccountType = PayAccountType.ALIPAY
        val unbound = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { list.events.collect { unbound.add(it) } }
        list.unbindAccount(bound[0]["id"] as String, "换了新账号")
        waitFor("unbind") { unbound.firstOrNull() }
        assertEquals(1, earnings.ledger(phone).payAccounts()[0]["status"])
    }
}
