/*
 * Copies the launching intent's extras into the routed fields of a CommitRebateActivity. Every
 * read passes the field's current value as the default, so an absent key leaves the field as it
 * was. Some extra keys differ from the field names, such as "type" for activityType and "time" for
 * activityTime.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

open class `CommitRebateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = android.support.v4.media.c_2.h(SerializationService::class.java)
        // The target must be a CommitRebateActivity; any other object, or null, fails this cast
        // before any field is written.
        val substitute = target as CommitRebateActivity

        substitute.classifyGameId = substitute.intent.getIntExtra("classifygameId", substitute.classifyGameId)

        substitute.welfareId = substitute.intent.getIntExtra("welfareId", substitute.welfareId)

        substitute.gameId = substitute.intent.getIntExtra("gameId", substitute.gameId)

        substitute.activityType = substitute.intent.getIntExtra("type", substitute.activityType)

        // String fields are read only when the intent has an extras bundle; without one, all four
        // keep their values.
        substitute.activityTime =
                if (null == substitute.intent.extras) substitute.activityTime else substitute.intent.extras!!.getString("time", substitute.activityTime)

        substitute.activityEndTime =
                if (null == substitute.intent.extras) substitute.activityEndTime else substitute.intent.extras!!.getString("end_time", substitute.activityEndTime)

        substitute.title =
                if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)

        substitute.icon =
                if (null == substitute.intent.extras) substitute.icon else substitute.intent.extras!!.getString("icon", substitute.icon)

        substitute.activityTimeType = substitute.intent.getIntExtra("activityTimeType", substitute.activityTimeType)

        substitute.remark = substitute.intent.getIntExtra("remark", substitute.remark)

    }
}
