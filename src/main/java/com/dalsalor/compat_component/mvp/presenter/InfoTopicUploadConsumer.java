/*
 * The upload-result consumer for the info-topic presenter. Code 0 hands the whole UploadResult to
 * the view, and every other code, with no special cases, shows the result's message as an error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import io.reactivex.functions.Consumer;

public final class InfoTopicUploadConsumer implements Consumer {
    public final InfoTopicPresenter presenter;

    public InfoTopicUploadConsumer(InfoTopicPresenter infoTopicPresenter) {
        this.presenter = infoTopicPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        UploadResult it = (UploadResult) obj;
        if (it.getCode() == 0) {
            this.presenter.view.showUploadResult(it);
        } else {
            this.presenter.view.showError(it.getMessage());
        }
    }
}
