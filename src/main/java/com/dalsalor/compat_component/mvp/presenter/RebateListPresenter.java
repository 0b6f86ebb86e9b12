/*
 * Presenter for the rebate list with no requests of its own; it only passes model and view to
 * BasePresenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RebateListView;
import app.mvp.contract.RebateListContract;

/**
 * 返利列表
 */
public class RebateListPresenter extends BasePresenter<RebateListContract, RebateListView> {


    public RebateListPresenter(RebateListContract model, RebateListView view) {
        super(model, view);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
}
