/*
 * Injects route extras into GameGiftDetailActivity through ARouter's ISyringe hook. The target is
 * cast directly, so any other type throws, and only giftId is set.
 */
package com.dalsalor.gift_component.ui.activities.game_gift_detail

import android.support.v4.media.c_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `GameGiftDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = c_2.h(SerializationService::class.java)
        val substitute: GameGiftDetailActivity = target as GameGiftDetailActivity
        // A missing extra keeps the field's current value, which is 0 unless it was set earlier.
        substitute.giftId = substitute.intent.getIntExtra("giftId", substitute.giftId)
    }
}
