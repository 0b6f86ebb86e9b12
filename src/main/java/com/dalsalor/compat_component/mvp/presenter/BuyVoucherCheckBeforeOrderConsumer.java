/*
 * Passes each value it receives, cast to BaseIntResult, unchanged to the
 * BuyVoucherConfirmPresenter view's showIntResult.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import io.reactivex.functions.Consumer;

public final class BuyVoucherCheckBeforeOrderConsumer implements Consumer {
	public final BuyVoucherConfirmPresenter presenter;

	public BuyVoucherCheckBeforeOrderConsumer(BuyVoucherConfirmPresenter buyVoucherConfirmPresenter) {
		this.presenter = buyVoucherConfirmPresenter;
	}

	@Override
	public final void accept(Object obj) throws Exception {
		// The view field is read on each call, and a value of any other class makes the cast throw
		// ClassCastException.
		this.presenter.view.showIntResult((BaseIntResult) obj);
	}
}
