/*
 * Fetches one gift's detail for the user center through the com.dalsalor.compat_component
 * CommonService. It does not override onDestroy, so BaseModel's teardown applies unchanged.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.feature.contract.MyGiftDetailContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class MyGiftDetailModel extends BaseModel implements MyGiftDetailContract {
    Gson gson;
    Application application;

    public MyGiftDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MyGiftDetail> getUsercentralGiftDetail(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getUsercentralGiftDetail(map);
    }
}
