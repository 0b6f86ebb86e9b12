/*
 * Sorts a BaseDataResult by code and makes one call on the ModifyPayPswPresenter's c:
 * showModifyPayPswResult, onLoginExpired or showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;


import io.reactivex.functions.Consumer;

public final class ModifyPayPswResultConsumer implements Consumer {
    public final ModifyPayPswPresenter presenter;

    public ModifyPayPswResultConsumer(ModifyPayPswPresenter modifyPayPswPresenter) {
        this.presenter = modifyPayPswPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        BaseDataResult result = (BaseDataResult) obj;
        int code = result.getCode();
        // Codes 0 and 1 both pass as success; for example code 1001 takes the inner branch to
        // onLoginExpired, and code 3 reaches showError with the result's message.
        if (code != 0 && result.getCode() != 1) {
            if (result.getCode() == 1001) {
                this.presenter.c.onLoginExpired();
            } else {
                this.presenter.c.showError(result.getMessage());
            }
        } else {
            this.presenter.c.showModifyPayPswResult(result);
        }
    }
}
