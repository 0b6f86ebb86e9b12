/*
 * Injects the route dependency into UserGameInstalledFragment when ARouter runs inject for it. The
 * fragment triggers this from initViews, and compatProvider is filled by a class-keyed lookup.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed

import android.support.v4.media.c_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dalsalor.common_component.router.privider.RouteCompatProvider

class `UserGameInstalledFragment$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            c_2.h(SerializationService::class.java)
        // Throws if target is null or not a UserGameInstalledFragment.
        val substitute = target as UserGameInstalledFragment

        // Field compatProvider
        substitute.compatProvider =
            c_2.h(RouteCompatProvider::class.java)
    }
}
