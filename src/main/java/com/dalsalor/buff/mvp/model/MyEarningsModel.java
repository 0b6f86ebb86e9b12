/*
 * Supplies the my-earnings screen with two com.dalsalor.buff CommonService calls, one returning a
 * GetEarningsNumResult and one returning a paged GetEarningsResult. Both return the service's
 * Observable without scheduling.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.base.contract.MyEarningsContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GetEarningsNumResult;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class MyEarningsModel extends BaseModel implements MyEarningsContract {
    Gson gson;
    Application application;

    public MyEarningsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<GetEarningsNumResult> extendprofit(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).extendprofit(map);
    }

    @Override
    public Observable<GetEarningsResult> pageextendprofit(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).pageextendprofit(map);
    }
}
