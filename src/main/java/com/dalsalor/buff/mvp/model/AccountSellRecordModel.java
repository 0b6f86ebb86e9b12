package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.AccountSellRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class AccountSellRecordModel extends BaseModel implements AccountSellRecordContract {

    Application application;
    Gson gson;

    public AccountSellRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> modifyStatus(RequestBody params) {
        return a.a(CommonService.class).modifyStatus(params);
    }

    @Override
    public Observable<AccountSellRecordResult> getAccountSellRecord2(Map<String, Object> params) {
        // getAccountSellRecord2 maps to CommonService.getAccountSellRecord, without the suffix.
        return a.a(CommonService.class).getAccountSellRecord(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
