package com.dalsalor.compat_component.home_dialog

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.compat_component.mvp.ui.activity.AccBindFanActivity
import com.dalsalor.compat_component.mvp.ui.activity.VipWebActivity
import com.dalsalor.compat_component.mvp.ui.float_popup.FloatPopupCustomerServiceHelp
import com.dalsalor.user_component.ui.activities.UserSession
import homedialog.HomeDialogManager
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.WelfareState

/**
 * The main screen's popups that the server's answers at its start open: the game accounts of the user's phone,
 * the coupon activity, and the service button once the home dialogs pass the service guide.
 */
@RunWith(RobolectricTestRunner::class)
class MainPopupsTest : UserSession() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The next started screen of this class (the main screen starts others too). */
    private fun started(screen: Class<*>): Intent = waitFor(screen.simpleName) {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
    }

    private fun toasts() = shadowOf(app).shownToasts.map { it.view?.findViewById<TextView>(R.id.text)?.text.toString() }

    private fun phone() = "136${(10000000..99999999).random()}"

    /** The account popup's "bind" with an account's name and password, then the popup's confirm. */
    private fun bind(popup: View, account: String, password: String) {
        popup.findViewById<EditText>(R.id.et_acc).setText(account)
        popup.findViewById<EditText>(R.id.et_pwd).setText(password)
        popup.findViewById<View>(R.id.tv_confirm).performClick()
    }

    /**
     * A user whose phone has game accounts, none bound, sees the account popup at the start (and no network error);
     * its "bind" takes an account's name and password (a wrong one is told under the fields) and opens the bound
     * accounts. The next start lists the account bound since, its button opens them; the one after counts the
     * account left to import, which the member centre imports.
     */
    @Test
    fun aGameAccountOfThePhoneIsBoundThroughTheAccountPopup() {
        val phone = phone()
        signIn(server, phone)
        val account = "bf${server.state().userByPhone(phone).id}g101a"
        val main = openMain(null)
        val menu = waitFor("the account popup") { main.accBindPopup?.takeIf { it.isShowing } }
        menu.contentView.findViewById<View>(R.id.rl_bind_account).performClick()
        assertFalse(menu.isShowing)
        val form = main.bindPhonePopup!!.contentView
        bind(form, account, "000000")
        waitFor("the wrong password") { form.findViewById<TextView>(R.id.tv_error).text.takeIf { it == "账号或密码错误" } }
        bind(form, account, phone.takeLast(6))
        started(AccBindFanActivity::class.java)

        val second = openMain(null)
        val changes = waitFor("the accounts bound since") { second.autoBindPopup?.takeIf { it.isShowing } }
        assertEquals(1, changes.contentView.findViewById<RecyclerView>(R.id.rv_save).adapter!!.itemCount)
        changes.contentView.findViewById<View>(R.id.bt_confirm).performClick()
        started(AccBindFanActivity::class.java)

        val third = openMain(null)
        val tip = waitFor("the accounts to import") { third.accountBindTipPopup?.takeIf { it.isShowing } }
        assertNotNull(find(tip.contentView, "根据游戏fan的手机号绑定记录，检测到你有1个账号可导入到BUFF，享受BUFF VIP成长值累积及多项特权服务"))
        tip.contentView.findViewById<View>(R.id.tv_import).performClick()
        started(VipWebActivity::class.java)
        assertFalse(toasts().contains("网络异常"))
    }

    /** Accounts imported on the account screen before the main screen first looked are listed; the button opens them. */
    @Test
    fun accountsImportedBeforeAreListedByTheBindFanPopup() {
        val phone = phone()
        val token = server.state().login(phone)
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "fanuser/impBindSdk"))
            .header("token", token).build(), HttpResponse.BodyHandlers.ofString())
        signIn(server, phone)
        val main = openMain(null)
        val list = waitFor("the bound accounts") { main.autoBindYxfPopup?.takeIf { it.isShowing } }
        assertEquals(2, list.contentView.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        list.contentView.findViewById<View>(R.id.bt_confirm).performClick()
        started(AccBindFanActivity::class.java)
    }

    /** An account tied to another phone asks for the code that phone got; with it the account is tied to this user. */
    @Test
    fun anAccountOfAnotherPhoneIsBoundWithThatPhonesCode() {
        val other = phone()
        server.state().login(other)
        signIn(server, phone())
        val main = openMain(null)
        waitFor("the account popup") { main.accBindPopup?.takeIf { it.isShowing } }
            .contentView.findViewById<View>(R.id.rl_bind_account).performClick()
        bind(main.bindPhonePopup!!.contentView, "bf${server.state().userByPhone(other).id}g101b", other.takeLast(6))
        val verify = waitFor("the other phone's code") { main.bindStatusPopup?.takeIf { it.isShowing } }.contentView
        assertEquals("验证手机：${other.take(3)}****${other.takeLast(4)}", verify.findViewById<TextView>(R.id.tv_content).text.toString())
        verify.findViewById<EditText>(R.id.edit).setText(server.state().lastCode(other))
        verify.findViewById<View>(R.id.tv_confirm).performClick()
        started(AccBindFanActivity::class.java)
        assertEquals("换绑成功", toasts().last())
        assertFalse(main.bindStatusPopup!!.isShowing)
    }

    /**
     * The coupon activity's popup gives a new account its vouchers, which the next start lists as granted; an account
     * that has held vouchers gets the server's answer in a popup of its own, which closes.
     */
    @Test
    fun theCouponActivityGivesANewAccountItsVouchersAndTellsAnOlderOne() {
        signIn(server, phone())
        val main = openMain(null)
        val coupon = waitFor("the coupon popup") { main.couponPopup?.takeIf { it.isShowing } }
        assertNotNull(find(coupon.contentView, "BUFF新人福利"))
        coupon.contentView.findViewById<View>(R.id.ll_yes).performClick()
        assertFalse(coupon.isShowing)
        waitFor("the claim") { toasts().lastOrNull()?.takeIf { it == "领取成功，代金券已放入您的账户" } }
        val second = openMain(null)
        val granted = waitFor("the granted vouchers") { second.batchGrantPopup?.takeIf { it.isShowing } }
        assertNotNull(find(granted.contentView, "BUFF新人福利"))

        val older = phone()
        signIn(server, older)
        WelfareState.of(server).grant(server.state().userByPhone(older).id, 903, "")
        val next = openMain(null)
        waitFor("the coupon popup") { next.couponPopup?.takeIf { it.isShowing } }
            .contentView.findViewById<View>(R.id.ll_yes).performClick()
        val told = waitFor("the older account's popup") { next.oldAccountCouponPopup?.takeIf { it.isShowing } }
        assertNotNull(find(told.contentView, "该活动仅限新用户参与，您的账号已领取过代金券"))
        told.contentView.findViewById<View>(R.id.tv_close).performClick()
        assertFalse(told.isShowing)
    }

    /** Once the home dialogs pass the service guide, the floating service button shows; a tap opens the service panel. */
    @Test
    fun theServiceButtonShowsAfterTheServiceGuideAndOpensTheServicePanel() {
        signIn(server, phone())
        // The dialogs run once per process: this test's main screen starts them afresh.
        HomeDialogManager.Holder.INSTANCE.apply { idle = true; updateHandled = true; homePopupShown = true }
        val main = openMain(null)
        val button = waitFor("the service button") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
            main.callCenterPopup?.takeIf { it.enabled }
        }
        button.createView().performClick()
        waitFor("the service panel") { FloatPopupCustomerServiceHelp.getInstance().takeIf { it.isFloatViewShowing() } }
    }
}
