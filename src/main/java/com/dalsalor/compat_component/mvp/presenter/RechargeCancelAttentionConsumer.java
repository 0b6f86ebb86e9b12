/*
 * Sends a BaseResult to the presenter's view, choosing the call by the result's code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

/**
 * Code 1001 only hides loading. Any other code goes to showCancelResult, even a failure.
 */
public final class RechargeCancelAttentionConsumer implements Consumer {
	public final RechargePresenter presenter;

	public RechargeCancelAttentionConsumer(RechargePresenter rechargePresenter) {
		this.presenter = rechargePresenter;
	}

	@Override
	public final void accept(Object obj) throws Exception {
		BaseResult baseResult = (BaseResult) obj;
		if (baseResult.getCode() == 1001) {
			this.presenter.view.hideLoading();
		} else {
			// Code 0 and error codes both arrive here, so showCancelResult has to check the code
			// itself.
			this.presenter.view.showCancelResult(baseResult);
		}
	}
}
