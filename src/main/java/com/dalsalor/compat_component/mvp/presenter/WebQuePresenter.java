/*
 * A presenter that only binds a WebQueContract to a WebQueView through the package's
 * BasePresenter. onDestroy just calls the superclass.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.WebQueView;
import app.mvp.contract.WebQueContract;

public class WebQuePresenter extends BasePresenter<WebQueContract, WebQueView> {

    public WebQuePresenter(WebQueContract model, WebQueView rootView) {
        super(model, rootView);
    }

        @Override
        public final void onDestroy() {
            super.onDestroy();
        }
    }
