/*
 * Backs the WaitReceive trade list with the same four calls as the WaitDelivery model:
 * getPropTradeList, confirmPropGoodsOrder, cancelPropGoodsOrder and getPropJudgerOrder. There are
 * no payment or check_prop_goods_sale calls. Each method forwards the caller's map unchanged and
 * returns the Observable, keeping no state between calls.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.PropTradeListWaitReceiveContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PropTradeListWaitReceiveModel extends BaseModel implements PropTradeListWaitReceiveContract {
    Gson gson;
    Application application;

    public PropTradeListWaitReceiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request is identical to the other list models, so whatever limits this list to its
     * trades must be in the map.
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
     * Relies on BaseModel alone for teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
