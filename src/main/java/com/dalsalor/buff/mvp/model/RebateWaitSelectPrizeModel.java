/*
 * Serves the prize-selection rebate list with one request, getRebateList7. Unlike its sibling
 * rebate models, it implements an interface from the module.contract package rather than
 * core.contract.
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

public class RebateWaitSelectPrizeModel extends BaseModel implements com.dalsalor.buff.module.contract.RebateWaitSelectPrizeModel {
    Gson gson;
    Application application;

    public RebateWaitSelectPrizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RebateListResult> getRebateList7(Map<String, Object> map) {
        // Uses the same getRebateList endpoint as the other rebate list models. The map the caller
        // passes decides which rebates are returned.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRebateList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
