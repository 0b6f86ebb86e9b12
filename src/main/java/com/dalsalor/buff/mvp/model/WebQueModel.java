/*
 * Supplies WebQueContract.Model with one request that hands the params map to
 * CommonService.commonProblem through mRepositoryManager.a. It returns that Observable
 * unsubscribed; onDestroy only defers to BaseModel.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WebQueContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.CommonProblemResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class WebQueModel extends BaseModel implements WebQueContract.Model {
    Gson gson;
    Application application;


    public WebQueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The service method is named commonProblem, not getCommonProblem, so search for that name
     * when following this call.
     */
    @Override
    public Observable<CommonProblemResult> getCommonProblem(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class)
                .commonProblem(params);
    }
}
