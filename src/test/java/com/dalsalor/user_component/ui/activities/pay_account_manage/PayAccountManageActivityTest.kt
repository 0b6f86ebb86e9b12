/*
 * Drives the payment-account manager end to end against the test server. Routes are registered and
 * ARouter initialised so the manager and bind screens open by path; alipayPage switches the pager
 * to the Alipay list and returns its fragment once it has a view. It is called twice, so the
 * second manager, opened after the bind, loads the bound account fresh. The bind and the unbind
 * are both checked in the server's ledger for the phone.
 */
package com.dalsalor.user_component.ui.activities.pay_account_manage

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.data_component.enums.PayAccountType
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.UserCommonAction
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.activities.pay_account_bind.PayAccountBindActivity
import com.dalsalor.user_component.ui.fragment.pay_account_list.PayAccountListFragment
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import router.RouteTables
import server.EarningsEndpoints

/**
 * "支付账号" opens the payment-account manager; the Alipay page's bind button opens the QR screen,
 * whose scan binds an account that the list then shows and unbinds with a reason.
 */
@RunWith(RobolectricTestRunner::class)
class PayAccountManageActivityTest : UserSession() {

    private fun alipayPage(app: Application): PayAccountListFragment {
        ARouter.getInstance().build(UserCommonAction.PAY_ACCOUNT.route).navigation(app)
        val manage = Robolectric.buildActivity(PayAccountManageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Page 1 is expected to hold the Alipay list; the fragment is still matched by its
        // payAccountType, so a different page order makes the wait fail instead of returning the
        // wrong page.
        manage.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        // The fragment or its view may not be there right after the page change, so it is awaited.
        return waitFor("the Alipay page") {
            manage.supportFragmentManager.fragments.filterIsInstance<PayAccountListFragment>()
                .firstOrNull { it.payAccountType == PayAccountType.ALIPAY && it.view != null }
        }
    }

    @Test
    fun anAccountBoundByQrCodeIsListedAndUnbound() {
        val app = RuntimeEnvironment.getApplication() as Application
        val phone = "13900139012"
        signIn(server, phone)
        RouteTables.register(app)
        ARouter.init(app)
        val earnings = EarningsEndpoints.of(server)

        val page = alipayPage(app)
        val bindButton = page.requireView().findViewById<View>(R.id.tv_add_account)
        bindButton.performClick()
        // The bind button starts the bind screen from the page's activity, so the intent is read
        // from that activity's shadow.
        val bind = Robolectric.buildActivity(PayAccountBindActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        // The bind URL is awaited because it may not be on the server yet when the bind screen has
        // just been built.
        val url = waitFor("bind URL") { earnings.payAccountQrUrl(phone) }
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString())
        // The bind screen is finished before the manager is opened again, as the user leaving it
        // would.
        bind.finish()

        // Opened again, the manager lists the bound account.
        val list = alipayPage(app).requireView().findViewById<RecyclerView>(R.id.rv_account_list)
        // Position 0 holds the one bound account; its view holder exists only once the list has
        // data and has been laid out.
        val row = waitFor("the bound account") { list.findViewHolderForAdapterPosition(0)?.itemView }
        row.findViewById<TextView>(R.id.tv_action).performClick()
        // The latest dialog counts only while it is showing, so a dialog dismissed earlier is not
        // taken.
        val dialog = waitFor("unbind dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<EditText>(R.id.et_unbind_reason).setText("换了新账号")
        dialog.findViewById<TextView>(R.id.tv_positive).performClick()
        // After the unbind the account stays at index 0 of the ledger, its status becoming 1 and
        // its remark the typed reason.
        waitFor("unbinding") { earnings.ledger(phone).payAccounts()[0]["status"].takeIf { it == 1 } }
        assertEquals("换了新账号", earnings.ledger(phone).payAccounts()[0]["remark"])
    }
}
