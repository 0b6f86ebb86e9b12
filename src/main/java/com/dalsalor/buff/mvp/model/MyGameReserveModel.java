/*
 * Loads the user's reserved games through getMyGameReserve on the com.dalsalor.compat_component
 * CommonService. The Observable is returned without any scheduling added.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.feature.contract.MyGameReserveContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MyGameReserveResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class MyGameReserveModel extends BaseModel implements MyGameReserveContract {
    Gson gson;
    Application application;

    public MyGameReserveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<MyGameReserveResult> getMyGameReserve(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getMyGameReserve(map);
    }
}
