/*
 * Collects account security requests: an SMS call reached through requestWechatInfo, WeChat bind
 * and unbind calls sent as request bodies, and a user-info sync reached through
 * requestWechatStatus. The first three cast mRepositoryManager.a() to CommonService, while the
 * sync does not use the manager.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.AccountSecurityContract;
import com.jess.arms.integration.IRepositoryManager;
import okhttp3.RequestBody;
import io.reactivex.Observable;

public class AccountSecurityModel extends BaseModel implements AccountSecurityContract {
    public AccountSecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable requestWechatInfo(HashMap hashMap) {
        // Although the name says WeChat info, the map is sent to modifySms.
        return ((CommonService) mRepositoryManager.a()).modifySms(hashMap);
    }

    @Override
    public final Observable<BindWechatRsult> wechatBind(RequestBody body) {
        // Both WeChat calls take a caller-built RequestBody and return typed results, unlike the
        // map-based requests.
        return ((CommonService) mRepositoryManager.a()).wechatBind(body);
    }

    @Override
    public final Observable<BaseResult> wechatCancelBind(RequestBody body) {
        return ((CommonService) mRepositoryManager.a()).wechatCancelBind(body);
    }

    @Override
    public final Observable requestWechatStatus(HashMap hashMap) {
        // The map is ignored, and because the manager is not used, this call still works after
        // onDestroy.
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final void onDestroy() {
        mRepositoryManager = null;
    }
}
