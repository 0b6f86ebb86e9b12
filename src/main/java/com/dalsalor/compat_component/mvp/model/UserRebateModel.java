package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SearchModel;

import java.util.HashMap;

public class UserRebateModel extends BaseModel implements SearchModel {

    public UserRebateModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // Clears the field that getUserRebate2 dereferences, so calling it afterwards throws
        // NullPointerException.
        this.a = null;
    }

    @Override
    public final lc.l_2 getUserRebate2(HashMap map) {
        return ((CommonService) a.a()).getUserRebate(map);
    }
}
