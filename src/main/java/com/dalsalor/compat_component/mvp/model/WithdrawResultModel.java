/*
 * Model without requests: it passes the repository manager to BaseModel and, in onDestroy, sets
 * the inherited field a to null.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.WithdrawResultContract;
import com.jess.arms.integration.IRepositoryManager;

public class WithdrawResultModel extends BaseModel implements WithdrawResultContract {

    public WithdrawResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
