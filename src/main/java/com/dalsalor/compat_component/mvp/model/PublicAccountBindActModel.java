/*
 * Handles public-account binding: it queries and updates the account link, binds or unbinds
 * through typed CommonService calls, and resyncs user info. Four methods reach CommonService
 * through a.a(), while syncUserInfo calls the static UserInfoSyncCompat.syncUserInfo instead.
 * onDestroy nulls a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PublicAccountBindActContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PublicAccountBindActModel extends BaseModel implements PublicAccountBindActContract {
    public PublicAccountBindActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable wechartpublic(HashMap map) {
        return ((CommonService) this.a.a()).wechartpublic(map);
    }

    @Override
    public final Observable syncUserInfo(HashMap map) {
        // This call never touches a, so the null that onDestroy leaves in a does not affect it.
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final Observable<BaseResult> updatewechartpublic(RequestBody requestBody) {
        return ((CommonService) this.a.a()).updatewechartpublic(requestBody);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable<BindWechatRsult> wechatBind(RequestBody requestBody) {
        // Typed to BindWechatRsult, the only result type here that comes from outside
        // compat_component's entity package.
        return ((CommonService) this.a.a()).wechatBind(requestBody);
    }

    @Override
    public final Observable<BaseResult> wechatCancelBind(RequestBody requestBody) {
        return ((CommonService) this.a.a()).wechatCancelBind(requestBody);
    }
}
