/*
 * Fills a GameDetailActivity's routing fields from the intent that launched it. The three ints are
 * read with their current values as defaults, and gameSource is read as a Parcelable.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import android.support.v4.media.c_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector of GameDetailActivity's @Autowired fields (ARouter loads it by name); an absent extra keeps the field's value. */
class `GameDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            c_2.h(SerializationService::class.java)
        // The cast throws if target is null or is not a GameDetailActivity.
        val substitute = target as GameDetailActivity
        substitute.gameId = substitute.intent.getIntExtra("gameId", substitute.gameId)
        substitute.platformId = substitute.intent.getIntExtra("platformId", substitute.platformId)
        substitute.tabId = substitute.intent.getIntExtra("tabId", substitute.tabId)
        // Unlike the int fields, gameSource is set to null when the extra is absent.
        substitute.gameSource = substitute.intent.getParcelableExtra("gameSource")
    }
}
