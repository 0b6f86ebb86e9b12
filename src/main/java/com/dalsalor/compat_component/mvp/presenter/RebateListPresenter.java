package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ActionResultView;
import app.mvp.contract.RebateListContract;

/**
 * 返利列表
 */
public class RebateListPresenter extends BasePresenter<RebateListContract, ActionResultView> {


    /**
     * Has no request methods. It only passes model and view through to BasePresenter.
     */
    public RebateListPresenter(RebateListContract model, ActionResultView view) {
        super(model, view);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
}
