package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.NumResult;

import io.reactivex.functions.Consumer;

/**
 * Hands UserActivity's coupon count to the view on code 0; code 1001 is a lapsed login, and any
 * other code shows the server message.
 */
public final class DiscountNumConsumer implements Consumer<NumResult> {
    public final UserPresenter presenter;

    public DiscountNumConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(NumResult result) throws Exception {
        if (result.getCode() == 0) {
            presenter.view.showCouponCount(result);
        } else if (result.getCode() == 1001) {
            presenter.view.onNotLogin();
        } else {
            presenter.view.showError(result.getMessage());
        }
    }
}
