/*
 * Handles the withdrawal flow. getUserInfo is served by UserInfoSyncCompat, while toBalance casts
 * a.a() to CommonService, and both return the Observable unsubscribed.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ToBalanceContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * <p>描述：提现</p>
 */
public class ToBalanceModel extends BaseModel implements ToBalanceContract {
    public ToBalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The result comes from UserInfoSyncCompat.syncUserInfo() rather than CommonService, so this
     * method never touches field a.
     */
    @Override
    public final Observable getUserInfo(HashMap hashMap) {
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final Observable<BaseResult> toBalance(RequestBody requestBody) {
        return ((CommonService) a.a()).toBalance(requestBody);
    }
}
