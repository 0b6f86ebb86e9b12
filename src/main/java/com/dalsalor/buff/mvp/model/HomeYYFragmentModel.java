/*
 * Pages reserve-tag game lists by forwarding a query map to the compat_component CommonService and
 * returning its Observable unchanged, keeping no state between pages.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.HomeYYFragmentContractModel;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class HomeYYFragmentModel extends BaseModel implements HomeYYFragmentContractModel {
    Gson gson;
    Application application;

    public HomeYYFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns ClassifyXjhuiListFragmentResult, the same type HomeTestOpenFragmentModel uses, so
     * one parser can serve both.
     */
    @Override
    public Observable<ClassifyXjhuiListFragmentResult> getapireservetagpage(Map<String, Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getapireservetagpage(stringObjectMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
