package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.AgreementModel;

/**
 * Declares no request methods; it only clears a on destroy.
 */
public class NewGetBlanceActModel extends BaseModel implements AgreementModel {
    public NewGetBlanceActModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
