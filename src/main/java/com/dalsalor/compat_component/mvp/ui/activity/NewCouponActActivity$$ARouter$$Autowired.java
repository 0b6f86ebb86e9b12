/*
 * Copies the launching intent's "gameId" int extra into the activity's gameId field, keeping the
 * field's current value when the extra is absent; it also looks up a SerializationService.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class NewCouponActActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = android.support.v4.media.c_2.h(SerializationService.class);
    NewCouponActActivity substitute = (NewCouponActActivity)target;
    substitute.gameId = substitute.getIntent().getIntExtra("gameId", substitute.gameId);
  }
}
