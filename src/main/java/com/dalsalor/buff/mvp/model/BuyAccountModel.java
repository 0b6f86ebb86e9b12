/*
 * Collects the remote calls behind buying an account: reading the trade explanation and
 * transaction details, creating an order, picking a pay channel, paying, a name verification and
 * reporting share state. Every method returns CommonService's Observable unchanged and holds no
 * state. Any sequence the purchase needs between these calls has to be kept by the presenter that
 * subscribes.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BuyAccountContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class BuyAccountModel extends BaseModel implements BuyAccountContract {
    Gson gson;
    Application application;

    public BuyAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RoleTradeExplainResult> getRoleTradeExplain(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRoleTradeExplain(params);
    }

    @Override
    public Observable<TransactionDetailsResult> getTransactionDetails(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTransactionDetails(params);
    }

    @Override
    public Observable<CreateOrderResult> getTransactionOrder(Map<String, Object> params) {
        // The contract calls it getTransactionOrder, yet the reply type is CreateOrderResult, the
        // same type createCouponOrder in the voucher model returns.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTransactionOrder(params);
    }

    @Override
    public Observable<BaseIntResult> selectPayChannel(Map<String, Object> params) {
        // Uses the same selectPayChannel endpoint as the record-detail and voucher models, so its
        // BaseIntResult reply is shared across all three.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectPayChannel(params);
    }

    @Override
    public Observable<OrderPayResult> tradePayOrder(Map<String, Object> params) {
        // Pays through tradePayOrder, which BuyRecordDetailModel also calls, so changing that
        // endpoint affects both screens.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).tradePayOrder(params);
    }

    @Override
    public Observable<BaseResult> verifiedName(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).verifiedName(params);
    }

    @Override
    public Observable<BaseDataResult> notifyShareState(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).notifyShareState(params);
    }

    @Override
    public void onDestroy() {
        // Only defers to BaseModel's teardown and adds no cleanup of its own.
        super.onDestroy();
    }
}
