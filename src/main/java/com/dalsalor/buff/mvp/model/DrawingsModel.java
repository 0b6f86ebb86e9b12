/*
 * Backs the withdrawal screen with two CommonService calls, one reading the user's info and one
 * submitting a withdrawal request. The two are independent here, so any check before submitting
 * has to be done by the presenter.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.DrawingsContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.Observable;

public class DrawingsModel extends BaseModel implements DrawingsContract {
    Gson gson;
    Application application;

    public DrawingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> params) {
        // Same getUserInfo service method as BalanceRecordModel and DrawingsRecordModel, with the
        // map forwarded untouched.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(params);
    }

    @Override
    public Observable<BaseResult> extendwithdrawal(RequestBody requestBody) {
        // The withdrawal takes a caller-built RequestBody while the info read takes a map; the
        // reply is only the generic BaseResult.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).extendwithdrawal(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
