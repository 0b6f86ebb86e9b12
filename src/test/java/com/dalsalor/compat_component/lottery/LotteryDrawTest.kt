/*
 * Most tests sign in with a random phone, register the routes and initialise ARouter before
 * opening the lottery screen by its route. They then follow the screens through startNext, which
 * demands that the very next started intent is of the expected class, so the order of taps fixes
 * the order of screens. Prize stock is read from LotteryEndpoints: the first test sums it over
 * prizes 101 to 103 before and after a draw, and the chance shown for a type is recomputed from
 * it. Other tests put a prize into the user's records with win, open the record screen and lay out
 * its list by hand so a row's receive button can be tapped. The last test opens the rules screen
 * directly with an empty activity id.
 */
package com.dalsalor.compat_component.lottery

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import app.navigation.openLotteryMain
import com.alibaba.android.arouter.launcher.ARouter
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.buff.mvp.ui.dialog.PrizeExchangeCodeDialog
import com.dalsalor.buff.mvp.ui.dialog.PrizePropsDialog
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.LotteryDescribeActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryDrawActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryMainActivity
import com.dalsalor.compat_component.mvp.ui.activity.LotteryRecordActivity
import com.dalsalor.compat_component.mvp.ui.dialog.DialogSelectAccount
import com.dalsalor.compat_component.mvp.ui.dialog.DrawResultDialog
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import router.RouteTables
import server.LotteryEndpoints
import java.time.Duration

