package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ChangePwdModel;

import java.util.HashMap;

import lc.l_2;

import ab.f_2;

public class EarningsModel extends BaseModel implements ChangePwdModel {

    public EarningsModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 validatePromoter(HashMap map) {
        return ((CommonService)a.a()).validatepromoter(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
