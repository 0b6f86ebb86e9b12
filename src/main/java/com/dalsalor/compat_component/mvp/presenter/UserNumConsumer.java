/*
 * Routes a GetUserNumResult to MyUserPresenter's view: code 0 with data shows the user count, code
 * 1001 completes the request, and the remaining cases show the message as an error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import io.reactivex.functions.Consumer;

public final class UserNumConsumer implements Consumer<GetUserNumResult> {
    public final MyUserPresenter presenter;

    public UserNumConsumer(MyUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(GetUserNumResult getUserNumResult) throws Exception {
        if (getUserNumResult.getCode() == 0){
            // Code 0 with null data still shows the result's message as an error rather than
            // staying silent.
            if (getUserNumResult.getData() != null){
                presenter.view.showUserCount(getUserNumResult.getData());
            }else {
                presenter.view.showError(getUserNumResult.getMessage());
            }
        }else if (getUserNumResult.getCode() == 1001){
            presenter.view.onRequestComplete();
        }else {
            presenter.view.showError(getUserNumResult.getMessage());
        }
    }
}
