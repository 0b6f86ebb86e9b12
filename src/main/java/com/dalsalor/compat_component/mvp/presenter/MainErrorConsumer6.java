/*
 * For any value it receives, shows a fixed network-error toast on the MainPresenter's view and
 * ignores the Throwable's content.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.MainView;

import com.jess.arms.mvp.IView;
import io.reactivex.functions.Consumer;

public final class MainErrorConsumer6 implements Consumer {
	public final MainPresenter presenter;

	public MainErrorConsumer6(MainPresenter mainPresenter) {
		this.presenter = mainPresenter;
	}

	@Override
	public final void accept(Object obj) throws Exception {
		MainPresenter mainPresenter = this.presenter;
		IView view = mainPresenter.view;
		// With a null view the toast is skipped, so no exception is raised here.
		if (view != null) {
			((MainView) view).showToast("网络异常");
		}
	}
}
