/*
 * Backs the Finish trade list. It loads trades through the shared getPropTradeList endpoint and
 * offers check_prop_goods_sale, confirmPropGoodsOrder, cancelPropGoodsOrder and
 * getPropJudgerOrder. It has no pay_prop_goods_order or selectPayChannel, unlike the All and
 * WaitPay models, so no payment can be started through this model. Every call forwards the
 * caller's map and returns the Observable.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.app.contract.PropTradeListFinishContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PropTradeListFinishModel extends BaseModel implements PropTradeListFinishContract {
    Gson gson;
    Application application;

    public PropTradeListFinishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request is the same as in the other list models. Nothing here adds a status filter, so
     * any restriction must already be in the caller's map.
     */
    @Override
    public Observable<PropTradeListResult> getPropTradeList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPropTradeList(map);
    }

    @Override
    public Observable<BaseResult> check_prop_goods_sale(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).check_prop_goods_sale(map);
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
     * Teardown is left entirely to BaseModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
