/*
 * Handles a failed arbitration-application request by logging the throwable's message under the
 * "getReason" tag and, when the presenter still holds a view, asking that view to show a fixed
 * error text.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.util.Log;

import app.mvp.contract.ApplyArbitrationView;

import io.reactivex.functions.Consumer;

public final class ApplyArbitrationErrorConsumer implements Consumer {

    public final ApplyArbitrationPresenter presenter;

    public ApplyArbitrationErrorConsumer(ApplyArbitrationPresenter applyArbitrationPresenter) {
        this.presenter = applyArbitrationPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {

        // String.valueOf turns a null message into the text "null", so Log.e never receives a null
        // string.
        Throwable th = (Throwable) obj;
        Log.e("getReason", String.valueOf(th.getMessage()));
        if ((ApplyArbitrationView) presenter.c != null){
            ((ApplyArbitrationView) presenter.c).showError("网络异常");
        }
        }

}
