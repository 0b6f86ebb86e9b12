package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ModifyPayPswContract;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Pass-through for validatePayPsw; the map goes to CommonService unchanged.
 */
public class ModifyPayPswModel extends BaseModel implements ModifyPayPswContract {
    public ModifyPayPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IModifyPayPswModel
    public final Observable validatePayPsw(HashMap map) {
        return ((CommonService) this.a.a()).validatePayPsw(map);
    }

    @Override
    public final void onDestroy() {
        // Later calls to validatePayPsw then throw NullPointerException.
        this.a = null;
    }
}
