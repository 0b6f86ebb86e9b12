/*
 * Declares the requests behind buying a traded account: loading the trade explanation and the
 * transaction details, creating the trade order, choosing a pay channel, paying, verifying a real
 * name and reporting share state. Each takes a parameter map and returns an RxJava Observable of
 * its result. There are no default methods, so an implementation must supply all seven.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of BuyAccountPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface BuyAccountContract extends IModel {
    Observable<RoleTradeExplainResult> getRoleTradeExplain(Map<String, Object> params);
    Observable<TransactionDetailsResult> getTransactionDetails(Map<String, Object> params);
    Observable<CreateOrderResult> getTransactionOrder(Map<String, Object> params);
    Observable<BaseIntResult> selectPayChannel(Map<String, Object> params);
    Observable<OrderPayResult> tradePayOrder(Map<String, Object> params);
    Observable<BaseResult> verifiedName(Map<String, Object> params);
    Observable<BaseDataResult> notifyShareState(Map<String, Object> params);
}
