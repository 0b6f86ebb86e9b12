/*
 * Model for user-account requests. Every method but syncUserInfo casts a.a() to CommonService and
 * returns that service's Observable directly. Query maps go to lookups, and RequestBody or
 * MultipartBody objects go to posts. The methods keep no state of their own and can be called in
 * any order. It does not override onDestroy.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.UserInfoContract;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class UserInfoModel extends BaseModel implements UserInfoContract  {

    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getLatestBind2(HashMap map) {
        return ((CommonService) a.a()).getLatestBind(map);
    }

    @Override
    public final Observable<BaseResult> loginOut(RequestBody body) {
        return ((CommonService) a.a()).loginOut(body);
    }

    @Override
    public final Observable<BindWechatRsult> wechatBind(RequestBody body) {
        return ((CommonService) a.a()).wechatBind(body);
    }

    @Override
    public final Observable<BaseResult> modifyUserInfo2(RequestBody body) {
        return ((CommonService) a.a()).modifyUserInfo(body);
    }

    @Override
    public final Observable<BaseResult> wechatCancelBind(RequestBody body) {
        return ((CommonService) a.a()).wechatCancelBind(body);
    }

    @Override
    public final Observable modifySms2(HashMap params) {
        return ((CommonService) a.a()).modifySms(params);
    }

    @Override
    public final Observable syncUserInfo(HashMap params) {
        // This result comes from UserInfoSyncCompat.sync() rather than CommonService, so it does
        // not go through a.a().
        return UserInfoSyncCompat.sync();
    }

    @Override
    public final Observable uploadFile2(MultipartBody body) {
       // Takes a MultipartBody, unlike the plain RequestBody posts above, and returns the
       // service's raw Observable.
       return ((CommonService) a.a()).uploadFile(body);
    }
}
