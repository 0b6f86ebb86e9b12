package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import contract.WithdrawResultModelContract;

public class WithdrawResultModel extends BaseModel implements WithdrawResultModelContract {

    public WithdrawResultModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // Clears the field; this model declares no service calls that read it.
        this.a = null;
    }
}
