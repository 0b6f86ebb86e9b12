/*
 * Carries no service calls; it implements NewWelfareActContract and only nulls the inherited field
 * a on destroy.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.NewWelfareActContract;

public class NewWelfareActModel extends BaseModel implements NewWelfareActContract {
    public NewWelfareActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
