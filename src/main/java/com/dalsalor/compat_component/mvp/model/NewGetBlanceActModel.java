/*
 * Makes no requests; it only fulfils NewGetBlanceActContract and clears the inherited field a in
 * onDestroy.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.NewGetBlanceActContract;

public class NewGetBlanceActModel extends BaseModel implements NewGetBlanceActContract {
    public NewGetBlanceActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
