/*
 * For any value it receives, shows a fixed network-error message through the RegisterLoginView's
 * showUserErrorA and ignores the Throwable's content.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RegisterLoginView;

import com.jess.arms.mvp.IView;
import io.reactivex.functions.Consumer;

public final class RegisterLoginLoginErrorConsumer implements Consumer {
	public final RegisterLoginPresenter presenter;

	public RegisterLoginLoginErrorConsumer(RegisterLoginPresenter registerLoginPresenter) {
		this.presenter = registerLoginPresenter;
	}

	@Override
	public final void accept(Object obj) throws Exception {
		RegisterLoginPresenter registerLoginPresenter = this.presenter;
		IView view = registerLoginPresenter.view;
		// A null view skips the message, so no NullPointerException is raised here.
		if (view != null) {
			((RegisterLoginView) view).showUserErrorA("网络异常");
		}
	}
}
