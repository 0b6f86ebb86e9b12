package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsMallContract;
import com.jess.arms.mvp.BaseModel;

/**
 * This model has no request methods. It only overrides b_ after calling the base version.
 */
public class BbsMallModel extends BaseModel implements BbsMallContract.BbsMallModel {
    com.google.gson.e gson;
    Application application;

    public BbsMallModel(com.jess.arms.b.j repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }
}
