/*
 * Fills LotteryMainActivity's actId and launchTask from the launching intent, and each field keeps
 * its current value when its extra is absent.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `LotteryMainActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            android.support.v4.media.c_2.h(SerializationService::class.java)
        (target as LotteryMainActivity).apply {
            // Null extras and a missing key both fall back to the existing actId.
            actId = intent.extras?.getString("actId", actId) ?: actId
            launchTask = intent.getBooleanExtra("key_launch_task", launchTask)
        }
    }
}
