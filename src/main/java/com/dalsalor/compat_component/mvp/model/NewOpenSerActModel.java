/*
 * Has no request methods; it satisfies NewOpenSerActContract and releases the inherited field a
 * when onDestroy runs.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.NewOpenSerActContract;

public class NewOpenSerActModel extends BaseModel implements NewOpenSerActContract {
    public NewOpenSerActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
