/*
 * Supplies the rebate list screen with two requests, checkAgain and checkRecharge. Each passes the
 * caller's parameter map to CommonService and returns the Observable without subscribing, so
 * nothing is sent until the presenter subscribes and chooses the threads.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class RebateListModel extends BaseModel implements com.dalsalor.buff.core.contract.RebateListModel {
    Gson gson;
    Application application;

    public RebateListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> checkAgain(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkAgain(map);
    }

    @Override
    public Observable<BaseResult> checkRecharge(Map<String, Object> map) {
        // Has the same shape as checkAgain and also returns only a BaseResult status; only the
        // service endpoint differs.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkRecharge(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
