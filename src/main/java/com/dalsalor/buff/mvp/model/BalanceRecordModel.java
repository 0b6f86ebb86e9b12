/*
 * Gives the balance-record screen two network reads, the user's info and a page of balance
 * entries. Each is fetched through the CommonService Retrofit interface obtained from the
 * repository manager. The reads are independent: this class sets no order between them and keeps
 * no state of its own.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.arch.contract.BalanceRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class BalanceRecordModel extends BaseModel implements BalanceRecordContract {
    Gson gson;
    Application application;

    public BalanceRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(map);
    }

    @Override
    public Observable<BalanceRecordResult> pageuserwater(Map<String, Object> map) {
        // Like getUserInfo, it forwards the map as is and returns the service's Observable, so the
        // request only runs once something subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).pageuserwater(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
