/*
 * Links the FamCode model and view and exposes a public Application field, which this class only
 * clears on destroy and never sets.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.app.Application;

import app.mvp.contract.FamCodeContract;
import app.mvp.contract.FamCodeView;

public class FamCodePresenter extends BasePresenter<FamCodeContract, FamCodeView> {
    public Application app;

    public FamCodePresenter(FamCodeContract model, FamCodeView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.app = null;
    }
}
