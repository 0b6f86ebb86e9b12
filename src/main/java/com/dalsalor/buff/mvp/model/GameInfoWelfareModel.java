/*
 * Fetches welfare data for a game by forwarding a query map to the buff-package CommonService and
 * returning the service's Observable without transformation.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.GameInfoWelfareContractModel;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 福利model
 */
public class GameInfoWelfareModel extends BaseModel implements GameInfoWelfareContractModel {
    Gson gson;
    Application application;

    public GameInfoWelfareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls CommonService.welfare, not a method named getWelfare. The map reaches it unchanged.
     */
    @Override
    public Observable<GameWelfareResult> getWelfare(Map<String, Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).welfare(stringObjectMap);
    }

    /**
     * Delegates to BaseModel's teardown only.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
