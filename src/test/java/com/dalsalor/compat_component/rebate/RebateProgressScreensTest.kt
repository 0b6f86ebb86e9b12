/*
 * Drives the rebate screens once an application exists. Each test puts an application with a
 * chosen status into WelfareState, opens a screen by route, taps views, and then checks both the
 * UI and the application object the server holds. Started activities are only recorded, so each
 * step builds the next screen from shadowOf(app).nextStartedActivity. Rows have view holders only
 * after the RecyclerView is measured and laid out, so laidOut comes before every
 * findViewHolderForAdapterPosition. The last test builds SelectPrizeAdapter on a bare activity
 * with no server at all.
 */
package com.dalsalor.compat_component.rebate

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.CommitRebateActivity
import com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoActivity
import com.dalsalor.compat_component.mvp.ui.activity.RebateInfoActivity
import com.dalsalor.compat_component.mvp.ui.activity.RebateListActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity
import com.dalsalor.compat_component.mvp.ui.adapter.SelectPrizeAdapter
import com.dalsalor.data_component.data.welfare.ChoiceAwardBean
import com.dalsalor.data_component.data.welfare.ContentDataListBean
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** A rebate application after it is sent: its prize chosen, applied for again, recharged for, its gift code copied. */
@RunWith(RobolectricTestRunner::class)
class RebateProgressScreensTest : UserSession() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Signs in a random number, then registers the routes and initialises ARouter so that later
     * build(...).navigation calls resolve. It returns the server-side id under which the tests
     * file their applications.
     */
    private fun signedInUser(): Int {
        val phone = "13700138${(100..999).random()}"
        signIn(server, phone)
        RouteTables.register(app)
        ARouter.init(app)
        return server.state().userByPhone(phone).id
    }

    /** Lays a list out so that its rows have views to tap. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // A spec of 0 is unspecified with size 0. The fixed 1080×4000 box is then tall enough for
        // the rows used here to get bound holders; otherwise findViewHolderForAdapterPosition
        // returns null for them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * Reads the latest toast through the common component's text id. It yields null when no toast
     * was shown, so callers can wait on it or compare it with an expected message.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.dalsalor.common_component.R.id.text)?.text?.toString()

    @Test
    fun thePrizeOfAWaitingApplicationIsChosenFromTheWelfaresDetail() {
        val userId = signedInUser()
        // The application is for game 101 and welfare 801, matching the ids the detail route is
        // opened with below.
        val application = WelfareState.of(server).apply(userId, 801, "bf${userId}g101a", "1区", "角色A1", "r1", "", 300, "")
        // Status 7, with one prize already on the award, is the state the detail screen reports as
        // one application waiting for a prize choice.
        application.status = 7
        application.award = "钻石x400"
        ARouter.getInstance().build("/welfare_compat/detail").withInt("classifygameId", 101).withInt("welfareId", 801).navigation(app)
        val info = Robolectric.buildActivity(RebateInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val waiting = info.findViewById<TextView>(R.id.tv_apply_num)
        waitFor("the waiting application") { waiting.text.toString().takeIf { it == "有1条申请待选择奖品 >>" } }
        // Tapping the waiting-count line starts JoinRebateInfoActivity, which is built next from
        // the recorded intent.
        waiting.performClick()

        val detail = Robolectric.buildActivity(JoinRebateInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // the tier's title and its three prizes, of which one is to be chosen
        val prizes = waitFor("the prizes") { detail.findViewById<RecyclerView>(R.id.rv_award).takeIf { it.adapter?.itemCount == 4 } }
        val commit = detail.findViewById<TextView>(R.id.tv_commit)
        // The commit button starts disabled and is enabled only once a prize is selected.
        assertFalse(commit.isEnabled)
        // Position 0 is the tier title, so position 2 is the second of the three prizes; tapping
        // its select icon is what enables commit.
        laidOut(prizes).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        assertTrue(commit.isEnabled)
        commit.performClick()
        waitFor("the application waiting to be given") { detail.findViewById<TextView>(R.id.tv_status).text.toString().takeIf { it == "待发放" } }
        // The commit time is checked only by its yyyy-MM-dd HH:mm shape, because it comes from the
        // moment of commit.
        assertTrue(detail.findViewById<TextView>(R.id.tv_commit_time).text.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")))
        // After commit the server holds status 3, and the chosen prize is appended to the one
        // already on the award, joined by a full-width comma.
        assertEquals(3, application.status)
        assertEquals("钻石x400，翅膀·星辉", application.award)
    }

    @Test
    fun aRefusedApplicationIsAppliedForAgainAndAnUnfinishedOneRechargedFor() {
        val userId = signedInUser()
        val welfare = WelfareState.of(server)
        // Two applications: welfare 803 with status 1, unfinished and awaiting recharge, and
        // welfare 801 with status 5, refused. The list shows 801 first, as the button texts at
        // positions 0 and 1 assert.
        val recharging = welfare.apply(userId, 803, "bf${userId}g102a", "1区", "角色A1", "r1", "", 100, "")
        recharging.status = 1
        val refused = welfare.apply(userId, 801, "bf${userId}g101a", "1区", "角色A1", "r1", "", 300, "")
        refused.status = 5
        ARouter.getInstance().build("/welfare_compat/list").navigation(app)
        val screen = Robolectric.buildActivity(RebateListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("both applications") { screen.allFragment.adapter?.data?.takeIf { it.size == 2 } }
        val rows = laidOut(screen.allFragment.requireView().findViewById(R.id.rv_list))
        // Lays the list out again on each call, so the holder returned matches the rows as
        // currently bound.
        fun button(position: Int) = laidOut(rows).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.btn_recharge)

        assertEquals("重新申请", button(0).text.toString())
        button(0).performClick()
        // The retry opens the form with isApplyAgain set to 1 and the refused welfare's id 801, so
        // the form starts from that welfare.
        val form = waitFor("the form again") { shadowOf(app).nextStartedActivity }
        assertEquals(CommitRebateActivity::class.java.name, form.component!!.className)
        assertEquals(1, form.getIntExtra("isApplyAgain", 0))
        assertEquals(801, form.getIntExtra("welfareId", 0))

        assertEquals("继续充值", button(1).text.toString())
        button(1).performClick()
        val recharge = waitFor("the recharge screen") { shadowOf(app).nextStartedActivity }
        assertEquals(RechargeActivity::class.java.name, recharge.component!!.className)
        // The recharge screen receives the account the unfinished application was made with.
        assertEquals("bf${userId}g102a", recharge.getStringExtra("account"))

        // Given meanwhile, the application is no longer applied for again.
        refused.status = 4
        // The row still shows the retry button, but the tap looks at the current status. So the
        // refusal toast appears, and the assert below confirms no activity was started.
        button(0).performClick()
        waitFor("the refusal") { toastText()?.takeIf { it == "该申请不能重新申请" } }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theGiftCodeOfAGivenApplicationIsCopiedFromItsDetail() {
        val userId = signedInUser()
        val given = WelfareState.of(server).apply(userId, 802, "bf${userId}g101a", "1区", "角色A1", "r1", "冲级", 300, "")
        given.status = 4
        given.award = "礼包码：新服冲级礼"
        // The gift code embeds the application id, making it specific to this run's application.
        given.giftCode = "RB802X${given.id}"
        ARouter.getInstance().build("/welfare_compat/list").navigation(app)
        val screen = Robolectric.buildActivity(RebateListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the given application") { screen.hasGiveFragment.adapter?.data?.takeIf { it.isNotEmpty() } }
        val row = laidOut(screen.hasGiveFragment.requireView().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0)!!
        // Tapping a row on the given page opens the same detail screen that the waiting-prize flow
        // uses.
        row.itemView.performClick()

        val detail = Robolectric.buildActivity(JoinRebateInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val codes = waitFor("the gift code") { detail.findViewById<RecyclerView>(R.id.rv_gift_code).takeIf { it.adapter?.itemCount == 1 } }
        val code = laidOut(codes).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(given.giftCode, code.findViewById<TextView>(R.id.tv_code).text.toString())
        code.findViewById<View>(R.id.tv_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the code on the system clipboard as the first item of the primary clip.
        assertEquals(given.giftCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The copy is recorded on the server's application. After relayout, the row's item_layout
        // is drawn selected.
        waitFor("the code marked copied") { given.codeCopied.takeIf { it } }
        assertTrue(laidOut(codes).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_layout).isSelected)
    }

    @Test
    fun theInformationAnApplicationWaitsForIsFilledInItsDetailAndAnEmptyOneRefused() {
        val userId = signedInUser()
        val waiting = WelfareState.of(server).apply(userId, 801, "bf${userId}g101a", "1区", "角色A1", "r1", "", 100, "")
        // With status 9 the application is shown by the fragment that select 4 opens,
        // appendFragment, and its detail reads as waiting for information.
        waiting.status = 9
        ARouter.getInstance().build("/welfare_compat/list").withInt("select", 4).navigation(app)
        val screen = Robolectric.buildActivity(RebateListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the application waiting for information") { screen.appendFragment.adapter?.data?.takeIf { it.isNotEmpty() } }
        laidOut(screen.appendFragment.requireView().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = Robolectric.buildActivity(JoinRebateInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the application's state") { detail.findViewById<TextView>(R.id.tv_status).text.toString().takeIf { it == "待补充" } }
        // The fill-in entry opens a dialog asking for a customized title. The dialog is read
        // through ShadowDialog.getLatestDialog.
        detail.findViewById<View>(R.id.layout_fillData).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("定制称号", dialog.findViewById<TextView>(R.id.tv_customized_title).text.toString())
        dialog.findViewById<View>(R.id.tv_next_step).performClick()
        // Submitting an empty input only shows a toast and leaves the dialog open.
        assertEquals("请填写内容后再提交", toastText())
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.et_input_customized).setText("天下第一")
        dialog.findViewById<View>(R.id.tv_next_step).performClick()
        // A filled input is submitted, the status moves on, and the dialog closes.
        waitFor("the application under review") { detail.findViewById<TextView>(R.id.tv_status).text.toString().takeIf { it == "审核中" } }
        // The typed text is stored as the application's title on the server.
        assertEquals("天下第一", waiting.title)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aPrizeChosenInOneTierLeavesTheSameNamedPrizeOfAnotherTierUnchosen() {
        // No server or route is involved: the adapter is attached directly to a plain activity.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Each tier allows one choice and holds one prize with the same name, whose awardId equals
        // its tier id, so the id reported tells which tier was picked.
        fun tier(id: Int) = ContentDataListBean(welfareContentId = id, choiceNum = 1,
            choiceAwardList = mutableListOf(ChoiceAwardBean(awardName = "钻石x400", awardId = id)))
        val adapter = SelectPrizeAdapter(arrayListOf(tier(1), tier(2)), null, 1)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Rows run title 1, prize 1, title 2, prize 2. Selecting position 1 must not also mark
        // tier 2's prize of the same name, so only award id 1 is reported.
        laidOut(list).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        assertEquals(listOf(1), adapter.selectedPrizes().map { it.awardId })
    }
}
