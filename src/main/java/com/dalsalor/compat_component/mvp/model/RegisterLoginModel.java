/*
 * Carries the login and registration requests. Some take an okhttp RequestBody that the caller
 * must already have encoded, while others take a HashMap of fields. Each casts a.a() to
 * CommonService and returns the Observable unsubscribed.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RegisterLoginContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class RegisterLoginModel extends BaseModel implements RegisterLoginContract {
    public RegisterLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Forwards to the service method spelled getcodesign; the body is passed through as built by
     * the caller and the result is typed BaseResult.
     */
    @Override
    public final Observable<BaseResult> getCodeSign(RequestBody requestBody) {
        return ((CommonService) this.a.a()).getcodesign(requestBody);
    }

    @Override
    public final Observable savePushToken(HashMap hashMap) {
        return ((CommonService) this.a.a()).savepushtoken(hashMap);
    }

    @Override
    public final Observable getVoiceCode(HashMap hashMap) {
        return ((CommonService) this.a.a()).getVoiceCode(hashMap);
    }

    /**
     * famLogin, login and newWechatLoginBind all yield UserInfoResult, so their results can feed
     * the same handling after a successful call.
     */
    @Override
    public final Observable<UserInfoResult> famLogin(RequestBody requestBody) {
        return ((CommonService) this.a.a()).famLogin(requestBody);
    }

    /**
     * Maps to the service method spelled getcodeslide and, like getCodeSign, returns BaseResult
     * for a prebuilt RequestBody.
     */
    @Override
    public final Observable<BaseResult> getCodeSlide(RequestBody requestBody) {
        return ((CommonService) this.a.a()).getcodeslide(requestBody);
    }

    /**
     * Unlike the two code requests that take a RequestBody, this one sends a HashMap to the
     * service method spelled getcodesmstype.
     */
    @Override
    public final Observable getCodeSmsType(HashMap hashMap) {
        return ((CommonService) this.a.a()).getcodesmstype(hashMap);
    }

    @Override
    public final Observable<UserInfoResult> login(RequestBody requestBody) {
        return ((CommonService) this.a.a()).login(requestBody);
    }

    @Override
    public final Observable<UserInfoResult> newWechatLoginBind(RequestBody requestBody) {
        return ((CommonService) this.a.a()).newWechatLoginBind(requestBody);
    }

}
