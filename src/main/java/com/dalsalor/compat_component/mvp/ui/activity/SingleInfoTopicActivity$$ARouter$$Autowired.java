/*
 * Copies the "id" extra of a SingleInfoTopicActivity's intent into its subjectId field when inject
 * is called, after fetching a SerializationService; with no extras bundle, or no "id" key,
 * subjectId keeps the value it already had.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SingleInfoTopicActivity$$ARouter$$Autowired implements ISyringe {


    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        this.serializationService = android.support.v4.media.c_2.h(SerializationService.class);

        SingleInfoTopicActivity substitute = (SingleInfoTopicActivity) object;
        substitute.subjectId =
                substitute.getIntent().getExtras() == null
                        ? substitute.subjectId
                        : substitute.getIntent().getExtras().getString("id", substitute.subjectId);
    }
}
