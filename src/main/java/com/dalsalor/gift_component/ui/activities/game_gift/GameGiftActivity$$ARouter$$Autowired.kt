package com.dalsalor.gift_component.ui.activities.game_gift

import android.support.v4.media.c_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector of GameGiftActivity's @Autowired fields (ARouter loads it by name); an absent extra keeps the field's value. */
class `GameGiftActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = c_2.h(SerializationService::class.java)
        val substitute = target as GameGiftActivity
        substitute.gameId = substitute.intent.getIntExtra("gameId", substitute.gameId)
        substitute.gameName = substitute.intent.getStringExtra("gameName") ?: substitute.gameName
    }
}
