package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.AuxiliaryModel;

public class WelcomeModel extends BaseModel implements AuxiliaryModel {

    public WelcomeModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // Clears the field; no calls declared here read it.
        this.a = null;
    }
}
