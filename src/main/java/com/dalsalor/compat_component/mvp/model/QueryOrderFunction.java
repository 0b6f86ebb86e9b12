package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalancePresenter;
import com.jess.arms.mvp.IModel;

import java.util.Map;

import app.mvp.contract.RechargeBalanceContract;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * One poll of a platform coin order paid by QR code (kind 1, as RechargeBalanceActivity's QR
 * dialog starts it): each tick asks for the order's state. Without a model a failed answer is
 * emitted instead, as RechargeBalanceMapper does for bank orders.
 */
public final class QueryOrderFunction implements Function<Object, Observable<BaseDataModel<?>>> {
    public final RechargeBalancePresenter presenter;
    public final Map params;
    public final int kind;

    public QueryOrderFunction(RechargeBalancePresenter presenter, Map params, int kind) {
        this.presenter = presenter;
        this.params = params;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable apply(Object tick) {
        IModel model = presenter.model;
        if (model == null) {
            return Observable.just(BaseDataModel.failed());
        }
        BasePresenter.addCommonParams(params);
        return ((RechargeBalanceContract) model).checkAppCurrencyRechargeStatus(params);
    }
}
