/*
 * Dispatches a CheckUserResult for RechargePresenter to its view by result code; if no view is
 * attached, the result is dropped and nothing runs.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import io.reactivex.functions.Consumer;

public final class CheckUserConsumer implements Consumer<CheckUserResult> {
    public final RechargePresenter presenter;

    public CheckUserConsumer(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(CheckUserResult checkUserResult) throws Exception {
        if (presenter.view != null) {
            // Order matters: code 1001 is tested first and only hides loading, codes 5 and 6 show
            // the message through showError, and every other code, 0 included, passes the whole
            // result to showCheckUser.
            if (checkUserResult.getCode() == 1001) {
                presenter.view.hideLoading();
            } else if (checkUserResult.getCode() != 5 &&
                    checkUserResult.getCode() != 6) {
                presenter.view.showCheckUser(checkUserResult);
            } else {
                presenter.view.showError(checkUserResult.getMessage());
            }
        }
    }
}
