/*
 * Connects the Drawings model and view through BasePresenter; it starts no requests, and onDestroy
 * only calls the base class.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.DrawingsView;
import app.mvp.contract.DrawingsContract;

public class DrawingsPresenter extends BasePresenter<DrawingsContract, DrawingsView> {

    public DrawingsPresenter(DrawingsContract model, DrawingsView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
