package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.SetPayPswContract;
import app.mvp.contract.PlaceholderView;

/**
 * Has no requests; it only hands the model and view to the base, and onDestroy delegates.
 */
public class SetPayPswPresenter extends BasePresenter<SetPayPswContract, PlaceholderView> {
    public SetPayPswPresenter(SetPayPswContract model, PlaceholderView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
