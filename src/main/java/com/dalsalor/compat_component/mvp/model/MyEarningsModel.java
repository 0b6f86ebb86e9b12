/*
 * Gives the earnings screen two CommonService requests, pageextendprofit and extendprofit, each
 * taking a query HashMap and returning the raw Observable as is. Both reach the service through
 * a.a(), so both fail once onDestroy has nulled a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.MyEarningsContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class MyEarningsModel extends BaseModel implements MyEarningsContract {
    public MyEarningsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IMyEarningsModel
    public final Observable pageextendprofit(HashMap map) {
        // The raw return type leaves the element type unchecked here.
        return ((CommonService) this.a.a()).pageextendprofit(map);
    }

    @Override // contract.IMyEarningsModel
    public final Observable extendprofit(HashMap map) {
        return ((CommonService) this.a.a()).extendprofit(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
