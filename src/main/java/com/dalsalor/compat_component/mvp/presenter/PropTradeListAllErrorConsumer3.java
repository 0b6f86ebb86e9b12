/*
 * Error callback for a PropTradeListAllPresenter stream: it logs the throwable's message under the
 * tag getAccount and then shows a fixed message on the view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import app.mvp.contract.PropTradeListAllView;
import io.reactivex.functions.Consumer;

public final class PropTradeListAllErrorConsumer3 implements Consumer {
  public final PropTradeListAllPresenter presenter;

  public PropTradeListAllErrorConsumer3(PropTradeListAllPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object throwable) throws Exception {
    // Logging happens before the view check, so the error is recorded even when no view is set.
    LogUtils.e("getAccount", ((Throwable) throwable).getMessage());
    PropTradeListAllView view = presenter.c;
    // Only the message is skipped when c is null.
    if (view != null) {
      view.showError("\u7f51\u7edc\u5f02\u5e38");
    }
  }
}
