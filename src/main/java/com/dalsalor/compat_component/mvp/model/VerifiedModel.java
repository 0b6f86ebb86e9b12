package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ShopModel;

import java.util.HashMap;

public class VerifiedModel extends BaseModel implements ShopModel {

    public VerifiedModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // After this, verifiedName2 throws NullPointerException, since it dereferences the field
        // cleared here.
        this.a = null;
    }

    @Override
    public final lc.l_2 verifiedName2(HashMap map) {
        return ((CommonService) a.a()).verifiedName(map);
    }
}
