/*
 * Routes a rebate list result to the presenter's view. Code 1001 hides progress, and any other
 * code is shown together with the Intent supplied at construction.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.content.Intent;


import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class RebateListResultConsumer implements Consumer {
    public final RebateListPresenter presenter;
    /**
     * Stored as given and handed back with each non-1001 result, so the view can use it once the
     * request finishes.
     */
    public final Intent intent;

    public RebateListResultConsumer(RebateListPresenter rebateListPresenter, Intent intent) {
        this.presenter = rebateListPresenter;
        this.intent = intent;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        if (baseResult.getCode() == 1001) {
            this.presenter.mRootView.hideProgress();
        } else {
            this.presenter.mRootView.showResultWithIntent(baseResult, this.intent);
        }
    }
}
