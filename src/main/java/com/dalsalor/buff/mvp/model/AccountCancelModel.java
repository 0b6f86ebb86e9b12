package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.AccountCancelContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AccountCancelResult;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class AccountCancelModel extends BaseModel implements AccountCancelContract {

    Application application;
    Gson gson;

    public AccountCancelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseDataResult> getAccountCancelVerifyCode2(Map<String, Object> params) {
        // This calls CommonService.getAccountCancelVerifyCode, without the 2 suffix.
        return a.a(CommonService.class).getAccountCancelVerifyCode(params);
    }

    @Override
    public Observable<AccountCancelResult> postAccountCancelConfirm(RequestBody params) {
        return a.a(CommonService.class).postAccountCancelConfirm(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
