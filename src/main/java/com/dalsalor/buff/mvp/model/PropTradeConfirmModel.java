/*
 * Supplies the requests for confirming a prop purchase: getSeeProp, getPropLatelySerRole,
 * verifiedName, generate_prop_goods_order, selectPayChannel and pay_prop_goods_order. Each method
 * hands its parameter map straight to the CommonService method of the same name and returns that
 * Observable unchanged. Validation, threading and any required order between calls are therefore
 * the caller's job. For example, nothing here makes sure an order is generated before it is paid.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.PropTradeConfirmContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PropTradeConfirmModel extends BaseModel implements PropTradeConfirmContract {
    Gson gson;
    Application application;

    public PropTradeConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SeePropResult> getSeeProp(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSeeProp(map);
    }

    @Override
    public Observable<PropLatelySerRoleResult> getPropLatelySerRole(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPropLatelySerRole(map);
    }

    @Override
    public Observable<BaseResult> verifiedName(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).verifiedName(map);
    }

    /**
     * The CreateOrderResult is not kept here, so anything pay_prop_goods_order needs from it must
     * be copied into that call's map by the caller.
     */
    @Override
    public Observable<CreateOrderResult> generate_prop_goods_order(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).generate_prop_goods_order(map);
    }

    @Override
    public Observable<OrderPayResult> pay_prop_goods_order(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).pay_prop_goods_order(map);
    }

    /**
     * This call yields a BaseIntResult rather than the plain BaseResult used by verifiedName.
     */
    @Override
    public Observable<BaseIntResult> selectPayChannel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectPayChannel(map);
    }

    /**
     * No teardown of its own; any cleanup added here must still call super.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
