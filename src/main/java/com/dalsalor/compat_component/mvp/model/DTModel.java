/*
 * Holds no requests of its own; the only override, onDestroy, sets the inherited field a to null.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.DTContract;

import com.jess.arms.integration.IRepositoryManager;

public class DTModel extends BaseModel implements DTContract {


    public DTModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
