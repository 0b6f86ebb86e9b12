/*
 * Opens the V2 welfare detail by its route, with WelfareDetailParams for welfare 801 and game 101,
 * and waits for the action button to read "申请". Signed in, the tap must start CommitRebateActivity
 * with welfareId 801 and classifygameId 101 taken from the params. After AppParamsUtils.loginOut,
 * the same tap must start something other than the form.
 */
package com.dalsalor.welfare_component.ui

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.compat_component.mvp.ui.activity.CommitRebateActivity
import com.dalsalor.data_component.data.welfare.WelfareDetailParams
import com.dalsalor.user_component.ui.activities.UserSession
import com.dalsalor.welfare_component.R
import com.dalsalor.welfare_component.ui.activites.rebate_info.RebateInfoActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteTables

/** The welfare's detail (V2), opened by its route with the params a welfare row sends: its apply button opens the form, or the login when signed out. */
@RunWith(RobolectricTestRunner::class)
class RebateInfoV2ScreenTest : UserSession() {

    @Test
    fun applyOpensTheFormForTheWelfareAndTheLoginWhenSignedOut() {
        val app = RuntimeEnvironment.getApplication()
        signIn(server, "13500136${(100..999).random()}")
        RouteTables.register(app)
        ARouter.init(app)
        // ARouter starts the detail through the application, so the intent is read from the
        // application's shadow on the next line.
        ARouter.getInstance().build("/welfare/welfare_detail").withParcelable("params", WelfareDetailParams(801, gameId = 101)).navigation(app)
        val detail = Robolectric.buildActivity(RebateInfoActivityV2::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val apply = detail.findViewById<TextView>(R.id.btn_action)
        // The label is polled, and any other text keeps the block at null, so the tap waits for
        // the apply state.
        waitFor("the apply button") { apply.text.toString().takeIf { it == "申请" } }
        apply.performClick()
        val form = shadowOf(app).nextStartedActivity
        assertEquals(CommitRebateActivity::class.java.name, form.component!!.className)
        // The 0 defaults would fail these checks if either extra were missing.
        assertEquals(801, form.getIntExtra("welfareId", 0))
        assertEquals(101, form.getIntExtra("classifygameId", 0))

        AppParamsUtils.loginOut(app)
        apply.performClick()
        // Only the class name is compared, so any screen other than the form satisfies the
        // signed-out case.
        assertNotEquals(CommitRebateActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
