/*
 * Fetches identity-verification and bank-card data for the identity authentication screen by
 * forwarding each request to the CommonService API in the com.dalsalor.buff package. Each request
 * method resolves CommonService through obtainRetrofitService on every call and returns its
 * Observable unchanged. No threading, retry or caching is added here, so the presenter that
 * subscribes decides all of that. Request bodies and parameter maps pass through exactly as the
 * caller built them, with no null or empty checks.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.IdentityAuthActivityContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.UserwaterCodecheckResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class IdentityAuthActivityModel extends BaseModel implements IdentityAuthActivityContract {
    Gson gson;
    Application application;

    public IdentityAuthActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetVerifyCodeResult> userwaterMsg(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userwaterMsg(requestBody);
    }

    @Override
    public Observable<UserwaterCodecheckResult> userwaterCodecheck(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userwaterCodecheck(requestBody);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(map);
    }

    @Override
    public Observable<BankAgreementsResult> getBankAgreements(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBankAgreements(map);
    }

    @Override
    public Observable<BindBankListBean> getappuserbindbankcardlist(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getappuserbindbankcardlist(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
