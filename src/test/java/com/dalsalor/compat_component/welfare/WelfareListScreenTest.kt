/*
 * The "/welfare_compat/game_welfare" route is opened through ARouter with game id 101, and the
 * started intent is checked to name WelfareListActivity. The test then builds that activity and
 * polls until its two type groups arrive. Next come the type tags, the first selected, and the
 * flattened content list, where each type header is followed by its welfare entries. A tag tap is
 * passed to the adapter's onItemClick, and the RecyclerView is laid out so a row's view holder can
 * be clicked. The detail intent's parcelable params must then carry the welfare id and game id.
 */
package com.dalsalor.compat_component.welfare

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult
import com.dalsalor.compat_component.mvp.model.entity.WelfareListTypeResult
import com.dalsalor.compat_component.mvp.ui.activity.WelfareListActivity
import com.dalsalor.data_component.data.welfare.WelfareDetailParams
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import router.RouteTables

/**
 * A game's welfare list, as the game detail's welfare entry opens it: the stand-in's welfare grouped under
 * their types, a type tag that selects its group, and an entry that opens that welfare's detail.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareListScreenTest : UserSession() {

    @Test
    fun theGamesWelfareIsGroupedByTypeAndAnEntryOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        // A random three-digit suffix gives each run its own phone number, for example
        // 13500135427.
        signIn(server, "13500135${(100..999).random()}")
        // The route table is registered before ARouter.init so that the welfare route resolves
        // when navigation runs.
        RouteTables.register(app)
        ARouter.init(app)
        // what the game detail's welfare entry does
        ARouter.getInstance().build("/welfare_compat/game_welfare").withInt("key_game_id", 101).navigation(app)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WelfareListActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(WelfareListActivity::class.java, next).setup().get()

        // waitFor polls until the lambda gives a non-null value; takeIf stays null until both type
        // groups have loaded.
        waitFor("the welfare") { list.typeItems.takeIf { it.size == 2 } }
        assertEquals(listOf("充值返利", "开服活动"), list.typeItems.map { it.activityName })
        assertTrue(list.typeItems[0].selected)
        // Headers are marked with "#" and entries use their own names, so one list shows both the
        // grouping and the order.
        val titles = list.contentItems.map { if (it is WelfareListTypeResult) "#" + it.activityName else (it as GameWelfareResult.DataListBean).activityName }
        assertEquals(listOf("#充值返利", "单日充值返利", "#开服活动", "开服冲级礼"), titles)

        // what a tap on the second type tag hands to the screen
        list.welfareTypeAdapter.onItemClick(list.typeItems[1])
        assertTrue(list.typeItems[1].selected)
        assertTrue(!list.typeItems[0].selected)

        val rows = list.findViewById<RecyclerView>(R.id.welfare_rv)
        // An exact 1080 by 10000 size lets all four rows be laid out, so position 3, the entry
        // under the second type, has a view holder to click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 10_000)
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val detail = shadowOf(app).nextStartedActivity
        val params = detail.getParcelableExtra<WelfareDetailParams>("params")!!
        // The clicked entry's id is 802, and the game id 101 carries over from the key_game_id
        // extra.
        assertEquals(802, params.welfareId)
        assertEquals(101, params.gameId)
    }
}
