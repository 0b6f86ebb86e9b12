/*
 * Receives a GoodsDetailResult for a GoodsDetailPresenter and hands it to the view in full on code
 * 0, or only its message otherwise.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GoodsDetailResult;
import io.reactivex.functions.Consumer;

public final class GoodsDetailResultConsumer implements Consumer {
  public final GoodsDetailPresenter presenter;

  public GoodsDetailResultConsumer(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object value) throws Exception {
    GoodsDetailResult result = (GoodsDetailResult) value;
    // Any non-zero code, 1001 included, goes to showError. The view c is not checked for null
    // before use.
    if (result.getCode() == 0) {
      presenter.c.showGoodsDetail(result);
    } else {
      presenter.c.showError(result.getMessage());
    }
  }
}
