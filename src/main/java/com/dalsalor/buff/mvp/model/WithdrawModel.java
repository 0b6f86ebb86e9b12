/*
 * Supplies WithdrawContract.Model with three pass-through requests on the CommonService reached
 * through mRepositoryManager.a. The withdrawal takes a caller-built RequestBody, while the other
 * two take params maps. Each returns the service Observable unsubscribed, and the model keeps no
 * state.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WithdrawContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.KTXR;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class WithdrawModel extends BaseModel implements WithdrawContract.Model {
    Gson gson;
    Application application;


    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The RequestBody is forwarded untouched, so its content and media type are set entirely by
     * the caller.
     */
    @Override
    public Observable<WithdrawResult> withdrawBank(RequestBody requestBody) {
        return mRepositoryManager.a(CommonService.class).withdrawBank(requestBody);
    }

    /**
     * Passes params unchanged to the service method ktx and returns its KTXR Observable.
     */
    @Override
    public Observable<KTXR> ktx(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class).ktx(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards to getappuserbindbankcardlist, whose name differs from this method's, and returns
     * the bound bank card list Observable.
     */
    @Override
    public Observable<BindBankListBean> getBindBankCardList(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class)
                .getappuserbindbankcardlist(params);
    }
}
