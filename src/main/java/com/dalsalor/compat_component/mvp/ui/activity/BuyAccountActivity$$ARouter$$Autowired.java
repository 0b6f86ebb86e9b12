/*
 * Copies the int extra "id" from the launching Intent into BuyAccountActivity.dataId when the
 * router injects it.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BuyAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = android.support.v4.media.c_2.h(SerializationService.class);
    BuyAccountActivity substitute = (BuyAccountActivity)target;
    // If the Intent has no "id" extra, the field keeps the value it already held, so a missing key
    // never resets dataId.
    substitute.dataId = substitute.getIntent().getIntExtra("id", substitute.dataId);
  }
}
