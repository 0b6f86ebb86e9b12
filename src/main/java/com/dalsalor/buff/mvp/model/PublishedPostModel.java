/*
 * Model with no request methods of its own. It passes the repository manager to BaseModel, and its
 * b_ runs the base b_ before clearing its gson and application fields.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PublishedPostContract;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class PublishedPostModel extends BaseModel implements PublishedPostContract.Model {
    Gson gson;
    Application application;

    public PublishedPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }
}
