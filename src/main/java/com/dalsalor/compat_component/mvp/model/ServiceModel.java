package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ServiceConfigModel;

import java.util.HashMap;

import lc.l_2;

/**
 * <p>描述：客服电话model</p>
 */
public class ServiceModel extends BaseModel implements ServiceConfigModel {
    public ServiceModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final l_2 getPhone(HashMap hashMap) {
        return ((CommonService) this.a.a()).getphone(hashMap);
    }


    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
