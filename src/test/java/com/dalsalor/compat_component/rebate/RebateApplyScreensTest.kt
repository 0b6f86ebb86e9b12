/*
 * Covers rebate applications started from the welfare detail route. openFormWithRole opens
 * RebateInfoActivity for game 101 and a welfare id, waits for its rules and clicks join to reach
 * CommitRebateActivity. There it picks the first role in the role dialog and returns once commit
 * is enabled. The first test submits welfare 801, then shows welfare 802 refusing an empty remark
 * and the records button. The second test has welfare 803 answered by a customer-service web page
 * and follows the join button to WebFishActivity.
 */
package com.dalsalor.compat_component.rebate

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.tap
import com.dalsalor.compat_component.mvp.ui.activity.CommitRebateActivity
import com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoActivity
import com.dalsalor.compat_component.mvp.ui.activity.RebateInfoActivity
import com.dalsalor.compat_component.mvp.ui.activity.RebateListActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebFishActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import server.WelfareState

/** A rebate application from the welfare's detail (opened by its route) through the form, as a player applies, and the form's records button. */
@RunWith(RobolectricTestRunner::class)
class RebateApplyScreensTest : UserSession() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The text of the app's toast shown last (its own layout). */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.dalsalor.common_component.R.id.text)?.text?.toString()

    /** Opens the welfare's detail, taps apply, and picks the first role of the form's first account. */
    private fun openFormWithRole(welfareId: Int): CommitRebateActivity {
        // Routes are registered and ARouter initialised before the route is built.
        RouteTables.register(app)
        ARouter.init(app)
        ARouter.getInstance().build("/welfare_compat/detail").withInt("classifygameId", 101)
            .withInt("welfareId", welfareId).navigation(app)
        val info = Robolectric.buildActivity(RebateInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The welfare's rules must load before join is clicked.
        waitFor("the welfare's rules") { info.rebateInfo?.data }
        info.findViewById<View>(R.id.btn_join).performClick()
        val form = Robolectric.buildActivity(CommitRebateActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The first account's roles must load before the role picker is opened.
        waitFor("the first account's roles") { form.roleList.firstOrNull() }
        form.findViewById<View>(R.id.tv_select_role).performClick()
        val roles = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv)
        // The dialog's list is laid out by hand so that row 0 has a view holder to click.
        roles.measure(0, 0)
        roles.layout(0, 0, 1080, 2000)
        roles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Commit becomes enabled only once a role has been chosen.
        waitFor("the commit button") { form.mRebateCommitTv.takeIf { it.isEnabled } }
        return form
    }

    @Test
    fun anApplicationWithAccountServerAndRoleIsKeptAndAnEmptyRemarkRefused() {
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        val user = server.state().userByPhone(phone)
        val form = openFormWithRole(801)
        // Choosing the role fills the server and role name fields: "1区" and "角色A1".
        assertEquals("1区" to "角色A1", form.mServiceEt.text.toString() to form.mRoleNameEt.text.toString())
        form.mRebateCommitTv.performClick()
        // Commit asks for confirmation first; tv_confirm in that dialog sends the application.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val detail = waitFor("the application's detail") { shadowOf(app).nextStartedActivity }
        assertEquals(JoinRebateInfoActivity::class.java.name, detail.component!!.className)
        // single() fails unless exactly one application is stored for the user.
        val applied = WelfareState.of(server).applications(user.id).single()
        // The stored fan account must be the one held by the form's selectedAccount.
        assertEquals(listOf(form.selectedAccount!!.fanAccount, "1区", "角色A1"), listOf(applied.fanAccount, applied.server, applied.roleName))
        // The detail screen gets the stored application's id; a missing extra would read as 0.
        assertEquals(applied.id, detail.getIntExtra("id", 0))
        // The tier reached has prizes to choose from: the application waits for the choice.
        val shown = Robolectric.buildActivity(JoinRebateInfoActivity::class.java, detail).setup().get()
        waitFor("the application's state") { shown.findViewById<TextView>(R.id.tv_status).text.toString().takeIf { it == "待选奖品" } }

        // The open-server activity wants a remark: an empty one is refused before anything is sent.
        val remarkForm = openFormWithRole(802)
        // Welfare 802 needs a remark, and none was typed.
        remarkForm.mRebateCommitTv.performClick()
        assertEquals("请输入备注信息!", toastText())
        assertNull(shadowOf(app).nextStartedActivity)
        // Still one application: the refused form sent nothing.
        assertEquals(1, WelfareState.of(server).applications(user.id).size)

        // The title bar's records button opens the user's applications.
        assertTrue(tap(find(remarkForm.window.decorView, "申请记录")!!))
        assertEquals(RebateListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWelfareAnsweredByCustomerServiceOpensItsWebPageFromTheDetail() {
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        // Marks welfare 803 for this user as handled by a customer-service web page.
        WelfareState.of(server).contactServiceByWeb(server.state().userByPhone(phone).id, 803)
        RouteTables.register(app)
        ARouter.init(app)
        ARouter.getInstance().build("/welfare_compat/detail").withInt("classifygameId", 102)
            .withInt("welfareId", 803).navigation(app)
        val info = Robolectric.buildActivity(RebateInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val join = info.findViewById<TextView>(R.id.btn_join)
        // The join button's text turns to "联系客服" once the detail has loaded.
        waitFor("the customer-service button") { join.takeIf { it.text.toString() == "联系客服" } }
        join.performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebFishActivity::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(WebFishActivity::class.java, page).setup().get()
        // The web screen loads the serviceUrl carried in the detail the info screen loaded.
        assertEquals(info.rebateInfo!!.data.serviceUrl, shadowOf(web.findViewById<BuffX5WebView>(R.id.mWebView).view).lastLoadedUrl)
    }
}
