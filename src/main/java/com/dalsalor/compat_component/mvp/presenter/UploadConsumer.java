/*
 * Passes an UploadResult to ApplyArbitrationPresenter's view, showing the upload on code 0 and the
 * result's message as an error on any other code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import io.reactivex.functions.Consumer;

public final class UploadConsumer implements Consumer<UploadResult> {
    public final ApplyArbitrationPresenter presenter;

    public UploadConsumer(ApplyArbitrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(UploadResult uploadResult) throws Exception {
        // There is no 1001 case here, so that code also shows its message as an error.
        if (uploadResult.getCode() == 0){
            presenter.view.showUpload(uploadResult);
        }else {
            presenter.view.showError(uploadResult.getMessage());
        }
    }
}
