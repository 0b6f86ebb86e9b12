/*
 * Provides three game-search requests for the recharge flow. Each casts a.a() to CommonService,
 * forwards the HashMap and returns the Observable unsubscribed, so threads, retries and disposal
 * belong to the caller.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RechargeGameSearchContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class RechargeGameSearchModel extends BaseModel implements RechargeGameSearchContract {


    public RechargeGameSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * RechargeModel calls this same getLateDown service method, there with a raw Map instead of a
     * HashMap.
     */
    @Override
    public final Observable getLateDown(HashMap hashMap) {
        return ((CommonService) this.a.a()).getLateDown(hashMap);
    }

    @Override
    public final Observable getRechargeSearchList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRechargeSearchList(hashMap);
    }

    @Override
    public final Observable getPlatformList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getPlatformList(hashMap);
    }
}
