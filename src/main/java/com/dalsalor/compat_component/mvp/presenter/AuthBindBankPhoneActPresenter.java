package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.NoticeView;
import app.mvp.contract.ProfileModel3;

/**
 * Holds no state or requests of its own; onDestroy only defers to BasePresenter.
 */
public class AuthBindBankPhoneActPresenter extends BasePresenter<ProfileModel3, NoticeView> {
    public AuthBindBankPhoneActPresenter(ProfileModel3 model, NoticeView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
