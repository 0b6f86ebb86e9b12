/*
 * Runs a whole withdrawal, from a web page's bridge event to the record's detail, against the test
 * server. The user is credited 50, given a pay password and a signed bank-card contract, then
 * signed in again; the withdraw screen is opened through the JS bridge of a bare activity, and
 * each later screen is built from the intent the one before it started. The ledger's earnings and
 * the detail's amount row check the outcome.
 */
package com.dalsalor.user_component.ui.activities.withdraw_income

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jsbridge.WebJsBridge
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.R
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView
import com.dalsalor.user_component.ui.activities.UserSession
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.RouteTables
import server.EarningsEndpoints

/**
 * The Revenue centre page's "jump_withdraw_income" opens the withdraw screen; an empty amount is
 * refused, a withdrawal to the signed bank card is confirmed once for the tax and then shows in the
 * withdraw record list and its detail.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawIncomeActivityTest : UserSession() {

    @Test
    fun theRevenueCentreWithdrawalEndsInTheRecordList() {
        val app = RuntimeEnvironment.getApplication() as Application
        val phone = "13900139011"
        signIn(server, phone)
        val earnings = EarningsEndpoints.of(server)
        earnings.credit(phone, 50.0)
        earnings.setPayPassword(phone, "123456")
        val signed = runBlocking { EarningsRepository.signContractLingGongPlatform("中国工商银行", "6222020200112233445", phone, 1, 1) }
        // Fetching the sign URL completes the contract on the server; signIn is then called again,
        // after signing.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(signed.data!!.signUrl)).build(), HttpResponse.BodyHandlers.ofString())
        signIn(server, phone)
        RouteTables.register(app)
        ARouter.init(app)

        // A plain Activity is enough to host the web view whose bridge handles the event; the
        // started intent is read from that activity.
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebJsBridge(BuffX5WebView(page)).event("{\"action\":\"jump_withdraw_income\"}")
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(WithdrawIncomeActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(WithdrawIncomeActivity::class.java, intent).setup().get()
        val binding = activity.dataBinding
        // The account button stays empty until the signed card has loaded; the action field then
        // shows the 50 credited.
        waitFor("the signed card") { binding.tvButton.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("50", binding.tvAction.text.toString())

        // Submitting with no amount typed gives a toast, whose message is read from its custom
        // view's text field.
        binding.tvTips.performClick()
        assertEquals("请输入提现金额", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())

        binding.etInput.setText("30")
        binding.etAccount.setText("123456")
        // The 900 ms pause keeps this click on the submit button apart from the one before it.
        Thread.sleep(900)
        binding.tvTips.performClick()
        val question = waitFor("tax question") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.tv_commit) != null } }
        // For a withdrawal of 30 the confirmation must mention 1.80.
        assertTrue(question.findViewById<TextView>(R.id.tv_content).text.contains("1.80"))
        question.findViewById<TextView>(R.id.tv_commit).performClick()
        val result = waitFor("result") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.tv_know) != null } }
        // Dismissing the result dialog starts the record list, whose intent is read from the
        // withdraw activity.
        result.findViewById<TextView>(R.id.tv_know).performClick()

        val list = shadowOf(activity).nextStartedActivity
        // 50 credited minus 30 withdrawn leaves 20, so the 1.80 is not taken from the earnings on
        // top of the amount.
        assertEquals(20.0, earnings.ledger(phone).earnings(), 1e-9)
        // The record list's class is loaded from the intent's component name and built with that
        // intent; the detail is opened the same way.
        val records = Robolectric.buildActivity(Class.forName(list.component!!.className) as Class<Activity>, list).setup().get()
        val recycler = records.findViewById<RecyclerView>(com.dalsalor.user_component.R.id.rv_record)
        waitFor("the record") { recycler.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        val detailIntent = shadowOf(records).nextStartedActivity
        val detail = Robolectric.buildActivity(Class.forName(detailIntent.component!!.className) as Class<Activity>, detailIntent).setup().get()
        val rows = detail.findViewById<RecyclerView>(com.dalsalor.user_component.R.id.rv)
        // Row 3 of the detail holds the amount; the wait covers both the loading and the binding
        // of that row.
        val amount = waitFor("the detail") { rows.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<TextView>(R.id.tv_content) }
        assertEquals("30", amount.text.toString())
    }
}
