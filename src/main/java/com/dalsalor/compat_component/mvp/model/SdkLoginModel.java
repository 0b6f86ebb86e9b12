/*
 * Requests a game SDK token with one call that casts a.a() to CommonService and returns the
 * Observable unsubscribed.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SdkLoginContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * <p>描述：sdk登录</p>
 */
public class SdkLoginModel extends BaseModel implements SdkLoginContract {
    public SdkLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The RequestBody must be fully encoded by the caller; this method only forwards it and types
     * the reply as GetGameSdkTokenResult.
     */
    @Override
    public final Observable<GetGameSdkTokenResult> getGameSdkToken(RequestBody requestBody) {
        return ((CommonService) this.a.a()).getGameSdkToken(requestBody);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
