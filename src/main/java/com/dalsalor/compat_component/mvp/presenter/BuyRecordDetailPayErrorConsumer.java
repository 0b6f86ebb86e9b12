/*
 * Error callback for an order-pay RxJava stream: it stops the loading dialog first, then logs the
 * throwable's message under the tag orderPay.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class BuyRecordDetailPayErrorConsumer implements Consumer {
  @Override
  public final void accept(Object throwable) throws Exception {
    DialogLoader.stopLoading();
    // The cast relies on RxJava error callbacks always being handed a Throwable.
    LogUtils.e("orderPay", ((Throwable) throwable).getMessage());
  }
}
