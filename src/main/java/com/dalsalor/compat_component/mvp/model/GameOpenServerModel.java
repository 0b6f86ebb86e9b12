package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.CouponUseModel;

import java.util.HashMap;

import lc.l_2;

import ab.f_2;

public class GameOpenServerModel extends BaseModel implements CouponUseModel {


    public GameOpenServerModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 getGameOpenType2(HashMap map) {
        return ((CommonService)a.a()).getGameOpenType(map);
    }

    @Override
    public final l_2 getRebateAccount(HashMap map) {
        return ((CommonService)a.a()).GetRebateAccount(map);
    }
}
