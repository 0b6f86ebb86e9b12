/*
 * For any value it receives, shows a fixed network-error toast on the VerifyPayPswCodePresenter's
 * view and ignores the Throwable itself.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.VerifyPayPswCodeView;

import com.jess.arms.mvp.IView;
import io.reactivex.functions.Consumer;

public final class VerifyPayPswErrorConsumer implements Consumer {
	public final VerifyPayPswCodePresenter presenter;

	public VerifyPayPswErrorConsumer(VerifyPayPswCodePresenter verifyPayPswCodePresenter) {
		this.presenter = verifyPayPswCodePresenter;
	}

	@Override
	public final void accept(Object obj) throws Exception {
		VerifyPayPswCodePresenter verifyPayPswCodePresenter = this.presenter;
		IView view = verifyPayPswCodePresenter.view;
		// The view is cast and used only when it is present, so a null view makes the call do
		// nothing.
		if (view != null) {
			((VerifyPayPswCodeView) view).showToast("网络异常");
		}
	}
}
