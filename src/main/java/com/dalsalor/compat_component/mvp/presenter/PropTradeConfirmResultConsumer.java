/*
 * Routes a trade confirm result to the presenter's view. Code 0 shows the order result, code 1001
 * calls showOrderLoading, and any other code shows the result message through showOrderError,
 * which the matching error consumer also uses.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class PropTradeConfirmResultConsumer implements Consumer {
    public final PropTradeConfirmPresenter presenter;

    public PropTradeConfirmResultConsumer(PropTradeConfirmPresenter propTradeConfirmPresenter) {
        this.presenter = propTradeConfirmPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        if (baseResult.getCode() == 0) {
            this.presenter.mRootView.showOrderBase(baseResult);
        } else if (baseResult.getCode() == 1001) {
            this.presenter.mRootView.showOrderLoading();
        } else {
            this.presenter.mRootView.showOrderError(baseResult.getMessage());
        }
    }
}
