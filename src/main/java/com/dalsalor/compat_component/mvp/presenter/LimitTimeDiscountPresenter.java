/*
 * Connects a LimitTimeDiscountContract model and LimitTimeDiscountView through BasePresenter
 * without any request methods; onDestroy simply calls the base teardown.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.LimitTimeDiscountView;
import app.mvp.contract.LimitTimeDiscountContract;

public class LimitTimeDiscountPresenter extends BasePresenter<LimitTimeDiscountContract, LimitTimeDiscountView> {

    public LimitTimeDiscountPresenter(LimitTimeDiscountContract model, LimitTimeDiscountView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
