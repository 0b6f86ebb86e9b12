package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ServiceModel2;

import java.util.HashMap;

import lc.l_2;

/**
 * Only calls getRebateInfo, and the map goes to CommonService unchanged.
 */
public class RebateInfoModel extends BaseModel implements ServiceModel2 {
    public RebateInfoModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IRebateInfoModel
    public final l_2 getRebateInfo(HashMap map) {
        return ((CommonService) this.a.a()).getRebateInfo(map);
    }

    @Override
    public final void onDestroy() {
        // Later calls then throw NullPointerException.
        this.a = null;
    }
}
