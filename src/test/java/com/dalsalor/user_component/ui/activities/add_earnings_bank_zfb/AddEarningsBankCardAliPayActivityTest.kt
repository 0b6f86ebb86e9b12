/*
 * Walks the flow of adding a withdrawal account in AddEarningsBankCardAliPayActivity, building
 * each screen with Robolectric from the intent the previous screen started. Plain HTTP GETs open
 * the server's contract-signing and authorisation URLs, which the server uses to change its state.
 * Tests wait on fragments and views through waitFor and move the main looper's clock with idleFor
 * to let timed work run. The tests cover a bound Alipay account, a QR countdown that survives
 * recreation, a bank picker that does not reopen, and a failure page for an unsigned contract.
 */
package com.dalsalor.user_component.ui.activities.add_earnings_bank_zfb

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalsalor.common_component.dialog.bank_list.BankListDialog
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.compat_component.app.MainScreenSupport
import com.dalsalor.compat_component.mvp.ui.activity.UserInfoActivity
import com.dalsalor.data_component.data.AddWithdrawAccountBean
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.AddAccountSourceType
import com.dalsalor.user_component.enums.BindCardAliPayStatus
import com.dalsalor.user_component.enums.WithdrawType
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.activities.pay_account_bank.PayAccountBankActivity
import com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status.AddEarningsBankCardAliPayFragment
import com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status.AddEarningsBankCardAliPayStatusFragment
import com.dalsalor.user_component.ui.fragment.withdraw_add_alipay_account.WithdrawAddAliPayFragment
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The withdrawal accounts' Alipay page adds an account through Alipay's authorisation: the QR code's page, once opened, binds it. */
@RunWith(RobolectricTestRunner::class)
class AddEarningsBankCardAliPayActivityTest : UserSession() {

    /** The next screen of this class that was started (others started before it are passed over). */
    private fun started(type: Class<*>): android.content.Intent = waitFor(type.simpleName) {
        // Takes intents off the queue until one names the wanted class. Other intents are consumed
        // and lost, and an empty queue gives null, so waitFor tries again.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    }

    /**
     * Callers ignore the response: the request itself is what makes the server record the
     * signature or the authorisation.
     */
    private fun get(url: String) = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString())

    @Test
    fun anAlipayAccountIsAddedOnceAlipayAuthorisesIt() {
        val phone = "13900139032"
        // Signs in, then signs the withdrawal contract and opens its URL on the next line, since
        // the Alipay add is expected to go through only after signing.
        signIn(server, phone)
        get(runBlocking { EarningsRepository.signContractLingGongPlatform("中国工商银行", "6222020200112233445", phone, 1, 1) }.data!!.signUrl)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        profile.findViewById<View>(com.dalsalor.compat_component.R.id.rl_withdraw_zfb_manager).performClick()
        val accounts = Robolectric.buildActivity(PayAccountBankActivity::class.java, started(PayAccountBankActivity::class.java)).setup().get()
        // Page 1 of the pager is the one holding the Alipay add entry; the wait below searches
        // every attached fragment's view for its text.
        accounts.dataBinding.viewPager.currentItem = 1
        waitFor("the Alipay page's add") {
            accounts.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.let { v -> MainScreenSupport.find(v, "添加支付宝账号") } }
        }.performClick()
        val add = Robolectric.buildActivity(AddEarningsBankCardAliPayActivity::class.java, started(AddEarningsBankCardAliPayActivity::class.java)).setup().get()
        // The fragment can be attached before its view is created, so the wait also requires a
        // view before the binding is used.
        val form = waitFor("the form") { add.supportFragmentManager.fragments.filterIsInstance<AddEarningsBankCardAliPayFragment>().firstOrNull()?.takeIf { it.view != null } }

