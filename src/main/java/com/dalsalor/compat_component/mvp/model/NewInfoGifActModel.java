/*
 * Holds no requests of its own; it only satisfies its contract, and onDestroy nulls a so that the
 * model is finished.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;

import contract.NewInfoGifActModelContract;

public class NewInfoGifActModel extends BaseModel implements NewInfoGifActModelContract {

    public NewInfoGifActModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }



    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
