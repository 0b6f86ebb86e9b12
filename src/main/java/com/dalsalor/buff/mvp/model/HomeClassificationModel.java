/*
 * Declares no request methods. It holds the repository manager through BaseModel, and its teardown
 * only defers to the base class.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.HomeClassificationContractModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class HomeClassificationModel extends BaseModel implements HomeClassificationContractModel {
    Gson gson;
    Application application;

    public HomeClassificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
