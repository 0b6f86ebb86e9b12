/*
 * Injects the key_game_id intent extra into WelfareListActivity.gameId, keeping the current value
 * when the extra is absent. The target must be a WelfareListActivity, or the cast throws.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WelfareListActivity$$ARouter$$Autowired` : ISyringe {

    // ar SerializationService
    private var serializationService: SerializationService? = null

    // ar 依赖注入
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WelfareListActivity
        substitute.gameId = substitute.intent.getIntExtra("key_game_id", substitute.gameId)
    }
}
