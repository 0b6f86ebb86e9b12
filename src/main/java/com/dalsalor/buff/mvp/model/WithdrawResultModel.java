/*
 * Model for WithdrawResultContract that declares no requests. It only passes the repository
 * manager to BaseModel and defers onDestroy to it.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WithdrawResultContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class WithdrawResultModel extends BaseModel implements WithdrawResultContract.Model {
    Gson gson;
    Application application;


    public WithdrawResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
