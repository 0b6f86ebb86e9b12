/*
 * One RxJava result callback shared by three IdentityAuthActivityPresenter requests, with the int
 * from the constructor picking the branch in accept. Type 0 casts the value to
 * UserwaterCodecheckResult, type 1 to BankAgreementsResult, and any other type to UserInfoResult.
 * Each branch then reports to presenter.c according to the result's code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.UserwaterCodecheckResult;

import io.reactivex.functions.Consumer;

public final class IdentityAuthResultConsumer implements Consumer {
    public final IdentityAuthActivityPresenter presenter;
    // Selects which request's result this consumer handles
    public final int type;

    public IdentityAuthResultConsumer(IdentityAuthActivityPresenter identityAuthActivityPresenter, int i) {
        this.type = i;
        this.presenter = identityAuthActivityPresenter;
    }

    @Override
    public final void accept(Object t) {
        switch (this.type) {
            case 0:
                UserwaterCodecheckResult userwaterCodecheckResult = (UserwaterCodecheckResult) t;
                this.presenter.getClass();
                // onRequestComplete runs for every code in this branch; a nonzero code adds a
                // showError call with the server message, made after it.
                if (userwaterCodecheckResult.getCode() == 0) {
                    this.presenter.c.onRequestComplete();
                    return;
                }
                this.presenter.c.onRequestComplete();
                this.presenter.c.showError(userwaterCodecheckResult.getMessage());
                return;
            case 1:
                BankAgreementsResult bankAgreementsResult = (BankAgreementsResult) t;
                this.presenter.getClass();
                // Code 0 passes the full result to showBankAgreements; any other code sends its
                // message to showError.
                if (bankAgreementsResult.getCode() == 0) {
                    this.presenter.c.showBankAgreements(bankAgreementsResult);
                    return;
                } else {
                    this.presenter.c.showError(bankAgreementsResult.getMessage());
                    return;
                }
            default:
                UserInfoResult userInfoResult = (UserInfoResult) t;
                this.presenter.getClass();
                if (userInfoResult.getCode() == 0) {
                    // With code 0 but null data nothing is called at all, so that case shows
                    // neither the info nor an error.
                    if (userInfoResult.getData() != null) {
                        this.presenter.c.showUserInfo(userInfoResult);
                        return;
                    }
                    return;
                }
                this.presenter.c.showError(userInfoResult.getMessage());
                return;
        }
    }
}
