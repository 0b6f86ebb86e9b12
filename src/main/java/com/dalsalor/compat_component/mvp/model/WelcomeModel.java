/*
 * Model with no request methods: it passes the repository manager to BaseModel and sets the
 * inherited field a to null in onDestroy.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.WelcomeContract;
import com.jess.arms.integration.IRepositoryManager;

public class WelcomeModel extends BaseModel implements WelcomeContract {

    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
