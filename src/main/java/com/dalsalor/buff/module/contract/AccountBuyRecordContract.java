/*
 * Declares the Observable requests for paged buy records, choosing a pay channel, paying an order
 * and cancelling an order. Only getBuyRecords has a body, and it adds no logic of its own.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of AccountBuyRecourdPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface AccountBuyRecordContract extends IModel {
    Observable<BaseIntResult> selectPayChannel(Map<String, Object> params);
    Observable<OrderPayResult> tradePayOrder(Map<String, Object> params);
    Observable<AccountBuyRecordResult> getAccountBuyRecord2(Map<String, Object> params);
    Observable<BaseResult> cancelTradeOrder(Map<String, Object> params);

    /**
     * Returns the very stream of getAccountBuyRecord2 for the same params map. An implementation
     * therefore overrides only the abstract method, and both names give the same result.
     */
    default Observable<AccountBuyRecordResult> getBuyRecords(Map<String, Object> params) {
        return getAccountBuyRecord2(params);
    }
}
