/*
 * Copies the "id" string extra from the target InfoTopicActivity's intent into its subjectId
 * field, keeping the current value when the intent has no extras or no such key;
 * serializationService is set first.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class InfoTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = android.support.v4.media.c_2.h(SerializationService.class);
    InfoTopicActivity substitute = (InfoTopicActivity)target;
    substitute.subjectId = substitute.getIntent().getExtras() == null ? substitute.subjectId : substitute.getIntent().getExtras().getString("id", substitute.subjectId);
  }
}
