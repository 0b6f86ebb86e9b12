/*
 * Receives a SeePropResult for a MainPresenter: code 1001 triggers onLoginExpired, and any other
 * code, including errors, goes to showSeeProp.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import io.reactivex.functions.Consumer;

public final class SeePropResultConsumer implements Consumer {
  public final MainPresenter presenter;

  public SeePropResultConsumer(MainPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object value) throws Exception {
    SeePropResult result = (SeePropResult) value;
    // The view c is used without a null check, so it must be set when a value arrives.
    if (result.getCode() == 1001) {
      presenter.c.onLoginExpired();
    } else {
      presenter.c.showSeeProp(result);
    }
  }
}
