/*
 * Supplies the withdrawal-record screen with the user's info and pages of withdrawal records. Both
 * are fetched through CommonService and returned as Observables unchanged.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.DrawingsRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.DrawingsRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class DrawingsRecordModel extends BaseModel implements DrawingsRecordContract {
    Gson gson;
    Application application;

    public DrawingsRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> params) {
        // Same getUserInfo service method as DrawingsModel and BalanceRecordModel, so a change to
        // its parameters affects all three screens.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(params);
    }

    @Override
    public Observable<DrawingsRecordResult> pageextendwithdrawal(Map<String, Object> params) {
        // Any page keys come from the caller's map; nothing is added or checked here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).pageextendwithdrawal(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
