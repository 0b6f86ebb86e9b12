/*
 * Lists the requests behind a prop trade's detail page: loading details, checking the goods are
 * still for sale, paying, choosing a pay channel, confirming or cancelling the goods order, and
 * fetching the order's judger result. Each takes a parameter map and returns an RxJava Observable
 * of the matching result entity; the map keys are fixed by the implementing model.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of PropTradeDetailsPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface PropTradeDetailsContract extends IModel {
    Observable<PropDetailsResult> getPropDetails(Map<String, Object> map);
    Observable<BaseResult> check_prop_goods_sale(Map<String, Object> map);
    Observable<OrderPayResult> pay_prop_goods_order(Map<String, Object> map);
    Observable<BaseIntResult> selectPayChannel(Map<String, Object> map);
    /**
     * Confirm and cancel share BaseResult as their reply type, so a caller tells them apart only
     * by which request it made.
     */
    Observable<BaseResult> confirmPropGoodsOrder(Map<String, Object> map);
    Observable<BaseResult> cancelPropGoodsOrder(Map<String, Object> map);
    Observable<PropJudgerOrderResult> getPropJudgerOrder(Map<String, Object> map);
}
