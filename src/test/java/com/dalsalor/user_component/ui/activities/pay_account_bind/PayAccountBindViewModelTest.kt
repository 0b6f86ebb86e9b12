package com.dalsalor.user_component.ui.activities.pay_account_bind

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.dalsalor.user_component.ui.activities.UserSession
import server.EarningsEndpoints

/**
 * Binding a payment account: the bind screen's view model turns the stand-in's bind URL into a QR
 * code; scanning it binds an Alipay account; the account list's view model unbinds it with a
 * reason, which leaves it "unbinding".
 */
@RunWith(RobolectricTestRunner::class)
class PayAccountBindViewModelTest : UserSession() {

    @Test
    fun theQrCodeBindsAnAccountThatCanThenBeUnbound() {
        val phone = "13900139002"
        UserSession.signIn(server, phone)
        val earnings = EarningsEndpoints.of(server)

        val bind = PayAccountBindViewModel()
        bind.getQrCode(PayAccountType.ALIPAY)
        val qr = UserSession.waitFor("QR code") { bind.qrCodeBitmap.value }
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
        UserSession.waitFor("unbind") { unbound.firstOrNull() }
        assertEquals(1, earnings.ledger(phone).payAccounts()[0]["status"])
    }
}
