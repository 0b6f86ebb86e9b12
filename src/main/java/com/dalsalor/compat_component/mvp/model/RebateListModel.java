/*
 * Gives the rebate-list screen two requests. Each one casts the object from a.a() to CommonService
 * and returns that service's Observable without subscribing, so the caller picks the threads and
 * the subscription.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RebateListContract;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * <p>描述：消费返利，充值返利的Model层。实现{@link IRebateListModel}</p>
 */
public class RebateListModel extends BaseModel implements RebateListContract {
    public RebateListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable checkRecharge(HashMap hashMap) {
        return ((CommonService) this.a.a()).checkRecharge(hashMap);
    }

    @Override
    public final Observable checkAgain(HashMap hashMap) {
        return ((CommonService) this.a.a()).checkAgain(hashMap);
    }

    @Override
    public final void onDestroy() {
        // After this, any request method throws NullPointerException when it reads a, so onDestroy
        // has to be the last call on this model.
        this.a = null;
    }
}
