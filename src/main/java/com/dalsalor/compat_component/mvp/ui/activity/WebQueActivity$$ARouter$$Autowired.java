/*
 * Copies the "id" int extra and the "title" string extra from a WebQueActivity's launching intent
 * into its public fields, keeping each field's current value when that extra is absent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WebQueActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = android.support.v4.media.c_2.h(SerializationService.class);
    WebQueActivity substitute = (WebQueActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    // getExtras is checked for null first because getString is then called on the Bundle it
    // returns.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
