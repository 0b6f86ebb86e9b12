/*
 * Error callback for a WithdrawPresenter stream that shows a fixed connection message on the
 * presenter's view, choosing a branch by the type given at construction.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.WithdrawActivityView;
import io.reactivex.functions.Consumer;

public final class WithdrawErrorConsumer implements Consumer {
  /**
   * Selects the switch branch; 0 and every other value currently lead to the same call with the
   * same message.
   */
  public final int type;

  public final WithdrawPresenter presenter;

  public WithdrawErrorConsumer(WithdrawPresenter presenter, int type) {
    this.type = type;
    this.presenter = presenter;
  }

  @Override
  public final void accept(final Object throwable) {
    // In both branches the throwable is ignored and nothing is shown when the view c is null.
    switch (type) {
      case 0: {
        WithdrawActivityView view = presenter.c;
        if (view != null) {
          view.showConnectError("\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u68c0\u6d4b\u7f51\u7edc\u662f\u5426\u53ef\u7528");
        }
        return;
      }
      default: {
        WithdrawActivityView view = presenter.c;
        if (view != null) {
          view.showConnectError("\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u68c0\u6d4b\u7f51\u7edc\u662f\u5426\u53ef\u7528");
        }
        return;
      }
    }
  }
}
