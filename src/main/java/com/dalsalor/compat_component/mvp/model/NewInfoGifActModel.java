package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import b9.f_2;

import contract.NewInfoGifActModelContract;

/**
 * This model has no requests of its own. It only clears its field on destroy.
 */
public class NewInfoGifActModel extends BaseModel implements NewInfoGifActModelContract {

    public NewInfoGifActModel(f_2 repositoryManager) {

        super(repositoryManager);
    }



    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
