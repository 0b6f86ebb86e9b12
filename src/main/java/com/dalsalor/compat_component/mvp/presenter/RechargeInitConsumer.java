/*
 * Receives a RechargeInitResult for a RechargePresenter and either reports an expired login or
 * passes the result, with the request type, to the view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult;
import io.reactivex.functions.Consumer;

public final class RechargeInitConsumer implements Consumer {
  public final RechargePresenter presenter;

  /**
   * Passed through unchanged to showRechargeInit, so the view can tell which request this result
   * answers.
   */
  public final int requestType;

  public RechargeInitConsumer(RechargePresenter presenter, int requestType) {
    this.presenter = presenter;
    this.requestType = requestType;
  }

  @Override
  public final void accept(Object value) throws Exception {
    RechargeInitResult result = (RechargeInitResult) value;
    // Only code 1001 is intercepted. Code 0 and every other code go to showRechargeInit, so the
    // view must check the code itself.
    if (result.getCode() == 1001) {
      presenter.c.onLoginExpired();
    } else {
      presenter.c.showRechargeInit(result, requestType);
    }
  }
}
