package com.dalsalor.compat_component.app.push

import com.dalsalor.compat_component.mvp.ui.activity.RechargeRecordActivity
import com.dalsalor.user_component.ui.activities.message_center.MessageCenterActivity
import com.google.gson.Gson
import com.xiaomi.mipush.sdk.MiPushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tapped push notification opens what its actionType names: the message centre, the recharge records; 50 (a reply) opens nothing. */
@RunWith(RobolectricTestRunner::class)
class MiPushReceiverTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun tap(content: String): String? {
        val message = Gson().fromJson(Gson().toJson(mapOf("content" to content)), MiPushMessage::class.java)
        MiPushReceiver().onNotificationMessageClicked(app, message)
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun eachActionTypeOpensItsScreen() {
        assertEquals(MessageCenterActivity::class.java.name, tap("""{"actionType":3,"args":{}}"""))
        assertEquals(RechargeRecordActivity::class.java.name, tap("""{"actionType":22,"args":{}}"""))
        assertNull(tap("""{"actionType":50,"args":{}}"""))
    }
}
