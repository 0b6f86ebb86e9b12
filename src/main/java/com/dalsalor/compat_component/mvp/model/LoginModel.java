package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import contract.LoginContract;

import ab.f_2;

/**
 * Makes no requests. It only clears a when destroyed.
 */
public class LoginModel extends BaseModel implements LoginContract {


    public LoginModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
