/*
 * Makes two calls through CommonService for one arbitration: loading its detail from a parameter
 * map and cancelling it with a request body.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.arch.contract.ArbitrationDetailContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class ArbitrationDetailActivityModel extends BaseModel implements ArbitrationDetailContract {

    Application application;
    Gson gson;

    public ArbitrationDetailActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ArbitrationDetailResult> getArbitrationDetail2(Map<String, Object> params) {
        // The 2 suffix exists only in the contract; the service method is getArbitrationDetail.
        return a.a(CommonService.class).getArbitrationDetail(params);
    }

    @Override
    public Observable<BaseResult> cancelArbitration2(RequestBody params) {
        // Likewise maps to cancelArbitration, sending the caller's RequestBody unchanged.
        return a.a(CommonService.class).cancelArbitration(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
