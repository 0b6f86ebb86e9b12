/*
 * Copies the "id" and "type" intent extras into a GiftDetailActivity's giftId and giftType,
 * keeping each field's current value when its extra is absent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GiftDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = android.support.v4.media.a_2.e(SerializationService.class);
    // The target must be a GiftDetailActivity; any other object fails this cast.
    GiftDetailActivity substitute = (GiftDetailActivity)target;
    substitute.giftId = substitute.getIntent().getIntExtra("id", substitute.giftId);
    substitute.giftType = substitute.getIntent().getIntExtra("type", substitute.giftType);
  }
}
