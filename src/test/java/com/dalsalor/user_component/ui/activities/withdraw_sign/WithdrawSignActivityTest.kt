/*
 * Three tests of the signing screen against the test server. The first goes from the earnings page
 * through the sign form, the contract web page and the withdraw screen to its account picker,
 * building each activity from the intent the previous one started and choosing banks through the
 * bank list dialog. The other two recreate the signing screen and check that its container holds
 * one page and that a refusal dismissed before recreation does not come back. The helpers find the
 * first fragment of a type, the latest dialog that is still showing, and click the first row of
 * the bank list.
 */
package com.dalsalor.user_component.ui.activities.withdraw_sign

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.jsbridge.WebJsBridge
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.R
import com.dalsalor.compat_component.mvp.ui.activity.EarningsActivity
import com.dalsalor.compat_component.mvp.ui.fragment.MyEarningsFragment
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.activities.add_earnings_bank_zfb.AddEarningsBankCardAliPayActivity
import com.dalsalor.user_component.ui.activities.withdraw_income.WithdrawIncomeActivity
import com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status.AddEarningsBankCardAliPayFragment
import com.dalsalor.user_component.ui.fragment.withdraw_sign.WithdrawSignFragment
import com.dalsalor.user_component.ui.fragment.withdraw_sign_status.WithdrawSignStatusFragment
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
import org.robolectric.shadows.ShadowDialog
import router.RouteTables
import server.EarningsEndpoints
import server.RechargeEndpoints

