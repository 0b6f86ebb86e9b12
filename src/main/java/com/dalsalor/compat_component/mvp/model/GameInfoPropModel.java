package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.CouponModel2;

import java.util.HashMap;

import lc.l_2;

import ab.f_2;

public class GameInfoPropModel extends BaseModel implements CouponModel2 {


    public GameInfoPropModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 getMarketHomeList2(HashMap map) {
        return ((CommonService)a.a()).getMarketHomeList(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
