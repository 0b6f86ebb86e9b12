/*
 * Copies the "giftId" intent extra into the activity's field and keeps the field's existing value
 * when the extra is absent.
 */
package com.dalsalor.gift_component.ui.activities.my_gift_detail

import android.support.v4.media.c_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `MyGiftDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = c_2.h(SerializationService::class.java)
        // The target must be a non-null MyGiftDetailActivity. Another type fails the cast, and
        // null fails the following non-null assertion.
        val substitute = target as MyGiftDetailActivity?

        // Field autowired

        substitute!!.giftId = substitute.intent.getIntExtra("giftId", substitute!!.giftId)

    }
}
