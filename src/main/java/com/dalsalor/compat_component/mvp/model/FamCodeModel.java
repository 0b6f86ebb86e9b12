package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.FamLoginModel;

import java.util.HashMap;

import lc.l_2;

import okhttp3.RequestBody;

import ab.f_2;

/**
 * Does not override onDestroy, so this class never clears a itself.
 */
public class FamCodeModel extends BaseModel implements FamLoginModel {


    public FamCodeModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 savePushToken(HashMap map) {
        return ((CommonService)a.a()).savepushtoken(map);
    }

    @Override
    public final l_2<UserInfoResult> famLogin(RequestBody requestBody) {
        return ((CommonService)a.a()).famLogin(requestBody);
    }
}
