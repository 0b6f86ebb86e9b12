/*
 * Carries no requests; its only override, onDestroy, sets the inherited field a to null.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.LoginContract;

import com.jess.arms.integration.IRepositoryManager;

public class LoginModel extends BaseModel implements LoginContract {


    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
