package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.BalanceModel;

import java.util.HashMap;

import lc.l_2;

import okhttp3.RequestBody;

/**
 * <p>描述：提现</p>
 */
public class ToBalanceModel extends BaseModel implements BalanceModel {
    /**
     * Defines no onDestroy, so field a is not cleared by this class.
     */
    public ToBalanceModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final l_2 getUserInfo(HashMap hashMap) {
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final l_2<BaseResult> toBalance(RequestBody requestBody) {
        return ((CommonService) a.a()).toBalance(requestBody);
    }
}
