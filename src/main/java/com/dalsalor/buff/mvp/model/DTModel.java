/*
 * Satisfies DTContract with no network calls; it only passes the repository manager up to
 * BaseModel and defers teardown to BaseModel.onDestroy.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.base.contract.DTContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class DTModel extends BaseModel implements DTContract {
    Gson gson;
    Application application;

    public DTModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
