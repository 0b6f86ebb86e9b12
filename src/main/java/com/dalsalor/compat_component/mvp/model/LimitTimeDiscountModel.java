package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.NoticeModel;

import java.util.HashMap;

import lc.l_2;

import ab.f_2;

public class LimitTimeDiscountModel extends BaseModel implements NoticeModel{


    public LimitTimeDiscountModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final l_2 getDiscountActivityById2(HashMap map) {
        return ((CommonService)a.a()).getDiscountActivityById(map);
    }
}
