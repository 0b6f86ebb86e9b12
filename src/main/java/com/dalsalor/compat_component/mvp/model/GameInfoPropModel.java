/*
 * Fetches the market home list by forwarding a map to CommonService.getMarketHomeList through the
 * cast result of a.a(); onDestroy nulls a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.GameInfoPropContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class GameInfoPropModel extends BaseModel implements GameInfoPropContract {


    public GameInfoPropModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is neither copied nor checked before it is sent.
     */
    @Override
    public final Observable getMarketHomeList2(HashMap map) {
        return ((CommonService)a.a()).getMarketHomeList(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
