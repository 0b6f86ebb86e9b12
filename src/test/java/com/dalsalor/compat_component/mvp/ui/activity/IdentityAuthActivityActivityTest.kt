/*
 * Follows the old-earnings withdrawal for a user with a bound card and setBankGray on. Here the
 * withdraw click on the old tab starts IdentityAuthActivityActivity, rather than the drawings
 * screen the earnings test reaches. On that screen the card is shown, a code must be fetched and
 * typed, and a result dialog leads on to WithdrawActivity. The code is read back from the test
 * server's state.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport
import com.dalsalor.compat_component.mvp.ui.dialog.IdentityResultDialog
import com.dalsalor.compat_component.mvp.ui.fragment.MyEarningsFragment
import com.dalsalor.data_component.enums.EarningsFragmentType
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.EarningsEndpoints
import server.RechargeEndpoints

/** A card holder in the bank-card trial group completes the card's details with a code to its phone before the old earnings' withdrawal. */
@RunWith(RobolectricTestRunner::class)
class IdentityAuthActivityActivityTest : UserSession() {

    /**
     * Reads the text of the latest toast's own layout; it is null when no toast has been shown or
     * its view has no such text.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.dalsalor.common_component.R.id.text)?.text?.toString()

    @Test
    fun theOldEarningsWithdrawalAsksForTheCardsCodeFirst() {
        val phone = "13700137023"
        signIn(server, phone)
        RechargeEndpoints.wallets(server).of(server.state().userByPhone(phone)).income = java.math.BigDecimal("30")
        val earnings = EarningsEndpoints.of(server)
        earnings.bindBankCard(phone, "中国工商银行", "6222020200112233")
        // setBankGray(phone, true) is what sends the withdraw click below to the identity screen.
        earnings.setBankGray(phone, true)
        signIn(server, phone)
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/user_compat/income").navigation(app)
        val activity = Robolectric.buildActivity(EarningsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val old = EarningsFragmentType.USER_OLD_EARNINGS
        waitFor("the old earnings tab") { activity.types.takeIf { it.contains(old) } }
        activity.findViewById<View>(R.id.tv_my_earnings_old).performClick()
        val oldTab = waitFor("the old earnings total") {
            activity.supportFragmentManager.fragments.filterIsInstance<MyEarningsFragment>()
                .firstOrNull { it.fragmentType == old && it.view?.findViewById<TextView>(R.id.tv_earnings_num)?.text?.isNotEmpty() == true }
        }
        oldTab.tixian.performClick()
        val started = waitFor("the identity screen") { shadowOf(app).nextStartedActivity }
        // The class is checked on the intent before the screen is built from it.
        assertEquals(IdentityAuthActivityActivity::class.java.name, started.component!!.className)

        val auth = Robolectric.buildActivity(IdentityAuthActivityActivity::class.java, started).setup().get()
        // The card shows as the bank's name with the last four digits: 6222020200112233 gives
        // (2233).
        assertEquals("中国工商银行(2233)", waitFor("the card") { auth.id_3.text.toString().takeIf { it.isNotEmpty() } })
        // the screen's views take a click again on the next turn of the looper
        val looper = shadowOf(android.os.Looper.getMainLooper())
        auth.ok.performClick()
        looper.idle()
        auth.commit.performClick()
        looper.idle()
        // Committing before any code was fetched is refused with a toast.
        assertEquals("请获取验证码", toast())

        auth.tvGetVerify.performClick()
        // verifyCodeResult stays null until the code request has been answered.
        waitFor("the code sent") { auth.verifyCodeResult }
        auth.verifyCode.setText(server.state().lastCode(phone))
        auth.commit.performClick()
        // The safe cast stays null while the latest dialog is some other dialog.
        val result = waitFor("the result") { ShadowDialog.getLatestDialog() as? IdentityResultDialog }
        assertEquals(true, result.verified)
        MainScreenSupport.find(result.window!!.decorView, "确定").performClick()
        // Confirming the verified result starts WithdrawActivity from the identity screen itself.
        assertEquals(WithdrawActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
    }
}
