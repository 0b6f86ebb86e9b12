/*
 * Forwards two market home requests to CommonService, which it reaches by casting a.a() on the
 * inherited field a. Each query map passes through unchanged, and the returned Observable gets no
 * scheduler or error handling here.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.MarketContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class MarketModel extends BaseModel implements MarketContract {
    public MarketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IMarketModel
    public final Observable getMarketHomeList(HashMap map) {
        return ((CommonService) this.a.a()).getMarketHomeList(map);
    }

    @Override // contract.IMarketModel
    public final Observable getMarketHomeServer(HashMap map) {
        return ((CommonService) this.a.a()).getMarketHomeServer(map);
    }

    @Override
    public final void onDestroy() {
        // After this, both getters dereference a null a and throw NullPointerException.
        this.a = null;
    }
}
