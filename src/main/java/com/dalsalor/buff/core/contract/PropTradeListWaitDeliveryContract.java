package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of PropTradeListWaitDeliveryPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PropTradeListWaitDeliveryContract extends IModel {
    Observable<PropTradeListResult> getPropTradeList(Map<String, Object> map);
    Observable<BaseResult> confirmPropGoodsOrder(Map<String, Object> map);
    Observable<BaseResult> cancelPropGoodsOrder(Map<String, Object> map);
    Observable<PropJudgerOrderResult> getPropJudgerOrder(Map<String, Object> map);
}
