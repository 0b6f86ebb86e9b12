/*
 * Implements BbsMallContract.BbsMallModel with no request methods. Its only behavior is the b_
 * override, which calls the superclass and then clears gson and application.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsMallContract;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

public class BbsMallModel extends BaseModel implements BbsMallContract.BbsMallModel {
    Gson gson;
    Application application;

    public BbsMallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }
}
