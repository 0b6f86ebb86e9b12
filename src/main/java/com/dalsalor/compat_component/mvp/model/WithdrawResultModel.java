package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.HomeModel;

public class WithdrawResultModel extends BaseModel implements HomeModel {

    public WithdrawResultModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // Clears the field; this model declares no service calls that read it.
        this.a = null;
    }
}
