/*
 * Serves the user screen with two CommonService calls. extenduseramount accepts any Map and is
 * typed to GetUserNumResult, while extendappuser takes a HashMap and returns a raw Observable.
 * onDestroy clears a afterwards.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.MyUserContract;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class MyUserModel extends BaseModel implements MyUserContract {
    public MyUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IMyUserModel
    public final  Observable<GetUserNumResult> extenduseramount(Map<String, Object> map) {
        // This is the only method here with a generic type, so its subscribers receive
        // GetUserNumResult without a cast.
        return  ((CommonService) this.a.a()).extenduseramount(map);
    }

    @Override // contract.IMyUserModel
    public final Observable extendappuser(HashMap map) {
        return ((CommonService) this.a.a()).extendappuser(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
