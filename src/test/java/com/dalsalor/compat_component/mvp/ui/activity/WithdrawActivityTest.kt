/*
 * Exercises WithdrawActivity against the test server's earnings ledger. Each test starts from
 * openWithFiftyAndACard, which seeds 50 of earnings, a bound card and a pay password, signs in
 * again and builds the screen with no intent. Withdrawals are driven by typing an amount, clicking
 * commit and feeding the password straight into payDialog's callback. They are then checked
 * through the ledger, the started WithdrawResultActivity and the record list.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.dalsalor.compat_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.EarningsEndpoints

/** The promoter's withdrawal of earnings to the bound bank card, with the pay password. */
@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest : UserSession() {

    /** Signs the promoter in with 50 of earnings, a bound card and a pay password, and opens the withdraw screen. */
    private fun openWithFiftyAndACard(phone: String, earnings: EarningsEndpoints): WithdrawActivity {
        signIn(server, phone)
        earnings.credit(phone, 50.0)
        earnings.bindBankCard(phone, "中国工商银行", "6222020200112233")
        earnings.setPayPassword(phone, "123456")
        signIn(server, phone)
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // Both must have loaded: availableMoney is returned only once bindBankList is non-null as
        // well.
        waitFor("withdrawable income and cards") { activity.availableMoney?.takeIf { activity.bindBankList != null } }
        return activity
    }

    @Test
    fun aWithdrawalWithinTheEarningsIsAcceptedAndOneAboveThemRefused() {
        val phone = "13700137016"
        val earnings = EarningsEndpoints.of(server)
        val activity = openWithFiftyAndACard(phone, earnings)
        // The 50 of earnings shows with two decimals.
        assertEquals("可提现收入：¥50.00", activity.tvCanTranceMoney.text.toString())

        activity.etMoney.setText("80")
        activity.btnCommit.performClick()
        // The toast from before the password is kept, so the wait below needs a newer one.
        val earlierToast = ShadowToast.getLatestToast()
        // inputFinished stands in for typing all six digits into the pay dialog.
        activity.payDialog.callback.inputFinished("123456")
        waitFor("refusal") { ShadowToast.getLatestToast()?.takeIf { it !== earlierToast } }
        assertNull(shadowOf(activity).nextStartedActivity)
        // An 80 withdrawal against 50 changes nothing: no screen is started and the ledger stays
        // at 50.
        assertEquals(50.0, earnings.ledger(phone).earnings(), 0.001)

        activity.etMoney.setText("20")
        activity.btnCommit.performClick()
        activity.payDialog.callback.inputFinished("123456")
        val result = waitFor("result screen") { shadowOf(activity).nextStartedActivity }
        assertEquals(WithdrawResultActivity::class.java.name, result.component!!.className)
        assertEquals("¥20", result.getStringExtra("money"))
        // 50 − 20 leaves 30 in the ledger.
        assertEquals(30.0, earnings.ledger(phone).earnings(), 0.001)
    }

    @Test
    fun aWithdrawalStandsInTheRecordsTheTitleOpens() {
        val activity = openWithFiftyAndACard("13700137018", EarningsEndpoints.of(server))
        activity.etMoney.setText("20")
        activity.btnCommit.performClick()
        activity.payDialog.callback.inputFinished("123456")
        val result = Robolectric.buildActivity(WithdrawResultActivity::class.java, waitFor("result screen") { shadowOf(activity).nextStartedActivity }).setup().get()
        assertEquals("¥20", result.findViewById<android.widget.TextView>(R.id.tv_money).text.toString())

        // The title's right-hand view opens the withdrawal records.
        activity.findViewById<android.view.View>(R.id.ll_title_right1).performClick()
        val records = Robolectric.buildActivity(WithdrawRecordActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val record = waitFor("the record") { records.records.firstOrNull() as com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult.DataPageBean.ResultBean? }
        // The withdrawal of 20 is listed with a pending state and a title naming the card's bank.
        assertEquals(listOf(20.0, "审核中", "提现到中国工商银行"), listOf(record.amount, record.handleStateDesc, record.title))
    }

    @Test
    fun theArrivingAmountIsTheAmountLessTheFee() {
        val activity = openWithFiftyAndACard("13700137091", EarningsEndpoints.of(server))
        activity.etMoney.setText("20")
        // A 6.0% fee on 20 is 1.2, so 18.8 arrives.
        assertEquals("到账金额¥18.8，手续费6.0%", activity.tvArrive.text.toString())
    }

    @Test
    fun aConnectionErrorIsShownAsAMessage() {
        val activity = openWithFiftyAndACard("13700137092", EarningsEndpoints.of(server))
        // The error consumer is fed a timeout directly, without any request.
        com.dalsalor.compat_component.mvp.presenter.WithdrawErrorConsumer(activity.mPresenter, 1).accept(java.net.SocketTimeoutException())
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.text)?.text?.toString()
        assertEquals("连接超时，请检测网络是否可用", toast)
    }

    @Test
    fun anAmountCutToTwoDecimalsWithinTheEarningsCanBeWithdrawn() {
        val activity = openWithFiftyAndACard("13700137090", EarningsEndpoints.of(server))
        activity.etMoney.setText("50.001")
        // The input keeps two decimals, so 50.001 becomes 50.00. That is equal to the 50
        // available, so commit stays enabled.
        assertEquals("50.00", activity.etMoney.text.toString())
        assertTrue(activity.btnCommit.isEnabled)
    }
}
