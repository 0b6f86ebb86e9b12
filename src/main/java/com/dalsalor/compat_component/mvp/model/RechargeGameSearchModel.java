package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.TradeModel3;

import java.util.HashMap;

import lc.l_2;

/**
 * Defines no onDestroy, so this class never clears field a. Each method forwards hashMap to the
 * CommonService call of the same name.
 */
public class RechargeGameSearchModel extends BaseModel implements TradeModel3 {


    public RechargeGameSearchModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 getLateDown(HashMap hashMap) {
        return ((CommonService) this.a.a()).getLateDown(hashMap);
    }

    @Override
    public final l_2 getRechargeSearchList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRechargeSearchList(hashMap);
    }

    @Override
    public final l_2 getPlatformList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getPlatformList(hashMap);
    }
}
