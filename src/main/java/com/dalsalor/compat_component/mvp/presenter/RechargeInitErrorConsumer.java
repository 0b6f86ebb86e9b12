package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import vc.g_2;

public final class RechargeInitErrorConsumer implements g_2 {
  @Override
  public final void accept(Object throwable) throws Exception {
    // Only logged under initRecharge; the view is not told that initialisation failed.
    LogUtils.e("initRecharge", ((Throwable) throwable).getMessage());
  }
}
