/*
 * Runs on each login state change. It reports user info first, then dispatches a Buff timing
 * event: LOGIN with a provider id, or LOGOUT with none.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.dalsalor.buff.sdk.timing.BuffTiming
import com.dalsalor.buff.sdk.timing.BuffTimingManager
import com.dalsalor.common_component.manager.UserInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.tracking.UserTracker

/**
 * 登录状态变化回调：上报用户信息，并按登录 / 登出记录 Buff 计时。
 */
class LoginBuffTimingListener : Function3<CoroutineScope, Boolean, Continuation<Unit>, Any?> {

    /**
     * The Continuation parameter gives this the shape of a suspend (CoroutineScope, Boolean)
     * block. The work is done synchronously before returning null.
     */
    override fun invoke(
        p1: CoroutineScope,
        p2: Boolean,
        p3: Continuation<Unit>
    ): Any? {
        UserTracker.reportUserInfo()
        if (p2) {
            val userInfo = UserInfoManager.Holder.instance.getUserInfo()
            // userid and id are joined by an underscore, so userid 12 and id 7 give "12_7". With
            // no stored user the id is null.
            val providerId: String? = userInfo?.let { "${it.userid}_${it.id}" }
            BuffTimingManager.instance.dispatch(BuffTiming.LOGIN, providerId)
        } else {
            BuffTimingManager.instance.dispatch(BuffTiming.LOGOUT, null)
        }
        return null
    }
}
