/*
 * Fills PayAccountBindActivity's type field from the "type" extra of its launching intent, leaving
 * the field unchanged when the extra is absent.
 */
package com.dalsalor.user_component.ui.activities.pay_account_bind

import android.support.v4.media.c_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dalsalor.data_component.enums.PayAccountType

/** ARouter's injector of PayAccountBindActivity's @Autowired "type" (a Serializable extra). */
class `PayAccountBindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = c_2.h(SerializationService::class.java)
        // A target that is not a PayAccountBindActivity throws ClassCastException.
        val substitute = target as PayAccountBindActivity
        (substitute.intent.getSerializableExtra("type") as PayAccountType?)?.let {
            substitute.type = it
        }
    }
}
