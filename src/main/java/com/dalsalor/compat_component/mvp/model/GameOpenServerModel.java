/*
 * Forwards two map-based requests, the game open type and the rebate account, to CommonService via
 * the cast result of a.a().
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.GameOpenServerContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class GameOpenServerModel extends BaseModel implements GameOpenServerContract {


    public GameOpenServerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getGameOpenType2(HashMap map) {
        return ((CommonService)a.a()).getGameOpenType(map);
    }

    /**
     * Calls the capitalized GetRebateAccount, as the other models' getRebateAccount wrappers do,
     * passing the map unchanged.
     */
    @Override
    public final Observable getRebateAccount(HashMap map) {
        return ((CommonService)a.a()).GetRebateAccount(map);
    }
}
