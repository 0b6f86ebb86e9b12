/*
 * Supplies VipWebContract.Model by handing each request map to the CommonService returned from
 * mRepositoryManager.a and returning that call's Observable unchanged. Nothing here subscribes,
 * caches or keeps state, so the caller decides when each request runs and on which scheduler.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.VipWebContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class VipWebModel extends BaseModel implements VipWebContract.Model {
    Gson gson;
    Application application;

    public VipWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class)
                .getUserInfo(map);
    }

    /**
     * Forwards to getPopList, not a method named after this one, so search for getPopList when
     * tracing this request; the map goes through unchanged.
     */
    @Override
    public Observable<FanUserListResult> get_fanuserlist(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class)
                .getPopList(map);
    }

    /**
     * Same pass-through as the other methods: params are not copied, checked or extended here.
     */
    @Override
    public Observable<BaseResult> impBindSdk(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class)
                .impBindSdk(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
