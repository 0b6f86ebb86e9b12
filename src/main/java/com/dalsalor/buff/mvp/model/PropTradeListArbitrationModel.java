/*
 * Loads the arbitration list with one pass-through call to CommonService.getArbitrationList.
 * Unlike the other trade-list models, it uses its own endpoint and its own ArbitrationListResult
 * type.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.app.contract.PropTradeListArbitrationContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PropTradeListArbitrationModel extends BaseModel implements PropTradeListArbitrationContract {
    Gson gson;
    Application application;

    public PropTradeListArbitrationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is forwarded unchanged, so any filter or paging keys come only from the caller.
     */
    @Override
    public Observable<ArbitrationListResult> getArbitrationList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArbitrationList(map);
    }

    /**
     * Only defers to BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
