/*
 * Fills ImageReaderActivity's routed fields from its launch intent. images is replaced only when
 * the images extra is present, and currentItem keeps its current value when the currentItem extra
 * is missing. ImageReaderActivity calls inject from initViews.
 */
package com.dalsalor.common_component.utils.image_reader

import android.support.v4.media.c_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ImageReaderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = c_2.h(SerializationService::class.java)
        val substitute = target as ImageReaderActivity
        (substitute.intent.getSerializableExtra("images") as ArrayList<String>?)?.let {
            substitute.images = it
        }
        substitute.currentItem = substitute.intent.getIntExtra("currentItem", substitute.currentItem)
    }
}
