/*
 * Backs the WaitDelivery trade list with four pass-through calls: getPropTradeList from the shared
 * endpoint, confirmPropGoodsOrder, cancelPropGoodsOrder and getPropJudgerOrder. It has neither
 * payment calls nor check_prop_goods_sale, so actions through this model are limited to those
 * three. Each call forwards the map and returns the Observable without keeping state.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.PropTradeListWaitDeliveryContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PropTradeListWaitDeliveryModel extends BaseModel implements PropTradeListWaitDeliveryContract {
    Gson gson;
    Application application;

    public PropTradeListWaitDeliveryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This is the same request every list model makes, so any status restriction has to be in the
     * map.
     */
    @Override
    public Observable<PropTradeListResult> getPropTradeList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPropTradeList(map);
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
     * Nothing beyond BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
