package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.NoticeView;
import app.mvp.contract.AuthBindBankPhoneActContract;

/**
 * Holds no state or requests of its own; onDestroy only defers to BasePresenter.
 */
public class AuthBindBankPhoneActPresenter extends BasePresenter<AuthBindBankPhoneActContract, NoticeView> {
    public AuthBindBankPhoneActPresenter(AuthBindBankPhoneActContract model, NoticeView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