        form.binding.phone.setText(phone)
        form.binding.tvSubmit.performClick()
        // The first submit carries only a phone, so the form must refuse with this toast; the text
        // is read from the toast's custom view.
        assertEquals("请输入账号信息", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.dalsalor.common_component.R.id.text).text.toString())
        form.binding.etAccount.setText(phone)
        // Thread.sleep only passes real time; Robolectric's SystemClock, which the paused main
        // looper uses, does not move with it.
        Thread.sleep(900)
        form.binding.tvSubmit.performClick()
        val qr = waitFor("the authorisation QR code") { add.supportFragmentManager.fragments.filterIsInstance<WithdrawAddAliPayFragment>().firstOrNull() }
        get(qr.requireArguments().getParcelable<AddWithdrawAccountBean>("ali_pay_bean")!!.url)

        // the screen asks again every three seconds until Alipay answers
        val bound = waitFor("the bound page") {
            // Each poll moves the looper clock on by one second, so timed checks come due within a
            // few polls while waitFor's 10 s real-time limit still applies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            add.supportFragmentManager.fragments.filterIsInstance<AddEarningsBankCardAliPayStatusFragment>().firstOrNull() }
        // The status page carries the result in its arguments, and it must be BIND_SUCCESS rather
        // than a failure status.
        assertEquals(BindCardAliPayStatus.BIND_SUCCESS.status, bound.requireArguments().getInt("bind_card_alipay_status"))
    }

    /** The authorisation QR code's time left goes on counting down after the screen is turned, rather than starting over. */
    @Test
    fun theQrCodesTimeLeftGoesOnWhenTheScreenTurns() {
        val phone = "13900139035"
        signIn(server, phone)
        get(runBlocking { EarningsRepository.signContractLingGongPlatform("中国工商银行", "6222020200112233446", phone, 1, 1) }.data!!.signUrl)
        // Starts the add screen directly with the Alipay withdraw type, skipping the profile and
        // accounts screens.
        val screen = Robolectric.buildActivity(AddEarningsBankCardAliPayActivity::class.java,
            Intent().putExtra("withdrawType", WithdrawType.WITHDRAW_TYPE_ZFB.type)).setup()
        val form = waitFor("the form") { screen.get().supportFragmentManager.fragments.filterIsInstance<AddEarningsBankCardAliPayFragment>().firstOrNull()?.takeIf { it.view != null } }
        form.binding.phone.setText(phone)
        form.binding.etAccount.setText(phone)
        form.binding.tvSubmit.performClick()
        waitFor("the authorisation QR code") { screen.get().supportFragmentManager.fragments.filterIsInstance<WithdrawAddAliPayFragment>().firstOrNull()?.view }

        // 7198 seconds are left 2.5 s on; the screen turns, and at 3.7 s 7197 are
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(2500))
        // Destroys and rebuilds the activity; the fragment manager restores the QR page, and
        // single() fails if recreation left two of them or none.
        screen.recreate()
        looper.idleFor(Duration.ofMillis(1200))
        val page = screen.get().supportFragmentManager.fragments.filterIsInstance<WithdrawAddAliPayFragment>().single()
        // After 3.7 s of looper time the count is expected to be 7197. A countdown that had
        // restarted on recreation would show a larger number.
        assertEquals("剩余有效期：7197s", page.requireView().findViewById<TextView>(R.id.tv_withdraw_sign).text.toString())
    }

    /** The bank picker opens for the tap on the bank field, and not again when the user comes back to the form. */
    @Test
    fun theBankPickerDoesNotReopenOnReturningToTheForm() {
        signIn(server, "13900139033")
        val screen = Robolectric.buildActivity(AddEarningsBankCardAliPayActivity::class.java,
            Intent().putExtra("withdrawType", WithdrawType.WITHDRAW_TYPE_BANK_CARD.type)).setup()
        val form = waitFor("the form") { screen.get().supportFragmentManager.fragments.filterIsInstance<AddEarningsBankCardAliPayFragment>().firstOrNull()?.takeIf { it.view != null } }
        form.binding.tvBankName.performClick()
        waitFor("the bank picker") { ShadowDialog.getShownDialogs().filterIsInstance<BankListDialog>().firstOrNull() }.dismiss()

        // Takes the screen through leaving and coming back, the path on which the picker must not
        // be shown again.
        screen.pause().stop().restart().start().resume()
        // Lets any delayed work scheduled on the return run before the dialogs are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // getShownDialogs keeps each dialog shown since the test began, dismissed ones included,
        // so a count of 1 means the picker was not shown a second time.
        assertEquals(1, ShadowDialog.getShownDialogs().filterIsInstance<BankListDialog>().size)
    }

    /** Adding a bank card from the accounts page before the withdrawal contract is signed fails, and the failure page says why. */
    @Test
    fun aFailedAddFromTheAccountsPageSaysWhy() {
        val phone = "13900139034"
        signIn(server, phone)
        // No contract is signed for this phone, and the source type marks an add started from the
        // accounts page, which is the case whose failure page is checked.
        val add = Robolectric.buildActivity(AddEarningsBankCardAliPayActivity::class.java, Intent()
            .putExtra("withdrawType", WithdrawType.WITHDRAW_TYPE_BANK_CARD.type)
            .putExtra("sourceType", AddAccountSourceType.ADD_MANAGER_PAGE_SOURCE.type)).setup().get()
        val form = waitFor("the form") { add.supportFragmentManager.fragments.filterIsInstance<AddEarningsBankCardAliPayFragment>().firstOrNull()?.takeIf { it.view != null } }
        form.binding.bank.setText("6217000010002223336")
        form.binding.phone.setText(phone)
        form.binding.tvSubmit.performClick()

        val failed = waitFor("the failure page") { add.supportFragmentManager.fragments.filterIsInstance<AddEarningsBankCardAliPayStatusFragment>().firstOrNull()?.view }
        val tips = failed.findViewById<TextView>(R.id.tv_bind_tips)
        // The tips view must be both visible and carrying the server's reason for the failure.
        assertEquals(View.VISIBLE, tips.visibility)
        assertEquals("请先完成提现签约", tips.text.toString())
    }
}
