/*
 * Copies the integer "couponId" extra from the target's intent into
 * BuyVoucherConfirmActivity.couponId, keeping the field's current value when the extra is absent;
 * the target must be that activity or the cast fails.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import android.support.v4.media.c_2;

public class BuyVoucherConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = c_2.h(SerializationService.class);
    BuyVoucherConfirmActivity substitute = (BuyVoucherConfirmActivity)target;
    substitute.couponId = substitute.getIntent().getIntExtra("couponId", substitute.couponId);
  }
}
