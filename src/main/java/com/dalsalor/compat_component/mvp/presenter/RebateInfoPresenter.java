package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RebateInfoView;
import app.mvp.contract.ServiceModel2;

/**
 * 返利详情
 */
public class RebateInfoPresenter extends BasePresenter<ServiceModel2, RebateInfoView> {


    /**
     * Has no request methods. It only passes model and view through to BasePresenter.
     */
    public RebateInfoPresenter(ServiceModel2 model, RebateInfoView view) {
        super(model, view);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
}
