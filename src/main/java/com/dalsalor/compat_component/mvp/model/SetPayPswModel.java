/*
 * Holds no requests: the model only passes the repository manager to the base constructor, and
 * onDestroy clears the inherited field a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SetPayPswContract;

/**
 * <p>描述：设置支付密码</p>
 */
public class SetPayPswModel extends BaseModel implements SetPayPswContract {
    public SetPayPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
