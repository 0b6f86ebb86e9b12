package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.MessageModel;

/**
 * Declares no request methods; destroy just clears a.
 */
public class NewWelfareActModel extends BaseModel implements MessageModel {
    public NewWelfareActModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
