/*
 * Copies the gameId and gameName extras from the activity's launching intent into its fields. When
 * an extra is missing, the field keeps its current value.
 */
package com.dalsalor.game_component.ui.activities.game_open_server

import android.support.v4.media.c_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `GameOpenServerActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            c_2.h(SerializationService::class.java)
        // The cast throws if the target is any other type.
        val substitute = target as GameOpenServerActivity
        // Field direct injection.
        substitute.gameId = substitute.intent.getIntExtra("gameId", substitute.gameId)
        val extras = substitute.intent.extras
        // Without extras, gameName keeps its current value, null by default.
        substitute.gameName = if (null == extras) substitute.gameName else extras.getString("gameName", substitute.gameName)
    }
}
