/*
 * Lists the user's gifts through getMyGift on the com.dalsalor.buff CommonService, returning the
 * Observable unchanged for the presenter to subscribe to.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.feature.contract.MyGiftContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MyGiftListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class MyGiftModel extends BaseModel implements MyGiftContract {
    Gson gson;
    Application application;

    public MyGiftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<MyGiftListResult> getMyGift(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getMyGift(map);
    }
}
