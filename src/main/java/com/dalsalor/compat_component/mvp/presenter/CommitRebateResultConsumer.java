/*
 * Sends an upload result from the commit-rebate presenter to its view: code 0 passes the whole
 * result to showUpload, and any other code passes only the server message to showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UploadResult;

import io.reactivex.functions.Consumer;

public final class CommitRebateResultConsumer implements Consumer {
    public final CommitRebatePresenter presenter;

    public CommitRebateResultConsumer(CommitRebatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        UploadResult result = (UploadResult)o;
        // Code 1001, which sibling consumers treat specially, falls into showError here.
        if (result.getCode() == 0)
            presenter.view.showUpload(result);
        else
            presenter.view.showError(result.getMessage());
    }
}
