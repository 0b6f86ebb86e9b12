/*
 * RxJava result callback for SingleInfoTopicPresenter that routes an UploadResult to presenter.c
 * by its code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.UploadResult;

import io.reactivex.functions.Consumer;

public final class SingleInfoTopicUploadResultConsumer implements Consumer {
    public final SingleInfoTopicPresenter presenter;

    public SingleInfoTopicUploadResultConsumer(SingleInfoTopicPresenter singleInfoTopicPresenter) {
        this.presenter = singleInfoTopicPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        UploadResult uploadResult = (UploadResult) obj;
        // Code 0 passes the whole result to showUpload; any other code, 1001 included, sends the
        // server message to showError.
        if (uploadResult.getCode() == 0) {
            this.presenter.c.showUpload(uploadResult);
        } else {
            this.presenter.c.showError(uploadResult.getMessage());
        }
    }
}
