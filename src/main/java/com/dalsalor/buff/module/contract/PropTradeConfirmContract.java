/*
 * Lists the network requests behind confirming a prop trade: reading the prop, the recently used
 * server and role, real-name verification, creating and paying the goods order, and choosing a pay
 * channel. Every request takes a parameter map and returns an RxJava Observable of its result
 * entity. Which keys each map needs is fixed by the implementing model, not by this interface.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of PropTradeConfirmPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface PropTradeConfirmContract extends IModel {
    Observable<SeePropResult> getSeeProp(Map<String, Object> map);
    Observable<PropLatelySerRoleResult> getPropLatelySerRole(Map<String, Object> map);
    Observable<BaseResult> verifiedName(Map<String, Object> map);
    Observable<CreateOrderResult> generate_prop_goods_order(Map<String, Object> map);
    /**
     * Paying is a request separate from creating the order; nothing here chains the two, so the
     * presenter must run creation first and carry what payment needs into this map itself.
     */
    Observable<OrderPayResult> pay_prop_goods_order(Map<String, Object> map);
    Observable<BaseIntResult> selectPayChannel(Map<String, Object> map);
}
