package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ProfileModel;

public class UserCommentModel extends BaseModel implements ProfileModel {

    public UserCommentModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // Clears the field; this model declares no calls that read it.
        this.a = null;
    }

}
