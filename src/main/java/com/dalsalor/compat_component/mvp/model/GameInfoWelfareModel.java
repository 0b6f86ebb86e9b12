/*
 * Fetches welfare data for a map of parameters through CommonService.welfare, reached by casting
 * a.a(); onDestroy clears a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.GameInfoWelfareContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class GameInfoWelfareModel extends BaseModel implements GameInfoWelfareContract{


    public GameInfoWelfareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    /**
     * The contract name getWelfare maps to the service method welfare, and the call fails with
     * NullPointerException after onDestroy.
     */
    @Override
    public final Observable getWelfare(HashMap map) {
        return ((CommonService)a.a()).welfare(map);
    }
}
