/*
 * Copies the int extra "id" from the target activity's launch intent into its saleId field,
 * keeping the field's current value when the extra is absent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SellRecordDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = android.support.v4.media.c_2.h(SerializationService.class);
    SellRecordDetailActivity substitute = (SellRecordDetailActivity)target;
    substitute.saleId = substitute.getIntent().getIntExtra("id", substitute.saleId);
  }
}
