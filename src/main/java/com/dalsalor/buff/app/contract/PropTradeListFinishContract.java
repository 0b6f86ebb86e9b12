/*
 * Requests for the finished prop-trade list. They are the same map-in, Observable-out calls as
 * PropTradeListAllContract, minus paying and pay-channel selection.
 */
package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of PropTradeListFinishPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PropTradeListFinishContract extends IModel {
    /**
     * Each call takes its parameters as a key-value map whose keys the caller sets; an
     * implementation passes the map to its request.
     */
    Observable<PropTradeListResult> getPropTradeList(Map<String, Object> map);
    Observable<BaseResult> check_prop_goods_sale(Map<String, Object> map);
    Observable<BaseResult> confirmPropGoodsOrder(Map<String, Object> map);
    Observable<BaseResult> cancelPropGoodsOrder(Map<String, Object> map);
    Observable<PropJudgerOrderResult> getPropJudgerOrder(Map<String, Object> map);
}
