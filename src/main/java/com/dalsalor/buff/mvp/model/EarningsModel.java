/*
 * Gives the earnings screen one server call, validatepromoter, and returns CommonService's
 * Observable untouched.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.EarningsContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class EarningsModel extends BaseModel implements EarningsContract {
    Gson gson;
    Application application;

    public EarningsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseDataResult> validatepromoter(Map<String, Object> params) {
        // Answers with BaseDataResult, the same type BuyAccountModel's notifyShareState returns;
        // the map is forwarded without added keys.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validatepromoter(params);
    }

    @Override
    public void onDestroy() {
        // Only defers to BaseModel's teardown and adds no cleanup of its own.
        super.onDestroy();
    }
}
