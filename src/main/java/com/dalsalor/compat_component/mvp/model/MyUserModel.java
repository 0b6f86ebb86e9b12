package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.UserAmountModel;

import java.util.HashMap;
import java.util.Map;

import lc.l_2;

public class MyUserModel extends BaseModel implements UserAmountModel {
    public MyUserModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IMyUserModel
    public final  l_2<GetUserNumResult> extenduseramount(Map<String, Object> map) {
        return  ((CommonService) this.a.a()).extenduseramount(map);
    }

    @Override // contract.IMyUserModel
    public final l_2 extendappuser(HashMap map) {
        return ((CommonService) this.a.a()).extendappuser(map);
    }

    @Override
    public final void onDestroy() {
        // Both request methods then throw NullPointerException.
        this.a = null;
    }
}
