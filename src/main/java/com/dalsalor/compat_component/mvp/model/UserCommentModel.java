/*
 * Model with no request methods of its own: it only hands the repository manager to BaseModel and,
 * in onDestroy, sets the inherited field a to null.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.UserCommentContract;
import com.jess.arms.integration.IRepositoryManager;

public class UserCommentModel extends BaseModel implements UserCommentContract {

    public UserCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

}
