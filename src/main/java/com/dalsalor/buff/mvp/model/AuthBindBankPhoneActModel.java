/*
 * Model for the bank-card phone check. It turns the presenter's request into one call on the
 * CommonService Retrofit interface and returns the reply as an RxJava Observable without changing
 * it.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.arch.contract.AuthBindBankPhoneContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.AuthPhoneBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class AuthBindBankPhoneActModel extends BaseModel implements AuthBindBankPhoneContract {
    Gson gson;
    Application application;

    public AuthBindBankPhoneActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<AuthPhoneBean> appuserbindbankchecksmscode(Map<String, Object> map) {
        // The map goes through untouched, so the caller must supply every field the SMS-code check
        // expects; no scheduler is applied here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appuserbindbankchecksmscode(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
