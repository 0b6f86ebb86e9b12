/*
 * Injects the route's autowired field into RebateInfoActivityV2 by copying the Parcelable extra
 * keyed "params" from the launching intent into welfareParams.
 */
package com.dalsalor.welfare_component.ui.activites.rebate_info

import android.support.v4.media.c_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dalsalor.data_component.data.welfare.WelfareDetailParams

class `RebateInfoActivityV2$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = c_2.h(
            SerializationService::class.java
        )
        val t = target as RebateInfoActivityV2
        // When the intent has no such extra, welfareParams becomes null and the activity requests
        // no detail.
        t.welfareParams = t.intent.getParcelableExtra<WelfareDetailParams>("params")
    }
}
