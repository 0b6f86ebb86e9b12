/*
 * Backs the pay-password check with one CommonService call reached through a.a(), and releases a
 * in onDestroy when the screen ends.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ModifyPayPswContract;

import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * Pass-through for validatePayPsw; the body goes to CommonService unchanged.
 */
public class ModifyPayPswModel extends BaseModel implements ModifyPayPswContract {
    public ModifyPayPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IModifyPayPswModel
    public final Observable validatePayPsw(RequestBody body) {
        // The cast assumes a.a() yields a CommonService; any other object throws
        // ClassCastException at this line.
        return ((CommonService) this.a.a()).validatePayPsw(body);
    }

    @Override
    public final void onDestroy() {
        // validatePayPsw must not run after this, because a is then null.
        this.a = null;
    }
}
