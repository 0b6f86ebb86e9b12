package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SimpleModel;
import hb.f_2;

/**
 * Holds no requests; onDestroy only drops the repository manager reference.
 */
public class AccountRecordModel extends BaseModel implements SimpleModel {

    public AccountRecordModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        mRepositoryManager = null;
    }
}
