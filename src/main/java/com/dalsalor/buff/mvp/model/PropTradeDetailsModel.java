/*
 * Provides the network calls behind a single prop trade's detail view: getPropDetails,
 * check_prop_goods_sale, pay_prop_goods_order with selectPayChannel, confirmPropGoodsOrder,
 * cancelPropGoodsOrder and getPropJudgerOrder. Every method is a one-line pass-through from the
 * caller's parameter map to the same-named CommonService endpoint, returning its Observable. No
 * state is kept between calls and nothing here orders them, so the caller decides when details are
 * reloaded after an action.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.PropTradeDetailsContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PropTradeDetailsModel extends BaseModel implements PropTradeDetailsContract {
    Gson gson;
    Application application;

    public PropTradeDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * PropDetailsResult is imported from this app's own entity package, unlike the
     * compat_component result types used by the other calls.
     */
    @Override
    public Observable<PropDetailsResult> getPropDetails(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPropDetails(map);
    }

    @Override
    public Observable<BaseResult> check_prop_goods_sale(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).check_prop_goods_sale(map);
    }

    @Override
    public Observable<OrderPayResult> pay_prop_goods_order(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).pay_prop_goods_order(map);
    }

    @Override
    public Observable<BaseIntResult> selectPayChannel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectPayChannel(map);
    }

    /**
     * Confirm and cancel share the same shape: map in, BaseResult out. The map alone decides which
     * order is affected.
     */
    @Override
    public Observable<BaseResult> confirmPropGoodsOrder(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).confirmPropGoodsOrder(map);
    }

    @Override
    public Observable<BaseResult> cancelPropGoodsOrder(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cancelPropGoodsOrder(map);
    }

    @Override
    public Observable<PropJudgerOrderResult> getPropJudgerOrder(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPropJudgerOrder(map);
    }

    /**
     * Adds nothing to BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
