/*
 * Fetches the service phone data with one request that casts a.a() to CommonService and returns
 * the Observable unsubscribed.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ServiceContract;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * <p>描述：客服电话model</p>
 */
public class ServiceModel extends BaseModel implements ServiceContract {
    public ServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final Observable getPhone(HashMap hashMap) {
        // The contract's getPhone forwards to the service method spelled getphone.
        return ((CommonService) this.a.a()).getphone(hashMap);
    }


    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
