/*
 * Gives the login screen a model that issues no requests of its own: it holds the repository
 * manager through BaseModel and leaves onDestroy to BaseModel.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.app.contract.LoginContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class LoginModel extends BaseModel implements LoginContract {
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
