/*
 * Provides two rebate-detail requests. getRebateInfo3 loads a RebateInfoResult through
 * CommonService.getRebateInfo, and notifyShareState returns a BaseDataResult. Both forward the
 * caller's map untouched, and nothing here enforces an order between them.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.RebateInfoContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class RebateInfoModel extends BaseModel implements RebateInfoContract {
    Gson gson;
    Application application;


    public RebateInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<RebateInfoResult> getRebateInfo3(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRebateInfo(map);
    }

    /**
     * The result type here is BaseDataResult, not the BaseResult that the other command calls in
     * these models return.
     */
    @Override
    public Observable<BaseDataResult> notifyShareState(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).notifyShareState(map);
    }

    /**
     * Teardown is left to BaseModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
