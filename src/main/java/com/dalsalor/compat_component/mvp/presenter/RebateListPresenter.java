package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ActionResultView;
import app.mvp.contract.ArbitrationModel;

/**
 * 返利列表
 */
public class RebateListPresenter extends BasePresenter<ArbitrationModel, ActionResultView> {


    /**
     * Has no request methods. It only passes model and view through to BasePresenter.
     */
    public RebateListPresenter(ArbitrationModel model, ActionResultView view) {
        super(model, view);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
}
