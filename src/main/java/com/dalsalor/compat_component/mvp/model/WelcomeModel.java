package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import contract.WelcomeModelContract;

public class WelcomeModel extends BaseModel implements WelcomeModelContract {

    public WelcomeModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // Clears the field; no calls declared here read it.
        this.a = null;
    }
}
