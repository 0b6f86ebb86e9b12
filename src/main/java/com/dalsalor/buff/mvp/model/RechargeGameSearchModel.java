/*
 * Serves the recharge game search screen with three lookups: search results, a getLateDown request
 * and the platform list. Each passes the caller's map straight to CommonService and returns the
 * Observable without subscribing, so scheduling, error handling and disposal stay with the
 * presenter.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class RechargeGameSearchModel extends BaseModel implements com.dalsalor.buff.module.contract.RechargeGameSearchModel {

    public RechargeGameSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RechargeSearchResult> getRechargeSearchList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRechargeSearchList(map);
    }

    @Override
    public Observable<GetLateDownResult> getLateDown(Map<String, Object> map) {
        // RechargeModel sends the same getLateDown request, and both models return
        // GetLateDownResult.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLateDown(map);
    }

    @Override
    public Observable<RechargePlatformListResult> getPlatformList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPlatformList(map);
    }
}
