package com.dalsalor.compat_component.lottery

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.app.MainScreenSupport.openMain
import com.dalsalor.compat_component.app.MainScreenSupport.tap
import com.dalsalor.compat_component.mvp.ui.activity.BlindBoxTaskDetailsActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryMainActivity
import com.dalsalor.compat_component.mvp.ui.activity.VipWebActivity
import com.dalsalor.compat_component.mvp.ui.dialog.DialogLotteryGuide
import com.dalsalor.compat_component.mvp.ui.dialog.DialogVIPUpgrade
import com.dalsalor.compat_component.mvp.ui.dialog.ServiceGuideDialog
import com.dalsalor.compat_component.mvp.ui.dialog.TaskReceiveDialog
import com.dalsalor.user_component.ui.activities.UserSession
import homedialog.HomeDialogManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.MonthCardEndpoints

/**
 * The main screen's dialog chain for a signed-in user: the lottery guide, closed by a tap, leads to the blind-box tasks, where the
 * daily sign-in is received for a prop, the unpaid real-payment task only explains itself and the paid total is 0;
 * a month card bought lifts the member level, which the chain shows once.
 */
@RunWith(RobolectricTestRunner::class)
class BlindBoxTaskTest : UserSession() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The next started screen of this class, skipping the others the main screen starts. */
    private inline fun <reified A : Activity> started(): A {
        val intent = waitFor(A::class.java.simpleName) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == A::class.java.name }
        }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun restartDialogChain() {
        HomeDialogManager.Holder.INSTANCE.idle = true
        HomeDialogManager.Holder.INSTANCE.updateHandled = false
    }

    @Test
    fun theLotteryGuideLeadsToTheTasksWhereTheSignInIsReceived() {
        signIn(server, "13700137${(100..999).random()}")
        restartDialogChain()
        openMain(null)
        val guide = waitFor("the lottery guide") { ShadowDialog.getShownDialogs().firstOrNull { it is DialogLotteryGuide && it.isShowing } }
        // a tap on the guide closes it
        assertTrue(tap(guide.findViewById(R.id.title_tv)))
        assertFalse(guide.isShowing)
        val main = started<LotteryMainActivity>()
        assertEquals("1", main.actId)
        val tasks = started<BlindBoxTaskDetailsActivity>()
        val daily = waitFor("the daily tasks") { tasks.taskPagerAdapter.taskFragments[0].taskAdapter.entities.takeIf { it.size == 2 } }
        assertEquals("每日签到", daily[0].name)
        waitFor("the props") { tasks.findViewById<TextView>(R.id.tv_lower).text.toString().takeIf { it == "3" } }

        tasks.findViewById<TextView>(R.id.btn_submit).performClick()
        val received = waitFor("the received props") { tasks.receiveDialog.takeIf { it.isShowing }?.numText?.text?.toString() }
        assertEquals("1张免抽卡", received)
        waitFor("one more prop") { tasks.findViewById<TextView>(R.id.tv_lower).text.toString().takeIf { it == "4" } }
        waitFor("the sign-in done") { tasks.findViewById<TextView>(R.id.btn_submit).takeIf { !it.isEnabled } }
        assertEquals(app.getString(R.string.al_sig_in), tasks.findViewById<TextView>(R.id.btn_submit).text.toString())

        // The real payment of the day is not made (payments answer unpaid): its task only explains itself.
        val taskList = tasks.taskPagerAdapter.taskFragments[0].requireView().findViewById<RecyclerView>(R.id.rv_task)
        val payRow = taskList.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(app.getString(R.string.go_to_comm), payRow.findViewById<TextView>(R.id.tv_task_button).text.toString())
        payRow.findViewById<TextView>(R.id.tv_task_button).performClick()
        val explained = ShadowDialog.getLatestDialog() as TaskReceiveDialog
        assertEquals("每日实付满6元", explained.dialogTitleTv.text.toString())
        explained.confirmTv.performClick()

        tasks.findViewById<TextView>(R.id.tv_pay_details).performClick()
        waitFor("the paid total") { tasks.payDetailDialog.takeIf { it.isShowing } }
        assertEquals("当日实付：0.00元", tasks.payDetailDialog.dayText.text.toString())
        assertEquals("累计实付：0.00元", tasks.payDetailDialog.totalText.text.toString())
    }

    @Test
    fun aMonthCardBoughtShowsTheNewMemberLevelOnce() {
        val phone = "13700138${(100..999).random()}"
        signIn(server, phone)
        MonthCardEndpoints.of(server).buy(server.state().userByPhone(phone), 30.0, "微信支付")
        restartDialogChain()
        openMain(null)
        // The guides before it (lottery, recharge, service) are closed as they show; the first start shows the service guide.
        val closed = mutableSetOf<Class<*>>()
        val vip = waitFor("the member level") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
                ?.also { if (it !is DialogVIPUpgrade) { closed += it.javaClass; it.dismiss() } } as? DialogVIPUpgrade
        }
        assertTrue(closed.containsAll(listOf(DialogLotteryGuide::class.java, ServiceGuideDialog::class.java)))
        assertEquals("VIP1", vip.tv_level.text.toString())
        assertNotNull(find(vip.window!!.decorView, "专属客服"))
        // Its button opens the member centre.
        vip.btn_enter.performClick()
        started<VipWebActivity>()
    }
}
