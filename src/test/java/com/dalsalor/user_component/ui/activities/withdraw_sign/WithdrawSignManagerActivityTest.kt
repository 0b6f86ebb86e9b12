/*
 * Drives the withdrawal signing flow under Robolectric against the server UserSession provides. A
 * contract signing is created through EarningsRepository, then the profile's sign row opens the
 * sign manager, whose platform row reads "签约中" and starts SignWebActivity with the same sign URL.
 * Moving the main looper past ten minutes makes that page start WithdrawSignStatusActivity, whose
 * fragment button then leads to WithdrawSignActivity. The second test recreates the page before
 * the time runs out and expects exactly one status launch in total.
 */
package com.dalsalor.user_component.ui.activities.withdraw_sign

import android.os.Looper
import android.view.View
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.compat_component.mvp.ui.activity.UserInfoActivity
import com.dalsalor.data_component.bean.WithdrawSignJumpParams
import com.dalsalor.user_component.enums.SignResultStatus
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.user_component.ui.activities.withdraw_sign_status.WithdrawSignStatusActivity
import com.dalsalor.user_component.ui.fragment.withdraw_sign_status.WithdrawSignStatusFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile's "签约认证": the contract platform's row shows a signing under way, and its tap reopens the contract page;
 * left unsigned there for its ten minutes, the page gives way to the failed status screen, whose button opens signing again.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawSignManagerActivityTest : UserSession() {

    @Test
    fun aSigningUnderWayReopensTheContractPage() {
        val phone = "13900139031"
        signIn(server, phone)
        // The signing exists before the profile opens, so the manager's first load can show it as
        // under way; its returned signUrl is what the contract page must receive later.
        val signing = runBlocking { EarningsRepository.signContractLingGongPlatform("中国工商银行", "6222020200112233445", phone, 1, 1) }
        val app = RuntimeEnvironment.getApplication()
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        profile.findViewById<View>(com.dalsalor.compat_component.R.id.rl_sign_verify).performClick()
        // The tap may start the manager through the application or through the profile activity,
        // so both shadows are asked, and the block gives null until one of them holds an intent.
        val started = waitFor("the sign manager") { shadowOf(app).nextStartedActivity ?: shadowOf(profile).nextStartedActivity }
        val manager = Robolectric.buildActivity(WithdrawSignManagerActivity::class.java, started).setup().get()
        // The platform's state is filled in after loading, so the text is polled and any other
        // text keeps the block at null.
        assertEquals("签约中", waitFor("the platform's state") { manager.dataBinding.tvSignFirst.text.toString().takeIf { it == "签约中" } })

        // The tap must start SignWebActivity with a WithdrawSignJumpParams stored under the key
        // "jump_params".
        manager.dataBinding.llSingFirst.performClick()
        val web = waitFor("the contract page") { shadowOf(manager).nextStartedActivity }
        assertEquals(SignWebActivity::class.java.name, web.component!!.className)
        assertEquals(signing.data!!.signUrl, web.getParcelableExtra<WithdrawSignJumpParams>("jump_params")!!.signUrl)

        val page = Robolectric.buildActivity(SignWebActivity::class.java, web).setup().get()
        // Advancing the clock by ten minutes and one second runs every main-looper task due by
        // then, the page's timeout included, with no real waiting; the extra second keeps the
        // check past the ten-minute mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(1))
        val failed = waitFor("the sign status screen") { shadowOf(page).nextStartedActivity }
        assertEquals(WithdrawSignStatusActivity::class.java.name, failed.component!!.className)
        val status = Robolectric.buildActivity(WithdrawSignStatusActivity::class.java, failed).setup().get()
        // The status activity shows its result in WithdrawSignStatusFragment, and its dataBinding
        // is read below, so the block gives null until that fragment is attached and has created
        // its view.
        val button = waitFor("the failed page") {
            status.supportFragmentManager.fragments.filterIsInstance<WithdrawSignStatusFragment>().firstOrNull()?.takeIf { it.view != null }
        }.dataBinding.withdrawButton
        // The button carrying SIGN_IN_FAILED's commitDes shows that the screen picked the failed
        // state.
        assertEquals(SignResultStatus.SIGN_IN_FAILED.commitDes, button.text.toString())
        button.performClick()
        val again = waitFor("the sign screen") { shadowOf(status).nextStartedActivity }
        assertEquals(WithdrawSignActivity::class.java.name, again.component!!.className)
    }

    /** A contract page turned on the way gives way to the failed status screen once when its ten minutes are up. */
    @Test
    fun aTurnedContractPageOpensTheStatusScreenOnce() {
        signIn(server, "13900139032")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SignWebActivity::class.java)
            .putExtra("jump_params", WithdrawSignJumpParams.create(1))
        // The controller from setup() is kept so that recreate() can destroy the activity and
        // rebuild it from the same intent.
        val page = Robolectric.buildActivity(SignWebActivity::class.java, intent).setup()
        page.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(1))
        // generateSequence keeps taking started intents until nextStartedActivity returns null, so
        // a second status launch would show up as a second list entry.
        val started = generateSequence { shadowOf(page.get()).nextStartedActivity }.toList()
        assertEquals(listOf(WithdrawSignStatusActivity::class.java.name), started.map { it.component!!.className })
    }
}