/**
 * An unsigned user's withdraw button on the earnings page opens the signing screen: the bank form is refused without
 * a bank chosen, then signed with a bank from the bank list; the contract page signs it and opens the withdraw screen, where
 * "add account" adds a second bank card that the account picker then lists.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawSignActivityTest : UserSession() {

    @Test
    fun anUnsignedUserSignsThenAddsABankCardThatTheWithdrawScreenLists() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "13900139021"
        signIn(server, phone)
        // the real name that the contract and the cards are held under
        RechargeEndpoints.wallets(server).of(server.state().userByPhone(phone)).trueName = "王五"
        EarningsEndpoints.of(server).credit(phone, 50.0)
        RouteTables.register(app)
        ARouter.init(app)

        ARouter.getInstance().build("/user_compat/income").navigation(app)
        val earnings = Robolectric.buildActivity(EarningsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val myEarnings = waitFor("earnings page") {
            earnings.supportFragmentManager.fragments.filterIsInstance<MyEarningsFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        myEarnings.tixian.performClick()
        val signIntent = shadowOf(earnings).nextStartedActivity
        assertEquals(WithdrawSignActivity::class.java.name, signIntent.component!!.className)

        val sign = Robolectric.buildActivity(WithdrawSignActivity::class.java, signIntent).setup().get()
        // The signing screen first shows its status page; its button switches the same activity to
        // the form.
        val status = waitFor("sign status page") { fragment<WithdrawSignStatusFragment>(sign) }
        status.dataBinding.withdrawButton.performClick()
        val form = waitFor("sign form") { fragment<WithdrawSignFragment>(sign)?.takeIf { it.view != null } }

        // The 900 ms pause keeps this click apart from the one before; the same pause comes before
        // each later click that submits or opens a screen.
        Thread.sleep(900)
        form.binding.tvSign.performClick()
        // The refusal is a dialog whose tv_content holds the message; it is dismissed so the bank
        // list dialog can be the showing one that pickFirstRow looks for.
        val refused = waitFor("refusal") { shownDialog()?.findViewById<TextView>(R.id.tv_content) }
        assertEquals("请选择开户银行", refused.text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        form.binding.tvBankName.performClick()
        pickFirstRow()
        assertEquals("中国工商银行", form.binding.tvBankName.text.toString())
        form.binding.bank.setText("6222020200112233445")
        // The hint fills the phone field with the signed-in phone.
        form.binding.tvUsePhoneHint.performClick()
        assertEquals(phone, form.binding.phone.text.toString())
        Thread.sleep(900)
        form.binding.tvSign.performClick()
        val webIntent = waitFor("contract page") { shadowOf(sign).nextStartedActivity }
        assertEquals(SignWebActivity::class.java.name, webIntent.component!!.className)
        // The signing screen finishes as it starts the contract page, so the flow never returns to
        // it.
        assertTrue(sign.isFinishing)

        // The contract page: opening it signs, and the page then asks the app for the withdraw screen.
        val web = Robolectric.buildActivity(SignWebActivity::class.java, webIntent).setup().get()
        // The sign URL travels in the intent's parcelable jump params; fetching it signs the
        // contract on the server, as loading the page would.
        val signUrl = webIntent.getParcelableExtra<com.dalsalor.data_component.bean.WithdrawSignJumpParams>("jump_params")!!.signUrl!!
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(signUrl)).build(), HttpResponse.BodyHandlers.ofString())
        // The bridge event finishes the web page and starts the withdraw screen, whose intent is
        // read from the web activity's shadow.
        WebJsBridge(web.dataBinding.webView).event("{\"action\":\"jump_withdraw_income\"}")
        assertTrue(web.isFinishing)
        // signIn is called again after signing, before the withdraw screen is built.
        signIn(server, phone)

        val withdrawIntent = shadowOf(web).nextStartedActivity
        val withdraw = Robolectric.buildActivity(WithdrawIncomeActivity::class.java, withdrawIntent).setup().get()
        waitFor("the signed card") { withdraw.dataBinding.tvButton.text.toString().takeIf { it.isNotEmpty() } }

        Thread.sleep(900)
        // tvTitle is the add-account entry here; it starts the add-card screen from the withdraw
        // activity.
        withdraw.dataBinding.tvTitle.performClick()
        val addIntent = shadowOf(withdraw).nextStartedActivity
        val add = Robolectric.buildActivity(AddEarningsBankCardAliPayActivity::class.java, addIntent).setup().get()
        val addForm = waitFor("add card form") { fragment<AddEarningsBankCardAliPayFragment>(add)?.takeIf { it.view != null } }
        addForm.binding.tvBankName.performClick()
        pickFirstRow()
        // A dialog still showing after the pick is dismissed, so the later waits for the showing
        // dialog find the picker.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
        addForm.binding.bank.setText("6217000010002223334")
        addForm.binding.phone.setText(phone)
        Thread.sleep(900)
        addForm.binding.tvSubmit.performClick()
        waitFor("card added") { fragment<com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status.AddEarningsBankCardAliPayStatusFragment>(add) }

        Thread.sleep(900)
        // The picker is opened on the same withdraw screen, which was not rebuilt after the add,
        // and must list both the contract's card and the added one.
        withdraw.dataBinding.tvButton.performClick()
        val picker = waitFor("account picker") {
            (shownDialog() as? BaseBindingDialog<*>)?.takeIf { it.binding is app.databinding.LinearRecyclerBaseBinding }
        }
        val rows = (picker.binding as app.databinding.LinearRecyclerBaseBinding).recycler
        assertEquals(2, waitFor("both cards") { rows.adapter?.itemCount?.takeIf { it == 2 } })
        waitFor("second card row") { rows.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
        // Idling the main looper lets the picker's selection run before the button text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The button shows the holder's name and the card number's last four digits:
        // 6217000010002223334 gives 王五(3334).
        assertEquals("王五(3334)", withdraw.dataBinding.tvButton.text.toString())
    }

    @Test
    fun aRecreatedSigningScreenHoldsOnePage() {
        signIn(server, "13900139022")
        val app = RuntimeEnvironment.getApplication()
        // An intent with no extras opens the screen on its status page.
        val controller = Robolectric.buildActivity(WithdrawSignActivity::class.java, Intent(app, WithdrawSignActivity::class.java)).setup()
        waitFor("sign status page") { fragment<WithdrawSignStatusFragment>(controller.get()) }

        // Counting the fragments in fl_group after recreation catches a page added again on top of
        // the restored one.
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.id == com.dalsalor.user_component.R.id.fl_group })
    }

    @Test
    fun aRefusalIsNotShownAgainWhenTheSigningScreenIsRecreated() {
        signIn(server, "13900139023")
        val app = RuntimeEnvironment.getApplication()
        // With show_sign_content and the jump params the screen opens straight on the form, which
        // the wait below expects.
        val intent = Intent(app, WithdrawSignActivity::class.java).putExtra("show_sign_content", true)
            .putExtra("jump_params", com.dalsalor.data_component.bean.WithdrawSignJumpParams.create(1))
        val controller = Robolectric.buildActivity(WithdrawSignActivity::class.java, intent).setup()
        val form = waitFor("sign form") { fragment<WithdrawSignFragment>(controller.get())?.takeIf { it.view != null } }
        Thread.sleep(900)
        // Submitting the untouched form raises the refusal dialog, which is dismissed before the
        // recreation.
        form.binding.tvSign.performClick()
        waitFor("refusal") { shownDialog()?.findViewById<TextView>(R.id.tv_content) }
        ShadowDialog.getLatestDialog().dismiss()

        controller.recreate()
        waitFor("recreated form") { fragment<WithdrawSignFragment>(controller.get())?.takeIf { it.view != null } }
        // After recreation no showing dialog holds a tv_content field, so the refusal is not
        // raised again from restored state.
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<TextView>(R.id.tv_content) != null })
    }

    /**
     * The type parameter is reified so the instance filter works despite erasure; returns null
     * until such a fragment has been added.
     */
    private inline fun <reified F> fragment(activity: FragmentActivity): F? =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    /**
     * getLatestDialog keeps returning a dialog after it is dismissed, so only a dialog that is
     * still showing counts.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Picks the first bank of the bank list dialog that is showing. */
    private fun pickFirstRow() {
        // The bank list is told apart from the other dialogs by its SearchBaseBinding.
        val dialog = waitFor("bank list") { (shownDialog() as? BaseBindingDialog<*>)?.takeIf { it.binding is app.databinding.SearchBaseBinding } }
        val recycler: RecyclerView = (dialog.binding as app.databinding.SearchBaseBinding).recycler
        waitFor("first bank") { recycler.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        // Idling lets the click's update of the form run before the caller reads the bank name.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
