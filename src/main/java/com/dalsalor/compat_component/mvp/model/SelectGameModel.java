/*
 * Supplies the select-game screen with its game list and hot-game list. Each request casts a.a()
 * to CommonService and returns the Observable unsubscribed.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SelectGameContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class SelectGameModel extends BaseModel implements SelectGameContract {
    public SelectGameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getSelectGameList(HashMap hashMap) {
        // The bare a is the inherited field that onDestroy sets to null, so this call fails after
        // destruction.
        return ((CommonService) a.a()).getSelectGameList(hashMap);
    }

    @Override
    public final Observable getSelectHotGameList(HashMap hashMap) {
        return ((CommonService) a.a()).getSelectHotGameList(hashMap);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
