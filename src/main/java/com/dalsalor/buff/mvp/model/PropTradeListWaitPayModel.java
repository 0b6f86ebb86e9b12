/*
 * Backs the WaitPay trade list. Apart from All, it is the only list model here that can take
 * payment: along with getPropTradeList, confirmPropGoodsOrder, cancelPropGoodsOrder and
 * getPropJudgerOrder, it exposes pay_prop_goods_order and selectPayChannel. It leaves out
 * check_prop_goods_sale, which All offers. Every call forwards the caller's map to CommonService
 * and returns the Observable, so the payment sequence lives with the caller.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.PropTradeListWaitPayContract;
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

public class PropTradeListWaitPayModel extends BaseModel implements PropTradeListWaitPayContract {
    Gson gson;
    Application application;

    public PropTradeListWaitPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PropTradeListResult> getPropTradeList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPropTradeList(map);
    }


    /**
     * The payment and channel results come back as separate types, OrderPayResult and
     * BaseIntResult. This model never combines them.
     */
    @Override
    public Observable<OrderPayResult> pay_prop_goods_order(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).pay_prop_goods_order(map);
    }

    @Override
    public Observable<BaseIntResult> selectPayChannel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectPayChannel(map);
    }

    /**
     * Confirm and cancel stay available on this list too, each driven only by the map the caller
     * supplies.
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
     * Teardown comes solely from BaseModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
