/*
 * Routes an arbitration application's result to the presenter's view field c according to its
 * code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;


import io.reactivex.functions.Consumer;

public final class ApplyArbitrationApplyResultConsumer implements Consumer {

    public final ApplyArbitrationPresenter presenter;

    public ApplyArbitrationApplyResultConsumer(ApplyArbitrationPresenter applyArbitrationPresenter) {
        this.presenter = applyArbitrationPresenter;

    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The cast throws ClassCastException for any other emitted type. c is used without a null
        // check, so the view must still be attached when this runs.
        ApplyArbitrationResult applyArbitrationResult = (ApplyArbitrationResult) obj;
        // Code 0 shows the arbitration result and 1001 only hides loading. Every other code shows
        // the server message through showError.
        if (applyArbitrationResult.getCode() == 0){
            presenter.c.showArbitrationResult(applyArbitrationResult);
        }else if (applyArbitrationResult.getCode() == 1001){
            presenter.c.hideLoading();
        }else
            presenter.c.showError(applyArbitrationResult.getMessage());
        }
}
