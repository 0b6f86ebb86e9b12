/*
 * Receives one page of PropTradeListResult for a PropTradeListWaitReceivePresenter and chooses
 * whether the view replaces its list, appends to it, handles an expired login or shows the
 * message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import io.reactivex.functions.Consumer;

public final class PropTradeListResultConsumer implements Consumer {
  public final PropTradeListWaitReceivePresenter presenter;

  /**
   * The page number this request was made for, fixed at construction, so each request needs its
   * own consumer.
   */
  public final int page;

  public PropTradeListResultConsumer(PropTradeListWaitReceivePresenter presenter, int page) {
    // A null presenter fails only when a value arrives.
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public final void accept(Object value) throws Exception {
    PropTradeListResult result = (PropTradeListResult) value;
    // A null result is ignored entirely, while the view c is used without a check.
    if (result != null) {
      if (result.getCode() == 0) {
        // pages after the first are appended to the list
        if (page > 1) {
          presenter.c.appendTradeList(result);
        } else {
          presenter.c.showTradeList(result);
        }
      } else if (result.getCode() == 1001) {
        presenter.c.onLoginExpired();
      } else {
        presenter.c.showError(result.getMessage());
      }
    }
  }
}
