/*
 * Gives the info gift screen a model that issues no requests of its own. It keeps the repository
 * manager through BaseModel, which also handles onDestroy.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.feature.contract.NewInfoGifActContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class NewInfoGifActModel extends BaseModel implements NewInfoGifActContract {
    Gson gson;
    Application application;

    public NewInfoGifActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
