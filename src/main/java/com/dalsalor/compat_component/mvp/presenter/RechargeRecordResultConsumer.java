/*
 * RxJava result callback for RechargeRecordPresenter that routes a BaseResult to presenter.c by
 * its code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class RechargeRecordResultConsumer implements Consumer {
    public final RechargeRecordPresenter presenter;

    public RechargeRecordResultConsumer(RechargeRecordPresenter rechargeRecordPresenter) {
        this.presenter = rechargeRecordPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        // Code 0 calls onRecordsEmpty with no argument, so none of the result is passed on; 1001
        // calls onRequestComplete; other codes send the message to showError.
        if (baseResult.getCode() == 0) {
            this.presenter.c.onRecordsEmpty();
        } else if (baseResult.getCode() == 1001) {
            this.presenter.c.onRequestComplete();
        } else {
            this.presenter.c.showError(baseResult.getMessage());
        }
    }
}
