/*
 * Tests the withdrawal accounts screen against the test server: each test seeds the server,
 * reaches the accounts screen by clicking the profile's entry, and reads the card rows from the
 * bank-card page's RecyclerView. openAccounts builds the profile and then the accounts activity
 * from the intent the click recorded; bankCardsOf waits for the page fragment to have a view;
 * cardRow picks the first attached child holding a name field. The two add tests first run
 * signedInWithAContract, whose true name the add form shows and under which the cards are listed.
 */
package com.dalsalor.user_component.ui.activities.pay_account_bank

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.dialog.TwoOptionsTipDialog
import com.dalsalor.compat_component.mvp.ui.activity.UserInfoActivity
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.fragment.pay_account_bank.PayAccountBankFragment
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.user_component.enums.BindCardAliPayStatus
import com.dalsalor.user_component.ui.activities.add_earnings_bank_zfb.AddEarningsBankCardAliPayActivity
import com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status.AddEarningsBankCardAliPayFragment
import com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status.AddEarningsBankCardAliPayStatusFragment
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.EarningsEndpoints
import server.RechargeEndpoints

/**
 * The profile's withdrawal accounts entry: the bank cards added for withdrawing, each under its holder's name, one deleted
 * after the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class PayAccountBankActivityTest : UserSession() {

    /**
     * Looks only at attached children, not at the adapter, so a row that is not laid out is not
     * found, and a child without tv_name is passed over. Returns null when no card row is on
     * screen, which the delete test relies on.
     */
    private fun cardRow(list: RecyclerView): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View?>(R.id.tv_name) != null }

    /** The accounts screen that the profile's withdrawal accounts entry opens. */
    private fun openAccounts(): ActivityController<PayAccountBankActivity> {
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        profile.findViewById<View>(com.dalsalor.compat_component.R.id.rl_withdraw_zfb_manager).performClick()
        val app = RuntimeEnvironment.getApplication()
        // The entry may start the screen through the application or through the profile activity,
        // so both shadows are asked; nextStartedActivity consumes the intent it returns.
        val started = waitFor("the accounts screen") { shadowOf(app).nextStartedActivity ?: shadowOf(profile).nextStartedActivity }
        // setup() runs create, start and resume, so the page fragments are attached by the time
        // callers look for them.
        return Robolectric.buildActivity(PayAccountBankActivity::class.java, started).setup()
    }

    private fun bankCardsOf(screen: PayAccountBankActivity): PayAccountBankFragment = waitFor("the bank cards") {
        // A fragment found before its view exists would make requireView() throw, hence the view
        // check.
        screen.supportFragmentManager.fragments.filterIsInstance<PayAccountBankFragment>().firstOrNull()?.takeIf { it.view != null }
    }

    /** The bank cards' page of the accounts screen. */
    private fun openBankCards(): PayAccountBankFragment = bankCardsOf(openAccounts().get())

    /** A user signed in whose withdrawal contract, under [trueName], holds [card]. */
    private fun signedInWithAContract(phone: String, trueName: String, card: String) {
        // login registers the phone on the server so userByPhone can find the user; the wallet's
        // true name is set before signIn.
        server.state().login(phone)
        RechargeEndpoints.wallets(server).of(server.state().userByPhone(phone)).trueName = trueName
        signIn(server, phone)
        // The repository is called directly with the signed-in session; runBlocking is enough
        // because the test thread may block. Fetching the returned sign URL over HTTP, as the
        // signing page would, completes the contract on the server.
        val signUrl = runBlocking { EarningsRepository.signContractLingGongPlatform("中国工商银行", card, phone, 1, 1) }.data!!.signUrl
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(signUrl)).build(), HttpResponse.BodyHandlers.ofString())
    }

    @Test
    fun aBankCardListedThenDeleted() {
        val phone = "13700137031"
        signIn(server, phone)
        // The card is added straight on the server under holder 张三, so the list shows it without
        // going through the add screen.
        EarningsEndpoints.of(server).addWithdrawAccount(phone, 1, "张三", "6222021234567890123")
        val cards = openBankCards().requireView().findViewById<RecyclerView>(R.id.rv_account_list)
        val row = waitFor("the card's row") { cardRow(cards) }
        assertEquals("张三", row.findViewById<TextView>(R.id.tv_name).text.toString())
        // The account line shows the card number after its prefix in full, unmasked.
        assertEquals("银行卡号：6222021234567890123", row.findViewById<TextView>(R.id.tv_account).text.toString())

        row.findViewById<View>(R.id.tv_delete).performClick()
        // The as? cast yields null until a TwoOptionsTipDialog is the latest dialog, so another
        // dialog is never clicked by mistake.
        val confirm = waitFor("the confirmation") { ShadowDialog.getLatestDialog() as? TwoOptionsTipDialog }
        confirm.findViewById<View>(R.id.tv_commit).performClick()
        // The block yields true only when cardRow finds no row and null while the deleted card is
        // still shown, because waitFor takes a non-null result as done.
        waitFor("the card gone") { if (cardRow(cards) == null) true else null }
    }

    /** The contract's card and a card added on the screen are both listed under the holder's name, the user's real name. */
    @Test
    fun aBankCardAddedIsListedUnderItsHoldersName() {
        val phone = "13700137032"
        signedInWithAContract(phone, "李四", "6222020200112233445")

        openBankCards().requireView().findViewById<View>(R.id.tv_add_account).performClick()
        val app = RuntimeEnvironment.getApplication()
        val add = Robolectric.buildActivity(AddEarningsBankCardAliPayActivity::class.java,
            waitFor("the add screen") { shadowOf(app).nextStartedActivity }).setup().get()
        val form = waitFor("the form") { add.supportFragmentManager.fragments.filterIsInstance<AddEarningsBankCardAliPayFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The form's real name is the wallet's true name set in signedInWithAContract.
        assertEquals("李四", form.binding.tvRealName.text.toString())
        form.binding.bank.setText("6217000010002223334")
        form.binding.phone.setText(phone)
        form.binding.tvSubmit.performClick()
        val bound = waitFor("the bound page") { add.supportFragmentManager.fragments.filterIsInstance<AddEarningsBankCardAliPayStatusFragment>().firstOrNull() }
        // Success is read from the status fragment's argument rather than from its text; it must
        // equal BIND_SUCCESS's status.
        assertEquals(BindCardAliPayStatus.BIND_SUCCESS.status, bound.requireArguments().getInt("bind_card_alipay_status"))

        // A new accounts screen is opened, so its list is loaded after the add.
        val cards = openBankCards().requireView().findViewById<RecyclerView>(R.id.rv_account_list)
        val names = waitFor("both cards") {
            (0 until cards.childCount).mapNotNull { cards.getChildAt(it).findViewById<TextView?>(R.id.tv_name)?.text?.toString() }.takeIf { it.size == 2 }
        }
        assertEquals(listOf("李四", "李四"), names)
    }

    /** A card added through the accounts screen's own add button is listed once the user is back on that screen. */
    @Test
    fun aBankCardAddedIsListedOnReturningToTheAccounts() {
        val phone = "13700137033"
        signedInWithAContract(phone, "王五", "6222020200112233446")
        val accounts = openAccounts()
        val page = bankCardsOf(accounts.get())
        val cards = page.requireView().findViewById<RecyclerView>(R.id.rv_account_list)
        // Waiting for the contract's card first means the later count of two comes from a reload,
        // not from the first load.
        waitFor("the contract's card") { cardRow(cards) }

        page.requireView().findViewById<View>(R.id.tv_add_account).performClick()
        // The accounts screen is paused and stopped as if the add screen covered it; the restart,
        // start and resume further down bring it back, which is when its list must pick up the new
        // card.
        accounts.pause().stop()
        val add = Robolectric.buildActivity(AddEarningsBankCardAliPayActivity::class.java,
            waitFor("the add screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        val form = waitFor("the form") { add.get().supportFragmentManager.fragments.filterIsInstance<AddEarningsBankCardAliPayFragment>().firstOrNull()?.takeIf { it.view != null } }
        form.binding.bank.setText("6217000010002223335")
        form.binding.phone.setText(phone)
        form.binding.tvSubmit.performClick()
        waitFor("the bound page") { add.get().supportFragmentManager.fragments.filterIsInstance<AddEarningsBankCardAliPayStatusFragment>().firstOrNull() }
        // The add screen is torn down before the accounts screen resumes, as leaving it would.
        add.pause().stop().destroy()
        accounts.restart().start().resume()

        // The same RecyclerView from before the pause is read, so the second row must come from
        // the resumed screen refreshing its list.
        waitFor("both cards") {
            (0 until cards.childCount).mapNotNull { cards.getChildAt(it).findViewById<TextView?>(R.id.tv_name) }.takeIf { it.size == 2 }
        }
    }
}
