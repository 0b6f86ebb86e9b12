/*
 * Fetches rebates for the HasGive list through CommonService.getRebateList, shared with the All
 * and Append models. From the request side, the only difference between those lists is what the
 * caller puts in the map.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.RebateHasGiveListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class RebateHasGiveListModel extends BaseModel implements RebateHasGiveListContract {
    Gson gson;
    Application application;

    public RebateHasGiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The 4 suffix is contract-only; the same getRebateList service call runs underneath.
     */
    @Override
    public Observable<RebateListResult> getRebateList4(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRebateList(map);
    }

    /**
     * Leaves teardown to BaseModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
