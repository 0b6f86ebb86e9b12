package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PublishedPostContract;
import com.google.gson.e;
import com.jess.arms.b.j;
import com.jess.arms.mvp.BaseModel;

/**
 * Declares no calls of its own. Only b_ is overridden: it clears gson and application after the
 * base b_.
 */
public class PublishedPostModel extends BaseModel implements PublishedPostContract.PublishedPostModel {
    e gson;
    Application application;

    public PublishedPostModel(j repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }
}
