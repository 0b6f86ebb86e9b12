/*
 * Backs withdrawals with two calls. syncUserInfo delegates to UserInfoSyncCompat, and
 * extendwithdrawal sends a RequestBody through CommonService, obtained by casting a.a().
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.DrawingsContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import com.jess.arms.integration.IRepositoryManager;

public class DrawingsModel extends BaseModel implements DrawingsContract {


    public DrawingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map argument is ignored, and because a is not read here, this call still works after
     * onDestroy.
     */
    @Override
    public final Observable syncUserInfo(HashMap map) {
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final Observable<BaseResult> extendwithdrawal(RequestBody requestBody) {
        return ((CommonService)a.a()).extendwithdrawal(requestBody);
    }

    /**
     * Any later extendwithdrawal call throws NullPointerException.
     */
    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
