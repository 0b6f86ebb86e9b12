/*
 * Sends a pay-password update to the server through CommonService and returns the reply as an
 * Observable, keeping no state.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.base.contract.ConfirmPayPswContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import okhttp3.RequestBody;
import io.reactivex.Observable;

public class ConfirmPayPswModel extends BaseModel implements ConfirmPayPswContract {
    Gson gson;
    Application application;

    public ConfirmPayPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> updatePayPsw(RequestBody requestBody) {
        // Takes a RequestBody, so the caller builds the payload; the reply is the generic
        // BaseResult.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updatePayPsw(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
