/*
 * Serves the list of all prop trades and the actions that can be taken from it: getPropTradeList,
 * check_prop_goods_sale, pay_prop_goods_order, selectPayChannel, confirmPropGoodsOrder,
 * cancelPropGoodsOrder and getPropJudgerOrder. It declares the same action calls as the details
 * model, so an action from this list and from the details screen reaches identical endpoints. Each
 * call forwards the caller's map and returns the Observable without storing anything.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.app.contract.PropTradeListAllContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PropTradeListAllModel extends BaseModel implements PropTradeListAllContract {
    Gson gson;
    Application application;

    public PropTradeListAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The All, Finish, WaitDelivery, WaitPay and WaitReceive models all make this same
     * getPropTradeList call. Which trades come back therefore depends on the map the caller fills,
     * not on the model class.
     */
    @Override
    public Observable<PropTradeListResult> getPropTradeList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPropTradeList(map);
    }

    @Override
    public Observable<BaseResult> check_prop_goods_sale(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).check_prop_goods_sale(map);
    }

    /**
     * Paying and picking a channel are separate calls. This class makes no link between a channel
     * choice and a later payment, so the caller has to carry it over.
     */
    @Override
    public Observable<OrderPayResult> pay_prop_goods_order(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).pay_prop_goods_order(map);
    }

    @Override
    public Observable<BaseIntResult> selectPayChannel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectPayChannel(map);
    }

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
     * No extra teardown beyond BaseModel's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
