/*
 * Copies the launching intent's tagId int extra into TopicListActivity.tagId, and keeps the
 * field's current value when the extra is absent. It also looks up and stores a
 * SerializationService before the cast.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TopicListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        SerializationService serializationService = android.support.v4.media.c_2.h(SerializationService.class);
        this.serializationService = serializationService;
        TopicListActivity substitute = (TopicListActivity) target;
        substitute.tagId = substitute.getIntent().getIntExtra("tagId", substitute.tagId);
    }
}
