package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SdkTokenModel;

import lc.l_2;

import okhttp3.RequestBody;

/**
 * <p>描述：sdk登录</p>
 */
public class SdkLoginModel extends BaseModel implements SdkTokenModel {
    public SdkLoginModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final l_2<GetGameSdkTokenResult> getGameSdkToken(RequestBody requestBody) {
        return ((CommonService) this.a.a()).getGameSdkToken(requestBody);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
