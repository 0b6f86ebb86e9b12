/*
 * Loads the rebate list through CommonService.getRebateList. The Append and HasGive list models
 * call the same endpoint, so from the request side the caller's map is what decides which rebates
 * come back.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.RebateAllListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class RebateAllListModel extends BaseModel implements RebateAllListContract {
    Gson gson;
    Application application;

    public RebateAllListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The 2 suffix belongs only to the contract method; the service call is plain getRebateList.
     */
    @Override
    public Observable<RebateListResult> getRebateList2(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRebateList(map);
    }

    /**
     * Teardown is BaseModel's alone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
