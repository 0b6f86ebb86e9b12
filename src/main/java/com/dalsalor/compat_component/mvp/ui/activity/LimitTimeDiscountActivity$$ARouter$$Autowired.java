/*
 * Copies the "activityId" intent extra into the field of the LimitTimeDiscountActivity passed to
 * inject.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class LimitTimeDiscountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = android.support.v4.media.c_2.h(SerializationService.class);
    LimitTimeDiscountActivity substitute = (LimitTimeDiscountActivity)target;
    // With no extras, or no "activityId" key, the field keeps whatever value it already held.
    substitute.activityId = substitute.getIntent().getExtras() == null ? substitute.activityId : substitute.getIntent().getExtras().getString("activityId", substitute.activityId);
  }
}
