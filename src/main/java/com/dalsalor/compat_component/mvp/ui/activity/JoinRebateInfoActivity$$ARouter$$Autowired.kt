/*
 * inject casts the target and reads a single int extra, "id", from the intent that started the
 * activity.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the autowired extras of [JoinRebateInfoActivity] from its launching intent.
 */
class `JoinRebateInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            android.support.v4.media.c_2.h(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as JoinRebateInfoActivity

        // A missing "id" keeps applyId's current value, because that value is passed as the
        // default.
        substitute.applyId = substitute.intent.getIntExtra("id", substitute.applyId)
    }
}
