/*
 * Receives one page of RebateListResult for a RebateReviewListPresenter and routes it by code and
 * page to show, append, login-expired or error callbacks on the view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import io.reactivex.functions.Consumer;

public final class RebateReviewListConsumer implements Consumer {
  public final RebateReviewListPresenter presenter;

  /**
   * The page requested, captured per consumer; a value of 1 or less replaces the list.
   */
  public final int page;

  public RebateReviewListConsumer(RebateReviewListPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public final void accept(Object value) throws Exception {
    RebateListResult result = (RebateListResult) value;
    // Here the view is null-checked but result is not, the reverse of PropTradeListResultConsumer,
    // so a null result throws.
    if (presenter.c != null) {
      if (result.getCode() == 0) {
        // pages after the first are appended to the list
        if (page > 1) {
          presenter.c.appendRebateList(result);
        } else {
          presenter.c.showRebateList(result);
        }
      } else if (result.getCode() == 1001) {
        presenter.c.onLoginExpired();
      } else {
        presenter.c.showError(result.getMessage());
      }
    }
  }
}
