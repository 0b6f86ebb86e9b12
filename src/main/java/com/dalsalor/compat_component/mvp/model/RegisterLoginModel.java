package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.UserModel;

import java.util.HashMap;

import lc.l_2;

import okhttp3.RequestBody;

/**
 * The code and token calls map to lowercase service methods: getcodesign, getcodeslide,
 * getcodesmstype and savepushtoken. No onDestroy is defined, so field a is not cleared by this
 * class.
 */
public class RegisterLoginModel extends BaseModel implements UserModel {
    public RegisterLoginModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final l_2<BaseResult> getCodeSign(RequestBody requestBody) {
        return ((CommonService) this.a.a()).getcodesign(requestBody);
    }

    @Override
    public final l_2 savePushToken(HashMap hashMap) {
        return ((CommonService) this.a.a()).savepushtoken(hashMap);
    }

    @Override
    public final l_2 getVoiceCode(HashMap hashMap) {
        return ((CommonService) this.a.a()).getVoiceCode(hashMap);
    }

    @Override
    public final l_2<UserInfoResult> famLogin(RequestBody requestBody) {
        return ((CommonService) this.a.a()).famLogin(requestBody);
    }

    @Override
    public final l_2<BaseResult> getCodeSlide(RequestBody requestBody) {
        return ((CommonService) this.a.a()).getcodeslide(requestBody);
    }

    @Override
    public final l_2 getCodeSmsType(HashMap hashMap) {
        return ((CommonService) this.a.a()).getcodesmstype(hashMap);
    }

    /**
     * famLogin, login and newWechatLoginBind all take a caller-built RequestBody and return a
     * UserInfoResult stream.
     */
    @Override
    public final l_2<UserInfoResult> login(RequestBody requestBody) {
        return ((CommonService) this.a.a()).login(requestBody);
    }

    @Override
    public final l_2<UserInfoResult> newWechatLoginBind(RequestBody requestBody) {
        return ((CommonService) this.a.a()).newWechatLoginBind(requestBody);
    }

}
