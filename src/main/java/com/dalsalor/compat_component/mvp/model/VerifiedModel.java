/*
 * Model with one request that passes a map to CommonService.verifiedName and returns the raw
 * Observable. Because onDestroy sets a to null, verifiedName2 must run before it.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.VerifiedContract;

import java.util.HashMap;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class VerifiedModel extends BaseModel implements VerifiedContract {

    public VerifiedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable verifiedName2(HashMap map) {
        return ((CommonService) a.a()).verifiedName(map);
    }
}
