/*
 * Receives a BaseResult from an RxJava stream for an AccountBuyRecourdPresenter and routes it by
 * result code to one of three callbacks on the presenter's view c.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class AccountBuyRecordConsumer implements Consumer {
  public final AccountBuyRecourdPresenter presenter;

  public AccountBuyRecordConsumer(AccountBuyRecourdPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object value) throws Exception {
    BaseResult result = (BaseResult) value;
    // Code 0 calls onSuccess and code 1001 calls onNeedLogin; any other code passes the server
    // message to showError. The view c is used without a check, so it must be set when a value
    // arrives.
    if (result.getCode() == 0) {
      presenter.c.onSuccess();
    } else if (result.getCode() == 1001) {
      presenter.c.onNeedLogin();
    } else {
      presenter.c.showError(result.getMessage());
    }
  }
}
