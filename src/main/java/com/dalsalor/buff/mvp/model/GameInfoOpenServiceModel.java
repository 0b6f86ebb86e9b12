/*
 * Supplies open-server information for one game by forwarding a query map to the buff-package
 * CommonService's selectOpenServerByGameId and returning its Observable unchanged. Scheduling,
 * error handling and retries are left to the subscriber.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.common.contract.GameInfoOpenServiceContractModel;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 开服信息Model
 */
public class GameInfoOpenServiceModel extends BaseModel implements GameInfoOpenServiceContractModel {
    Gson gson;
    Application application;

    public GameInfoOpenServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The map is passed through without key checks, and the result comes back typed as
     * NewGameOpenServiceResult.
     */
    @Override
    public Observable<NewGameOpenServiceResult> selectOpenServerByGameId(Map<String, Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectOpenServerByGameId(stringObjectMap);
    }

    /**
     * Adds no cleanup of its own beyond BaseModel's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
