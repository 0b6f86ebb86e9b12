/*
 * Turns each BaseResult it receives into exactly one of three view calls, chosen by the result's
 * code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class PublishCommentConsumer implements Consumer {
	public final PublishCommentPresenter presenter;

	public PublishCommentConsumer(PublishCommentPresenter publishCommentPresenter) {
		this.presenter = publishCommentPresenter;
	}

	@Override
	public final void accept(Object obj) throws Exception {
		BaseResult baseResult = (BaseResult) obj;
		// Code 0 calls onSubmitFinished and 1001 calls onRequestComplete; any other code, for
		// example 500, shows the result's message through showError.
		if (baseResult.getCode() == 0) {
			this.presenter.view.onSubmitFinished();
		} else if (baseResult.getCode() == 1001) {
			this.presenter.view.onRequestComplete();
		} else {
			this.presenter.view.showError(baseResult.getMessage());
		}
	}
}
