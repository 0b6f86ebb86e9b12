/*
 * Checks a payment password for the modify-password screen by sending a caller-built body to
 * validatePayPsw on the com.dalsalor.buff CommonService. The Observable is returned for the
 * presenter to subscribe to.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.base.contract.ModifyPayPswContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import okhttp3.RequestBody;

import io.reactivex.Observable;

public class ModifyPayPswModel extends BaseModel implements ModifyPayPswContract {
    Gson gson;
    Application application;

    public ModifyPayPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseDataResult> validatePayPsw(RequestBody body) {
        return mRepositoryManager.a(CommonService.class).validatePayPsw(body);
    }
}
