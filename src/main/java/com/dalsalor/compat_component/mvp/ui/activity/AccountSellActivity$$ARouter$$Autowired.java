/*
 * Copies the AccountSellActivity intent extras into its @Autowired fields when ARouter injects the
 * activity. When an extra is absent, the field keeps its current value as the default.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import android.support.v4.media.ServiceLocator;

public class AccountSellActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.navigation(SerializationService.class);
    AccountSellActivity substitute = (AccountSellActivity)target;
    // String extras are read from the extras Bundle, which can be null, so the null check keeps
    // the field unchanged; getIntExtra and getBooleanExtra already return the default in that
    // case.
    substitute.gameIcon = substitute.getIntent().getExtras() == null ? substitute.gameIcon : substitute.getIntent().getExtras().getString("gameIcon", substitute.gameIcon);
    substitute.gameName = substitute.getIntent().getExtras() == null ? substitute.gameName : substitute.getIntent().getExtras().getString("gameName", substitute.gameName);
    substitute.gameId = substitute.getIntent().getIntExtra("gameId", substitute.gameId);
    substitute.realGameName = substitute.getIntent().getExtras() == null ? substitute.realGameName : substitute.getIntent().getExtras().getString("realGameName", substitute.realGameName);
    substitute.suffixGameName = substitute.getIntent().getExtras() == null ? substitute.suffixGameName : substitute.getIntent().getExtras().getString("suffixGameName", substitute.suffixGameName);
    // The extra key is isForResult, while the field is named forResult.
    substitute.forResult = substitute.getIntent().getBooleanExtra("isForResult", substitute.forResult);
  }
}
