/*
 * Gives the balance screen a model that issues no requests of its own. It keeps the repository
 * manager through BaseModel and implements the NewGetBalanceActModel contract.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.feature.contract.NewGetBalanceActModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class NewGetBlanceActModel extends BaseModel implements NewGetBalanceActModel {
    Gson gson;
    Application application;

    public NewGetBlanceActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
