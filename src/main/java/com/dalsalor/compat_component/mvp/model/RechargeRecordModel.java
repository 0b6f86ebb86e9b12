package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.CouponModel4;

import java.util.HashMap;

import lc.l_2;

/**
 * <p>描述：充值记录model</p>
 */
public class RechargeRecordModel extends BaseModel implements CouponModel4 {
    /**
     * Defines no onDestroy, so field a is not cleared by this class.
     */
    public RechargeRecordModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final l_2 getOrderList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getOrderList(hashMap);
    }

    @Override
    public final l_2 getTencentOrderAccount(HashMap hashMap) {
        return ((CommonService) this.a.a()).getTencentOrderAccount(hashMap);
    }


    @Override
    public final l_2 tencentAddInfo(HashMap hashMap) {
        return ((CommonService) this.a.a()).tencentAddInfo(hashMap);
    }

}
