/*
 * Fetches the default search key for the my-game screen through the com.dalsalor.compat_component
 * CommonService. The Observable is returned unchanged for the presenter to subscribe to.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.base.contract.MyGameContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class MyGameModel extends BaseModel implements MyGameContract {
    Gson gson;
    Application application;

    public MyGameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<SearchDefaultKeyResult> getSearchDefaultKey(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getSearchDefaultKey(map);
    }
}
