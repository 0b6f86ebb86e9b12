/*
 * Routes each PropJudgerOrderResult to the PropTradeListFinishPresenter's view: code 1001 only
 * hides the loading indicator, and any other code, including failures, goes to showJudgerOrder.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;

import io.reactivex.functions.Consumer;

public final class PropTradeListConsumer implements Consumer {
	public final PropTradeListFinishPresenter presenter;

	public PropTradeListConsumer(PropTradeListFinishPresenter propTradeListFinishPresenter) {
		this.presenter = propTradeListFinishPresenter;
	}

	@Override
	public final void accept(Object obj) throws Exception {
		PropJudgerOrderResult propJudgerOrderResult = (PropJudgerOrderResult) obj;
		PropTradeListFinishPresenter propTradeListFinishPresenter = this.presenter;
		// For example, a result with code 0 is shown through showJudgerOrder, while code 1001
		// shows nothing beyond hiding loading.
		if (propJudgerOrderResult.getCode() == 1001) {
			propTradeListFinishPresenter.view.hideLoading();
		} else {
			propTradeListFinishPresenter.view.showJudgerOrder(propJudgerOrderResult);
		}
	}
}
