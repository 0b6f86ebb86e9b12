/*
 * Gathers the network calls of the bind-bank-card flow: checking a card, listing card routes,
 * reading the latest binding, fetching bank agreements and submitting the binding itself. Each
 * method fetches the CommonService Retrofit interface from the repository manager and returns its
 * Observable untouched. The order of steps, threading and error handling therefore all belong to
 * the presenter that subscribes.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.BindBankContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.dalsalor.buff.mvp.model.entity.CheckBankResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.Observable;

public class BindBankActModel extends BaseModel implements BindBankContract {
    Gson gson;
    Application application;

    public BindBankActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<CheckBankResult> checkBank(Map<String, Object> map) {
        // The reply arrives as CheckBankResult; this class does no client-side check of the card
        // fields before sending.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkBank(map);
    }

    @Override
    public Observable<BindBankBean> appuserbindbankcard(RequestBody requestBody) {
        // Unlike the map-based reads here, binding takes a prebuilt RequestBody, so the caller is
        // responsible for its content and media type.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appuserbindbankcard(requestBody);
    }


    @Override
    public Observable<BankListBean> getbankcardrouterlist(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getbankcardrouterlist(map);
    }


    @Override
    public Observable<AppLatestBindResult> getLatestBind(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLatestBind(map);
    }

    @Override
    public Observable<BankAgreementsResult> getBankAgreements(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBankAgreements(map);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
