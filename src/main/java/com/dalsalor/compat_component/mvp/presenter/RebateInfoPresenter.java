/*
 * Presenter for rebate details with no requests of its own; it only hands model and view to
 * BasePresenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RebateInfoView;
import app.mvp.contract.RebateInfoContract;

/**
 * 返利详情
 */
public class RebateInfoPresenter extends BasePresenter<RebateInfoContract, RebateInfoView> {


    public RebateInfoPresenter(RebateInfoContract model, RebateInfoView view) {
        super(model, view);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
}
