/*
 * Error callback for a ConfirmPayPswPresenter stream: it ignores the throwable and shows one fixed
 * message on the presenter's view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ConfirmPayPswView;
import io.reactivex.functions.Consumer;

public final class ConfirmPayPswErrorConsumer implements Consumer {
  public final ConfirmPayPswPresenter presenter;

  public ConfirmPayPswErrorConsumer(ConfirmPayPswPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object throwable) throws Exception {
    ConfirmPayPswView view = presenter.c;
    // A null view c means nothing is shown.
    if (view != null) {
      view.showError("\u7f51\u7edc\u5f02\u5e38");
    }
  }
}
