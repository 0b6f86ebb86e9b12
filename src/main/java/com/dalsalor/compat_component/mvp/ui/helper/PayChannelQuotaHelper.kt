package com.dalsalor.compat_component.mvp.ui.helper

import com.dalsalor.buff.mvp.model.entity.RechargePayChannelQuotaResult
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the latest pay-channel quota answer for its subscribers, and whether a quota request is
 * running (the answer's consumer, CallbackDispatcher, clears it).
 */
class PayChannelQuotaHelper {

    val quotaSubject: BehaviorSubject<RechargePayChannelQuotaResult> = BehaviorSubject.create()

    var isRequesting: Boolean = false
}
