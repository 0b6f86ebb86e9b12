/*
 * A model with no requests of its own: it only holds the repository manager and drops it in
 * onDestroy.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.AccountRecordContract;
import com.jess.arms.integration.IRepositoryManager;

public class AccountRecordModel extends BaseModel implements AccountRecordContract {

    public AccountRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // Drops the reference so this model no longer points at the manager once its owner is
        // destroyed.
        mRepositoryManager = null;
    }
}
