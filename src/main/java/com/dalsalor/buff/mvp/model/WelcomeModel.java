/*
 * Model for WelcomeContract that declares no requests of its own. It only passes the repository
 * manager to BaseModel and defers onDestroy to it.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WelcomeContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class WelcomeModel extends BaseModel implements WelcomeContract.Model {
    Gson gson;
    Application application;


    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
