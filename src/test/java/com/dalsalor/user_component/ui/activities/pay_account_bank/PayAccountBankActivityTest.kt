package com.dalsalor.user_component.ui.activities.pay_account_bank

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.dialog.TwoOptionsTipDialog
import com.dalsalor.compat_component.mvp.ui.activity.UserInfoActivity
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.fragment.pay_account_bank.PayAccountBankFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.EarningsEndpoints

/** The profile's withdrawal accounts entry: the bank cards added for withdrawing, one deleted after the confirmation. */
@RunWith(RobolectricTestRunner::class)
class PayAccountBankActivityTest : UserSession() {

    private fun cardRow(list: RecyclerView): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View?>(R.id.tv_name) != null }

    @Test
    fun aBankCardListedThenDeleted() {
        val phone = "13700137031"
        signIn(server, phone)
        EarningsEndpoints.of(server).addWithdrawAccount(phone, 1, "张三", "6222021234567890123")
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        profile.findViewById<View>(com.dalsalor.compat_component.R.id.rl_withdraw_zfb_manager).performClick()
        val app = RuntimeEnvironment.getApplication()
        val started = waitFor("the accounts screen") { shadowOf(app).nextStartedActivity ?: shadowOf(profile).nextStartedActivity }
        val screen = Robolectric.buildActivity(PayAccountBankActivity::class.java, started).setup().get()

        val cards = waitFor("the bank cards") {
            screen.supportFragmentManager.fragments.filterIsInstance<PayAccountBankFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rv_account_list)
        }
        val row = waitFor("the card's row") { cardRow(cards) }
        assertEquals("张三", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("银行卡号：6222021234567890123", row.findViewById<TextView>(R.id.tv_account).text.toString())

        row.findViewById<View>(R.id.tv_delete).performClick()
        val confirm = waitFor("the confirmation") { ShadowDialog.getLatestDialog() as? TwoOptionsTipDialog }
        confirm.findViewById<View>(R.id.tv_commit).performClick()
        waitFor("the card gone") { if (cardRow(cards) == null) true else null }
    }
}
