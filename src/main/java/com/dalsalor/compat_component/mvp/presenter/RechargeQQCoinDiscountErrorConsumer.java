/*
 * Error callback that only logs the throwable's message under the tag getRechargeMsg, without
 * touching any presenter or view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class RechargeQQCoinDiscountErrorConsumer implements Consumer {
  @Override
  public final void accept(Object throwable) throws Exception {
    LogUtils.e("getRechargeMsg", ((Throwable) throwable).getMessage());
  }
}
