/*
 * Satisfies AccountRecordContract without adding any calls; apart from construction, it only runs
 * BaseModel's cleanup in onDestroy.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.AccountRecordContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class AccountRecordModel extends BaseModel implements AccountRecordContract {

    Application application;
    Gson gson;

    public AccountRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
