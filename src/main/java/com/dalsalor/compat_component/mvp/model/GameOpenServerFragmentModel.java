/*
 * A single pass-through: getGameOpenServer2 casts a.a() to CommonService and returns its
 * getGameOpenServer Observable for the given map.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.GameOpenServerFragmentContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class GameOpenServerFragmentModel extends BaseModel implements GameOpenServerFragmentContract{


    public GameOpenServerFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Throws ClassCastException if a.a() returns anything other than a CommonService.
     */
    @Override
    public final Observable getGameOpenServer2(HashMap map) {
        return ((CommonService)a.a()).getGameOpenServer(map);
    }
}
