package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import contract.INewGetBlanceActModel;

/**
 * Declares no request methods; it only clears a on destroy.
 */
public class NewGetBlanceActModel extends BaseModel implements INewGetBlanceActModel {
    public NewGetBlanceActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
