/*
 * Copies the string extra "orderId" from the launching intent into the target
 * PropTradeDetailsActivity's orderId field. The field keeps its current value when the intent has
 * no extras bundle or no such key.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PropTradeDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = android.support.v4.media.c_2.h(SerializationService.class);
    PropTradeDetailsActivity substitute = (PropTradeDetailsActivity)target;
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
