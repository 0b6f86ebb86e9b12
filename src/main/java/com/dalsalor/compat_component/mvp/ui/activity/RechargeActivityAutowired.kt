/*
 * Fills RechargeActivity's fields from its launching intent for ARouter autowiring: inject fetches
 * the serialization service, copies sourceType while keeping the current value when the extra is
 * absent, and reads params, which is null when missing.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.data_component.bean.RechargeParams

// ARouter resolves this class by its name at runtime
class `RechargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives any other target type.
        val substitute = target as RechargeActivity
        substitute.sourceType = substitute.intent.getIntExtra("sourceType", substitute.sourceType)
        substitute.rechargeParams = substitute.intent.getParcelableExtra<RechargeParams>("params")
    }
}
