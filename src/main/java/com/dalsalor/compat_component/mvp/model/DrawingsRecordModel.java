package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.CouponModel;

import java.util.HashMap;

import lc.l_2;

import ab.f_2;

public class DrawingsRecordModel extends BaseModel implements CouponModel {


    public DrawingsRecordModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 syncUserInfo(HashMap map) {
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final l_2 pageExtendWithdrawal(HashMap map) {
        return ((CommonService)a.a()).pageextendwithdrawal(map);
    }
}
