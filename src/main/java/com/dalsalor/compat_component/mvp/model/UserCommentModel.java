package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import contract.UserCommentModelContract;

public class UserCommentModel extends BaseModel implements UserCommentModelContract {

    public UserCommentModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // Clears the field; this model declares no calls that read it.
        this.a = null;
    }

}
