package com.dalsalor.compat_component.mvp.ui.activity

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.fragment.MyEarningsFragment
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.EarningsEndpoints

/** The promoter earnings screen that the main version routes to (/user_compat/income). */
@RunWith(RobolectricTestRunner::class)
class EarningsActivityTest : UserSession() {

    @Test
    fun aPromoterSeesTheEarningsTheirUsersBroughtIn() {
        signIn(server, "13700137015")
        EarningsEndpoints.of(server).credit("13700137015", 12.5)
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/user_compat/income").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(EarningsActivity::class.java, intent).setup().get()

        val total = waitFor("earnings total") {
            activity.supportFragmentManager.fragments.filterIsInstance<MyEarningsFragment>().firstOrNull()
                ?.view?.findViewById<TextView>(R.id.tv_earnings_num)?.text?.toString()?.takeIf { it.isNotEmpty() && it != "0" && it != "0.0" }
        }
        assertEquals("12.5", total)
        // A promoter with no users of their own gets the earnings alone, without the tab strip.
        assertEquals(listOf(com.dalsalor.data_component.enums.EarningsFragmentType.MAIN_MY_EARNINGS), activity.types)
    }
}
