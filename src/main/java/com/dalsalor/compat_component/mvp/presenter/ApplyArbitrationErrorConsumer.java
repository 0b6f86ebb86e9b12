package com.dalsalor.compat_component.mvp.presenter;

import android.util.Log;

import app.mvp.contract.ArbitrationView2;

import io.reactivex.functions.Consumer;

public final class ApplyArbitrationErrorConsumer implements Consumer {

    public final ApplyArbitrationPresenter presenter;

    public ApplyArbitrationErrorConsumer(ApplyArbitrationPresenter applyArbitrationPresenter) {
        this.presenter = applyArbitrationPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {

        // Logs the throwable's message, then shows a fixed network-error text in its place. The
        // view call is skipped when presenter.c is null.
        Throwable th = (Throwable) obj;
        Log.e("getReason", String.valueOf(th.getMessage()));
        if ((ArbitrationView2) presenter.c != null){
            ((ArbitrationView2) presenter.c).showError("网络异常");
        }
        }

}
