/*
 * Signs in, registers the route tables and initialises ARouter. It then opens a discount activity
 * through navigateByJumpType, just as a banner would, and builds the screen from the recorded
 * start. The test waits for the adapter and lays the list out at a fixed size so every item binds.
 * It then checks the countdown header, one game's rates and the item count.
 */
package com.dalsalor.compat_component.discount

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.navigateByJumpType
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.mvp.ui.activity.LimitTimeDiscountActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteTables

/** A limit-time discount activity, opened by its jump type (16) as a banner or card opens it. */
@RunWith(RobolectricTestRunner::class)
class LimitTimeDiscountScreenTest : UserSession() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The order matters: the routes are registered, ARouter is initialised, and only then is the
     * jump made.
     */
    private fun open(activityId: String): LimitTimeDiscountActivity {
        signIn(server, "13700137${(100..999).random()}")
        RouteTables.register(app)
        ARouter.init(app)
        // Jump type 16 carries the activity id as a String, here "7".
        navigateByJumpType(app, 16, activityId)
        return Robolectric.buildActivity(LimitTimeDiscountActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun theActivityListsItsGamesAtTheLoweredRateWithTheCountdown() {
        val screen = open("7")
        // The adapter exists only once the activity's data has loaded, so waitFor polls until it
        // is non-null.
        waitFor("the activity's games") { screen.adapter }
        assertNotNull(find(screen.window.decorView, "周末限时折扣"))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // EXACTLY specs of 1080 by 4000 make the list tall enough to bind all three items at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // The header counts down the two days left; the first game (rate 0.5) is lowered to 0.4.
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Comparing a pair checks both views in one assertion: the countdown is visible and the
        // ended label is gone.
        assertEquals(View.VISIBLE to View.GONE, header.findViewById<View>(R.id.ll_discount_time).visibility to header.findViewById<View>(R.id.tv_discount_over).visibility)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // Rates are shown times ten with 折 appended: the lowered 0.4 reads 4.0折, and the original
        // 0.5 reads 5.0折.
        assertEquals("4.0折", row.findViewById<TextView>(R.id.tv_discount_num_bottom).text.toString())
        assertEquals("5.0折", row.findViewById<TextView>(R.id.tv_discount_zhe_).text.toString())
        // Three items: the header at position 0 and the rows after it.
        assertEquals(3, list.adapter!!.itemCount)
    }
}
