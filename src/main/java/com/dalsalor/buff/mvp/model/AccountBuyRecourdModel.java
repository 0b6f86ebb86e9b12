package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.AccountBuyRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Each call forwards its params to CommonService as given and returns that result.
 */
public class AccountBuyRecourdModel extends BaseModel implements AccountBuyRecordContract {

    Application application;
    Gson gson;

    public AccountBuyRecourdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseIntResult> selectPayChannel(Map<String, Object> params) {
        return a.a(CommonService.class).selectPayChannel(params);
    }

    @Override
    public Observable<OrderPayResult> tradePayOrder(Map<String, Object> params) {
        return a.a(CommonService.class).tradePayOrder(params);
    }

    /**
     * The service method has no 2 suffix; this calls CommonService.getAccountBuyRecord.
     */
    @Override
    public Observable<AccountBuyRecordResult> getAccountBuyRecord2(Map<String, Object> params) {
        return a.a(CommonService.class).getAccountBuyRecord(params);
    }

    @Override
    public Observable<BaseResult> cancelTradeOrder(Map<String, Object> params) {
        return a.a(CommonService.class).cancelTradeOrder(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
