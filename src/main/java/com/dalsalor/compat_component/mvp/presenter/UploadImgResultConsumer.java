package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ApplyArbitrationView;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;

import io.reactivex.functions.Consumer;

/**
 * The arbitration form's picture upload: code 0 hands the returned ids to showUpload (which checks
 * one id per picked picture), another code shows the server message; nothing while no view is
 * attached.
 */
public final class UploadImgResultConsumer implements Consumer<Object> {
    public final ApplyArbitrationPresenter presenter;

    public UploadImgResultConsumer(ApplyArbitrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        UploadResult result = (UploadResult) obj;
        ApplyArbitrationView view = presenter.c;
        if (view == null) {
            return;
        }
        if (result.getCode() == 0) {
            view.showUpload(result);
        } else {
            view.showError(result.getMessage());
        }
    }
}
