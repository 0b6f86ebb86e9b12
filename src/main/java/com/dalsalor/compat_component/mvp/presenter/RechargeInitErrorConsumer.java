/*
 * Error callback that only logs the throwable's message under the tag initRecharge; no view is
 * notified.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class RechargeInitErrorConsumer implements Consumer {
  @Override
  public final void accept(Object throwable) throws Exception {
    LogUtils.e("initRecharge", ((Throwable) throwable).getMessage());
  }
}
