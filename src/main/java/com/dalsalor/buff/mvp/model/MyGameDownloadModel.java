/*
 * Deletes entries from the user's game list for the download screen through deleteMyGame on the
 * com.dalsalor.compat_component CommonService. It returns the BaseResult Observable without
 * subscribing.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.base.contract.MyGameDownloadContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class MyGameDownloadModel extends BaseModel implements MyGameDownloadContract {
    Gson gson;
    Application application;

    public MyGameDownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResult> deleteMyGame(RequestBody requestBody) {
        return mRepositoryManager.a(CommonService.class).deleteMyGame(requestBody);
    }
}
