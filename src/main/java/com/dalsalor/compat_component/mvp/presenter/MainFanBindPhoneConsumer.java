/*
 * Dispatches a FanBindPhoneResult on the MainPresenter's c: codes 0 and 1 both count as success
 * and go to showFanBindPhone, 1001 goes to onLoginExpired, and any other code goes to showError
 * with its message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult;


import io.reactivex.functions.Consumer;

public final class MainFanBindPhoneConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainFanBindPhoneConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        FanBindPhoneResult result = (FanBindPhoneResult) obj;
        // A null result is ignored and nothing is called.
        if (result != null) {
            int code = result.getCode();
            // Both 0 and 1 skip this branch, so a result with code 1 is shown just like one with
            // code 0.
            if (code != 0 && result.getCode() != 1) {
                if (result.getCode() == 1001) {
                    this.presenter.c.onLoginExpired();
                } else {
                    this.presenter.c.showError(result.getMessage());
                }
            } else {
                this.presenter.c.showFanBindPhone(result);
            }
        }
    }
}
