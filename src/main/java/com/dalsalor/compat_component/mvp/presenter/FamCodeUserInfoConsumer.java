/*
 * Passes each UserInfoResult it receives to the FamCodePresenter view's showSafeUserInfo, whatever
 * the result's code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import io.reactivex.functions.Consumer;

public final class FamCodeUserInfoConsumer implements Consumer {
	public final FamCodePresenter presenter;

	public FamCodeUserInfoConsumer(FamCodePresenter famCodePresenter) {
		this.presenter = famCodePresenter;
	}

	@Override
	public final void accept(Object obj) throws Exception {
		// The view is read when each value arrives, so whichever view the presenter holds at that
		// moment receives it.
		this.presenter.view.showSafeUserInfo((UserInfoResult) obj);
	}
}
