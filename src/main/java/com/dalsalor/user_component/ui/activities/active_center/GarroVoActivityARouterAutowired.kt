/*
 * Copies the "selectIndex" int extra from a GarroVoActivity's intent into its selectIndex field.
 * When the extra is missing, the field keeps its current value.
 */
package com.dalsalor.user_component.ui.activities.active_center

import android.support.v4.media.c_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Arouter autowired injector for activity GarroVoActivity
 */
class `GarroVoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = c_2.h(SerializationService::class.java) as SerializationService?
        val substitute = target as GarroVoActivity
        substitute.selectIndex = substitute.intent.getIntExtra("selectIndex", substitute.selectIndex)
    }
}
