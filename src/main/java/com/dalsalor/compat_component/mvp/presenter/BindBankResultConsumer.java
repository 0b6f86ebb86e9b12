/*
 * One RxJava result callback shared by three BindBankActPresenter requests, with the int given at
 * construction picking how accept casts and handles the value. Type 0 expects a BindBankBean, type
 * 1 a CheckBankResult, and any other type an AppLatestBindResult. Each branch forwards to a method
 * on presenter.c, chosen by the result's code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.dalsalor.compat_component.mvp.model.entity.CheckBankResult;

import io.reactivex.functions.Consumer;

public final class BindBankResultConsumer implements Consumer {
    public final BindBankActPresenter presenter;
    // Selects which request's result this consumer handles
    public final int type;

    public BindBankResultConsumer(BindBankActPresenter bindBankActPresenter, int i) {
        this.type = i;
        this.presenter = bindBankActPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // A type that does not match the object's real class makes the cast throw
        // ClassCastException, so each instance has to be subscribed only to the request its type
        // names.
        switch (this.type) {
            case 0:
                BindBankBean bindBankBean = (BindBankBean) obj;
                this.presenter.getClass();
                // Code 0 passes only getData() to showBindBankResult; any other code sends the
                // server message to showBankError.
                if (bindBankBean.getCode() == 0) {
                    this.presenter.c.showBindBankResult(bindBankBean.getData());
                    return;
                } else {
                    this.presenter.c.showBankError(bindBankBean.getMessage());
                    return;
                }
            case 1:
                CheckBankResult checkBankResult = (CheckBankResult) obj;
                this.presenter.getClass();
                // Codes 0 and 1 both reach showCheckBank; a null result or any other code is
                // dropped, with no call on c.
                if (checkBankResult != null && (checkBankResult.getCode() == 0 || checkBankResult.getCode() == 1)) {
                    this.presenter.c.showCheckBank(checkBankResult);
                    return;
                }
                return;
            default:
                AppLatestBindResult appLatestBindResult = (AppLatestBindResult) obj;
                this.presenter.getClass();
                // A null result is dropped here; code 0 goes to showLatestBind, and other codes
                // send the server message to showBankError.
                if (appLatestBindResult != null) {
                    if (appLatestBindResult.getCode() == 0) {
                        this.presenter.c.showLatestBind(appLatestBindResult);
                        return;
                    } else {
                        this.presenter.c.showBankError(appLatestBindResult.getMessage());
                        return;
                    }
                }
                return;
        }
    }
}
