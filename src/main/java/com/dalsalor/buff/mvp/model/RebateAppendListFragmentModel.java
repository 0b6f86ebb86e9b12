/*
 * Fetches rebates for the Append list through CommonService.getRebateList, the same endpoint used
 * by the All and HasGive models. Which rebates are returned therefore rests entirely on the
 * parameter map the caller supplies.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.RebateAppendListFragmentContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class RebateAppendListFragmentModel extends BaseModel implements RebateAppendListFragmentContract {
    Gson gson;
    Application application;

    public RebateAppendListFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The 3 suffix is only on the contract side; the map goes to getRebateList unchanged.
     */
    @Override
    public Observable<RebateListResult> getRebateList3(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRebateList(map);
    }

    /**
     * No cleanup beyond BaseModel's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
