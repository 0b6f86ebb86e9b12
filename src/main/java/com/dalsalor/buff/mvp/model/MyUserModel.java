/*
 * Supplies the my-user screen with two com.dalsalor.buff CommonService calls, one returning a
 * GetUserNumResult count and one returning a GetUserResult list. Neither call adds threading, so
 * the subscriber chooses schedulers.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.feature.contract.MyUserContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class MyUserModel extends BaseModel implements MyUserContract {
    Gson gson;
    Application application;

    public MyUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<GetUserNumResult> extenduseramount(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).extenduseramount(map);
    }

    @Override
    public Observable<GetUserResult> extendappuser(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).extendappuser(map);
    }


}
