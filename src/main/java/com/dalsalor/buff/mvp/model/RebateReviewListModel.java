/*
 * Backs the rebate review list with a single request: getRebateList5 hands the caller's map to
 * CommonService.getRebateList and returns the unsubscribed Observable.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class RebateReviewListModel extends BaseModel implements com.dalsalor.buff.core.contract.RebateReviewListModel {
    Gson gson;
    Application application;

    public RebateReviewListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RebateListResult> getRebateList5(Map<String, Object> map) {
        // RebateWaitGiveListModel and RebateWaitSelectPrizeModel call this same endpoint, so which
        // rebates come back depends only on the filters the caller puts in the map.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRebateList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
