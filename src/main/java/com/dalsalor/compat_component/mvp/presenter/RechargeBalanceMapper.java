/*
 * Maps any upstream value to the bank-recharge request stream for the recharge-balance presenter,
 * ignoring the value itself. When the presenter has a model, common parameters are added to the
 * stored parameter map and the map is sent through the model. Without a model, the mapper returns
 * a stream holding one failed result, so downstream code still gets a result rather than an error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;

import app.mvp.contract.RechargeBalanceContract;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import com.jess.arms.mvp.IModel;

public final class RechargeBalanceMapper implements Function {
    public final RechargeBalancePresenter presenter;
    public final Map params;

    public RechargeBalanceMapper(RechargeBalancePresenter rechargeBalancePresenter, HashMap hashMap) {
        this.presenter = rechargeBalancePresenter;
        this.params = hashMap;
    }

    @Override
    public final Object apply(Object obj) {
        Observable observable;
        IModel model = this.presenter.model;
        if (model != null) {
            Map map = this.params;
            // The model must implement RechargeBalanceContract or this cast fails.
            RechargeBalanceContract rechargeBalanceModel = (RechargeBalanceContract) model;
            BasePresenter.addCommonParams(map);
            observable = rechargeBalanceModel.getBankRechargeResult(map);
        } else {
            observable = Observable.just(BaseDataModel.failed());
        }
        return observable;
    }
}