/**
 * One blind-box draw as a user makes it: the lottery screen opened by its route shows the activity's boxes and
 * the user's props, opening the popular box leads to the draw screen, whose draw takes a prize from the
 * stand-in's pool; the prize is shown when the box video ends, and the record screen lists it and receives it.
 * The rules button opens the activity's rules page, which tells its boxes, prizes left and tasks. A rebate-gold
 * prize is received from the records into the game account the user picks. The prizes button shows the box's
 * prizes with the chance of each type, and a type shows its prizes alone.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryDrawTest : UserSession() {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Pops the next started intent, fails unless its component is A, and builds A from it through
     * setup, so any other screen started in between breaks the test.
     */
    private inline fun <reified A : Activity> startNext(): A {
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull(intent)
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    @Test
    fun aDrawTakesAPrizeFromThePoolShowsItAndListsItInTheRecords() {
        signIn(server, "13700137${(100..999).random()}")
        // Routes must be registered and ARouter initialised before openLotteryMain routes to the
        // lottery screen.
        RouteTables.register(app)
        ARouter.init(app)

        val pool = LotteryEndpoints.of(server)
        // A lambda, so each call sums the current stock: stocks of 10, 5 and 2 give 17 before the
        // draw and 16 after it.
        val popularPool = { listOf(101, 102, 103).sumOf { pool.stock(it) } }
        val left = popularPool()

        openLotteryMain(app, "1")
        val main = startNext<LotteryMainActivity>()
        waitFor("the boxes") { main.boxes.takeIf { it.size == 2 } }
        waitFor("the props") { main.userPriceTv.text.toString().takeIf { it == "当前拥有3个" } }

        // the box ignores a tap within a second of the last one anywhere (TimeUtils.isFastDoubleClick), which an earlier test may have made
        Thread.sleep(1_000)
        main.openBoxIv.performClick()
        // peek leaves the intent in place for startNext to take once the media info is set.
        waitFor("the draw screen") { shadowOf(app).peekNextStartedActivity() }
        // Robolectric's MediaPlayer decodes nothing: it plays a source for the length it is told (the box clip's 5 seconds)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        val draw = startNext<LotteryDrawActivity>()
        draw.openBoxView.performClick()
        val prize = waitFor("the prize") { draw.boxOpenResult }
        // The draw must take exactly one prize from the popular pool.
        assertEquals(left - 1, popularPool())

        // the box clip plays to its end
        waitFor("the clip's end") {
            // Each poll advances the main looper by 100 ms, so the 5000 ms clip completes after
            // about 50 polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            draw.videoView.completed.takeIf { it }
        }
        assertEquals(prize.prizeName, draw.prizeNameTv.text.toString())

        val dialog = waitFor("the result dialog") { ShadowDialog.getLatestDialog() as? DrawResultDialog }
        // Cancelling the result dialog must start the record screen next, which startNext checks.
        dialog.cancelTv.performClick()
        val records = startNext<LotteryRecordActivity>()
        val listed = waitFor("the record") { records.prizes.firstOrNull { it.id == prize.id } }
        assertEquals(prize.prizeName, listed.prizeName)
        // won now (its time in seconds, as the record shows it)
        assertEquals(System.currentTimeMillis() / 1000.0, listed.createTime.toDouble(), 60.0)
        // Opened from the draw, the record screen receives the new prize at once and lists it again as received.
        waitFor("the prize received") { records.prizes.firstOrNull { it.id == prize.id && it.status == 1 } }
        // Receiving the prize leaves the pool as the draw left it.
        assertEquals(left - 1, popularPool())
    }

    @Test
    fun aRebateGoldPrizeIsReceivedIntoThePickedGameAccount() {
        val (record, records, accounts) = receiveARebateGoldPrize()
        // single fails unless exactly one account is preselected in the dialog.
        val picked = accounts.accounts.single { it.isSelect }
        accounts.confirmTv.performClick()
        waitFor("the prize received") { records.prizes.firstOrNull { it.id == record["id"] && it.status == 1 } }
        // The account stored on the record must be the preselected one that was confirmed.
        assertEquals(picked.fanAccount, record["fanAccount"])
    }

    @Test
    fun aRebateGoldPrizeIsReceivedIntoATypedGameAccount() {
        val (record, records, accounts) = receiveARebateGoldPrize()
        // Takes the first account that differs from the preselected one; this needs at least two
        // accounts, or first throws.
        val typed = accounts.accounts.map { it.fanAccount }.first { it != accounts.accounts.single { a -> a.isSelect }.fanAccount }
        // Switching the mode must show the typed-account input.
        accounts.selectModeTv.performClick()
        assertEquals(View.VISIBLE, accounts.accountInputLayout.visibility)
        accounts.inputAccountEt.setText(typed)
        accounts.confirmTv.performClick()
        waitFor("the prize received") { records.prizes.firstOrNull { it.id == record["id"] && it.status == 1 } }
        assertEquals(typed, record["fanAccount"])
    }

    @Test
    fun anExchangeCodePrizeShowsItsCodeAndCopiesIt() {
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        RouteTables.register(app)
        ARouter.init(app)
        // The prize goes into the user's records without a draw; its code is set on the returned
        // record before the record screen loads.
        val record = LotteryEndpoints.of(server).win(server.state().userByPhone(phone), arrayOf<Any>(401, "正版周边", 4, "周边", 1))
        record["realCode"] = "ZB2026"

        openLotteryMain(app, "1")
        startNext<LotteryMainActivity>().myPrizeIv.performClick()
        val records = startNext<LotteryRecordActivity>()
        val row = waitFor("the prize") { records.prizes.indexOfFirst { it.id == record["id"] }.takeIf { it >= 0 } }
        // Measured and laid out by hand so the row's view holder exists;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        records.prizeRv.measure(0, 0)
        records.prizeRv.layout(0, 0, 1080, 1920)
        records.prizeRv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.prize_receive_tv).performClick()

        val dialog = waitFor("the prize code") { ShadowDialog.getLatestDialog() as? PrizeExchangeCodeDialog }
        assertEquals("奖品码：ZB2026", dialog.exchangeCodeTv.text.toString())
        dialog.copyLayout.performClick()
        // The copy tap must put the bare code, without its label, on the clipboard.
        assertEquals("ZB2026", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aPropsPrizeReceivedShowsItsName() {
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        RouteTables.register(app)
        ARouter.init(app)
        val record = LotteryEndpoints.of(server).win(server.state().userByPhone(phone), arrayOf<Any>(402, "限定头像框", 1, "道具", 1))

        openLotteryMain(app, "1")
        startNext<LotteryMainActivity>().myPrizeIv.performClick()
        val records = startNext<LotteryRecordActivity>()
        val row = waitFor("the prize") { records.prizes.indexOfFirst { it.id == record["id"] }.takeIf { it >= 0 } }
        records.prizeRv.measure(0, 0)
        records.prizeRv.layout(0, 0, 1080, 1920)
        records.prizeRv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.prize_receive_tv).performClick()

        val dialog = waitFor("the prize") { ShadowDialog.getLatestDialog() as? PrizePropsDialog }
        assertEquals("限定头像框", dialog.prizeNameTv.text.toString())
    }

    /** Wins a rebate-gold prize, opens it in the records and taps receive: the account dialog opens. */
    private fun receiveARebateGoldPrize(): Triple<Map<String, Any?>, LotteryRecordActivity, DialogSelectAccount> {
        // A random suffix from 100 to 999, so runs usually sign in as a user the server has not
        // seen.
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        RouteTables.register(app)
        ARouter.init(app)
        val record = LotteryEndpoints.of(server).win(server.state().userByPhone(phone), 203)

        openLotteryMain(app, "1")
        startNext<LotteryMainActivity>().myPrizeIv.performClick()
        val records = startNext<LotteryRecordActivity>()
        // indexOfFirst gives -1 until the record is listed, and takeIf turns that into null so the
        // wait goes on.
        val row = waitFor("the prize") { records.prizes.indexOfFirst { it.id == record["id"] }.takeIf { it >= 0 } }
        records.prizeRv.measure(0, 0)
        records.prizeRv.layout(0, 0, 1080, 1920)
        records.prizeRv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.prize_receive_tv).performClick()

        // The receive tap must open the account dialog; the record, the screen and the dialog are
        // returned so each caller can confirm in its own way.
        val accounts = waitFor("the game accounts") { ShadowDialog.getLatestDialog() as? DialogSelectAccount }
        return Triple(record, records, accounts)
    }

    @Test
    fun thePrizesButtonShowsTheBoxsPrizesAndTheChanceOfEachType() {
        signIn(server, "13700137${(100..999).random()}")
        RouteTables.register(app)
        ARouter.init(app)
        openLotteryMain(app, "1")
        val main = startNext<LotteryMainActivity>()
        waitFor("the boxes") { main.boxes.takeIf { it.size == 2 } }
        main.prizeLayout.performClick()

        val dialog = waitFor("the prizes") { main.prizeDialog?.takeIf { it.isShowing } }
        val prizes = dialog.findViewById<RecyclerView>(R.id.prize_rv)
        // All three prizes of the box show before any type is picked.
        assertEquals(3, prizes.adapter!!.itemCount)
        val types = dialog.findViewById<RecyclerView>(R.id.probability_rv)
        // "all" and the box's two prize types
        assertEquals(3, types.adapter!!.itemCount)
        // Exact specs of 1080 by 200, so the three type rows are laid out and their holders can be
        // found.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        types.layout(0, 0, 1080, 200)
        // Position 2 is the box's second prize type, since position 0 holds "all".
        val coins = types.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("平台币", coins.findViewById<TextView>(R.id.type_name_tv).text.toString())
        val pool = LotteryEndpoints.of(server)
        // The expected chance is recomputed from stock with one decimal: stocks 10, 5 and 2 give
        // 100 * 2 / 17 = 11.76, shown as "11.8%".
        val chance = "%.1f%%".format(100.0 * pool.stock(103) / listOf(101, 102, 103).sumOf { pool.stock(it) })
        assertEquals(chance, coins.findViewById<TextView>(R.id.probability_tv).text.toString())
        coins.performClick()
        // Tapping the type filters the prize list down to its one prize.
        assertEquals(1, prizes.adapter!!.itemCount)
    }

    @Test
    fun theRulesButtonShowsTheActivitysBoxesPrizesAndTasks() {
        signIn(server, "13700137${(100..999).random()}")
        RouteTables.register(app)
        ARouter.init(app)
        openLotteryMain(app, "1")
        val main = startNext<LotteryMainActivity>()
        main.activityDescribeIv.performClick()
        val rules = startNext<LotteryDescribeActivity>()
        // Waits until the rules text has loaded; each assertion below prints the whole text when
        // it fails.
        val text = waitFor("the rules") { rules.contentTv.text.toString().takeIf { it.isNotEmpty() } }
        assertTrue(text, text.contains("人气盒：每次开启消耗1个人气盒道具"))
        // The remaining count is read from the same stock, so it follows whatever earlier draws
        // took.
        assertTrue(text, text.contains("30元代金券（剩余${LotteryEndpoints.of(server).stock(201)}）"))
        assertTrue(text, text.contains("每日签到：每天签到领取人气盒道具，奖励1个人气盒道具"))
    }

    @Test
    fun theRulesPageWithoutAnActivityIdSaysSoAndCloses() {
        val rules = Robolectric.buildActivity(LotteryDescribeActivity::class.java,
            Intent(app, LotteryDescribeActivity::class.java).putExtra("key_act_id", "")).setup().get()
        // An empty activity id makes the screen finish during setup and show a toast.
        assertTrue(rules.isFinishing)
        assertEquals("数据异常", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
    }
}
