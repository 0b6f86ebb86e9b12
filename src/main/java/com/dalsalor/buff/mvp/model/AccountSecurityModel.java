package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.AccountSecurityContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Each call forwards its argument to the CommonService method of the same name.
 */
public class AccountSecurityModel extends BaseModel  implements AccountSecurityContract {
    Application application;
    Gson gson;

    public AccountSecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> params) {
        return a.a(CommonService.class).getUserInfo(params);
    }

    @Override
    public Observable<BaseResult> modifySms(Map<String, Object> params) {
        return a.a(CommonService.class).modifySms(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The WeChat bind and unbind calls take a RequestBody; the other calls take a params map.
     */
    @Override
    public Observable<BaseResult> wechatCancelBind(RequestBody params) {
        return a.a(CommonService.class).wechatCancelBind(params);
    }

    @Override
    public Observable<BindWechatRsult> wechatBind(RequestBody params) {
        return a.a(CommonService.class).wechatBind(params);
    }
}
