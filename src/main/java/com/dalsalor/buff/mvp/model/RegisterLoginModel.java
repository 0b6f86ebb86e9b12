/*
 * Holds the login and registration requests: login, famLogin, binding a WeChat login, sign and
 * slide verification codes, the SMS code type, the voice code and saving the push token. The login
 * and code calls send a prebuilt RequestBody, while getcodesmstype, getVoiceCode and savepushtoken
 * send a map. In every case the Observable goes back unsubscribed. The three login-style calls all
 * return UserInfoResult, so the presenter can handle a bound login and a plain login the same way.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.RegisterLoginContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CodeTypeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class RegisterLoginModel extends BaseModel implements RegisterLoginContract {

    public RegisterLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> bindWechatLogin(RequestBody requestBody) {
        // Calls the service's newWechatLoginBind, and the bound account comes back as a
        // UserInfoResult just like a regular login.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).newWechatLoginBind(requestBody);
    }

    @Override
    public Observable<UserInfoResult> famLogin(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).famLogin(requestBody);
    }

    @Override
    public Observable<BaseResult> getCodeSign(RequestBody requestBody) {
        // getCodeSign and getCodeSlide call the lower-case service methods getcodesign and
        // getcodeslide, and each returns only a BaseResult status.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getcodesign(requestBody);
    }

    @Override
    public Observable<BaseResult> getCodeSlide(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getcodeslide(requestBody);
    }

    @Override
    public Observable<CodeTypeResult> getcodesmstype(Map<String, Object> map) {
        // Sends a map, not a RequestBody, and returns a CodeTypeResult for the caller to read.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getcodesmstype(map);
    }

    @Override
    public Observable<BaseResult> getVoiceCode(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVoiceCode(map);
    }

    @Override
    public Observable<UserInfoResult> login(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).login(requestBody);
    }

    @Override
    public Observable<BaseResult> savepushtoken(Map<String, Object> map) {
        // Nothing here chains savepushtoken after a login call, so any such order is up to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).savepushtoken(map);
    }

}
