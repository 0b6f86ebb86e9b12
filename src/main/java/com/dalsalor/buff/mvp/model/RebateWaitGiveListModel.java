/*
 * Backs the list of rebates waiting to be given with one request, getRebateList6, which forwards
 * the caller's map to CommonService and returns a cold Observable.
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

public class RebateWaitGiveListModel extends BaseModel implements com.dalsalor.buff.core.contract.RebateWaitGiveListModel {
    Gson gson;
    Application application;

    public RebateWaitGiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RebateListResult> getRebateList6(Map<String, Object> map) {
        // Shares the getRebateList endpoint with the review and prize-selection models. The map is
        // the only thing that tells this list apart from theirs.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRebateList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
