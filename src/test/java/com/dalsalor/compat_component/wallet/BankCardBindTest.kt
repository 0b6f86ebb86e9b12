/*
 * Walks bank-card binding across three screens. The card list's add button starts the form; the
 * form fills in the bank once a card number is entered, and enables next only after the agreement
 * row is tapped. Next starts the code screen, which is given the code the server kept for the
 * card's phone, and the bound card is then read back from the user's ledger on the server. The
 * second test calls onRequestComplete directly to raise the bound notice, then closes it.
 */
package com.dalsalor.compat_component.wallet

import android.view.View
import android.widget.TextView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.AuthBindBankPhoneActActivity
import com.dalsalor.compat_component.mvp.ui.activity.BankListActivity
import com.dalsalor.compat_component.mvp.ui.activity.BindBankActActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.EarningsEndpoints

/** Binding a bank card from the card list's "add": the form (bank found from the card number), then the code sent to the card's phone. */
@RunWith(RobolectricTestRunner::class)
class BankCardBindTest : UserSession() {
    @Test
    fun theCardIsBoundOnceTheCodeSentToItsPhoneIsGivenBack() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "13700139${(100..999).random()}"
        signIn(server, phone)
        // Built without an intent, as the card list needs none for its add button.
        val cards = Robolectric.buildActivity(BankListActivity::class.java).setup().get()
        cards.findViewById<View>(R.id.add).performClick()
        val form = Robolectric.buildActivity(BindBankActActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        form.findViewById<TextView>(R.id.name).text = "张三"
        form.findViewById<TextView>(R.id.id).text = "110101199001011234"
        form.findViewById<TextView>(R.id.bank).text = "6222021234567890123"
        // The bank is filled in from the card number, possibly later, so the field is waited on
        // until it is no longer empty.
        waitFor("the card's bank") { form.findViewById<TextView>(R.id.open).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("中国工商银行", form.findViewById<TextView>(R.id.open).text.toString())
        form.findViewById<TextView>(R.id.phone).text = "13800138123"
        val next = form.findViewById<View>(R.id.next)
        // With every field filled, next stays disabled until the agreement row is tapped.
        assertEquals(false, next.isEnabled)
        form.findViewById<View>(R.id.llAgree).performClick()
        assertEquals(true, next.isEnabled)
        next.performClick()

        // The start may come after the click returns, so nextStartedActivity is waited on rather
        // than read once.
        val started = waitFor("the code screen") { shadowOf(app).nextStartedActivity }
        val codeScreen = Robolectric.buildActivity(AuthBindBankPhoneActActivity::class.java, started).setup().get()
        // The phone is shown with its middle four digits masked, keeping the first three and the
        // last four.
        assertEquals("已发送至手机138****8123", codeScreen.findViewById<TextView>(R.id.phoneinfo).text.toString())
        // lastCode gives the code the server last kept for that phone, which is the code the
        // screen's request asked for.
        codeScreen.findViewById<TextView>(R.id.code).text = server.state().lastCode("13800138123")
        codeScreen.findViewById<View>(R.id.next).performClick()
        val bound = waitFor("the bound card") { EarningsEndpoints.of(server).ledger(phone).bankCards().firstOrNull() }
        // The stored card keeps only the last four digits as bankAccount, here 0123 from the card
        // number typed above.
        assertEquals(listOf("中国工商银行", "0123"), listOf(bound["bankName"], bound["bankAccount"]))
    }

    @Test
    fun closingTheBoundNoticeLeavesTheCodeScreen() {
        signIn(server, "13700139${(100..999).random()}")
        val codeScreen = Robolectric.buildActivity(AuthBindBankPhoneActActivity::class.java).setup().get()
        // Called straight on the screen, so the notice comes up without any request being made.
        codeScreen.onRequestComplete()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        // Closing the notice with cancel finishes the code screen as well.
        assertTrue(codeScreen.isFinishing)
    }
}
