/*
 * Fills the target GameCollectionTopicActivity's subjectId from the intent's "id" string extra,
 * and keeps the field's current value when the extras are null or the key is absent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GameCollectionTopicActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Assigned from a call given SerializationService.class, and not read again in inject.
        serializationService = android.support.v4.media.c_2.h(SerializationService.class);
        GameCollectionTopicActivity substitute = (GameCollectionTopicActivity)target;
        substitute.subjectId = substitute.getIntent().getExtras() == null ? substitute.subjectId : substitute.getIntent().getExtras().getString("id", substitute.subjectId);
    }
}
