/*
 * Provides a login that takes a RequestBody and returns Observable<UserInfoResult>, and a push
 * token save that takes a map. Both cast a.a() to CommonService and return its Observable
 * directly.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.FamCodeContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import com.jess.arms.integration.IRepositoryManager;

public class FamCodeModel extends BaseModel implements FamCodeContract {


    public FamCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Makes the same savepushtoken call as MainModel.savePushToken, with the same map.
     */
    @Override
    public final Observable savePushToken(HashMap map) {
        return ((CommonService)a.a()).savepushtoken(map);
    }

    @Override
    public final Observable<UserInfoResult> famLogin(RequestBody requestBody) {
        return ((CommonService)a.a()).famLogin(requestBody);
    }
}
