/*
 * Model for the welfare screen. It declares no requests of its own and only passes the repository
 * manager up to BaseModel.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.feature.contract.NewWelfareActContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class NewWelfareActModel extends BaseModel implements NewWelfareActContract {
    Gson gson;
    Application application;

    public NewWelfareActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Adds no teardown beyond what BaseModel does.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
